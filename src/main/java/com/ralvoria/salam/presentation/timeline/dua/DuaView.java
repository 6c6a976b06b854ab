/*
 * Callbacks the dua presenter uses to drive its screen: title, content, audio playback, closing
 * and analytics logging.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.constants.AppConstants;

interface DuaView {
    void close();

    void logScreen(String name);

    void playAudio();

    void trackDuaLanguageChange(String name, AppConstants.PilgrimageType manasikType);

    void setToolbarTitle(String title);

    void trackSoundPlay(String name, AppConstants.PilgrimageType manasikType);

    void showDuaContent(Dua dua, String languageName);

    void stopAudio();
}
