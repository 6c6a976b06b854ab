/*
 * Presenter for the dua screen. load stores the dua, title, item id and pilgrimage type, and must
 * run first, because every other method reads these fields. It keeps one flag for audio state so
 * that the button toggles play and stop, and back or completion reset it.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

public class DuaPresenterImpl implements DuaPresenter {
    private MessageCallback logger;
    /**
     * True between a play request and a stop, back or completion callback. It decides whether the
     * next button press plays or stops.
     */
    private boolean audioPlaying;
    private Dua dua;
    private AppConstants.PilgrimageType manasikType;
    private DuaRepository repository;
    private int timelineId;
    private String timelineTitle;
    private DuaView view;

    public DuaPresenterImpl(DuaView view, DuaRepository repository, MessageCallback logger) {
        this.view = view;
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public void load(int timelineItemId, String title, int manasikId) {
        this.dua = this.repository.getDua(timelineItemId);
        this.timelineTitle = title;
        this.timelineId = timelineItemId;
        // manasikId is an ordinal of PilgrimageType. An id outside its range, such as the -1
        // default when the extra is missing, throws ArrayIndexOutOfBoundsException.
        this.manasikType = AppConstants.PilgrimageType.values()[manasikId];
        this.view.setToolbarTitle(this.timelineTitle);
        this.view.showDuaContent(this.dua, this.repository.getLanguageCode());
    }

    @Override
    public void onAudioButtonClick() {
        if (this.audioPlaying) {
            this.view.stopAudio();
            this.audioPlaying = false;
            return;
        }
        // The flag becomes true even when the view has no audio to play.
        this.view.playAudio();
        this.audioPlaying = true;
        // Tracks the title of the parent timeline item, not the dua's own item, found through two
        // repository lookups.
        this.view.trackSoundPlay(this.repository.getTimelineItem(this.repository.getTimelineItem(this.timelineId).getParentTimelineId()).getTitle(), this.manasikType);
    }

    @Override
    public void onAudioCompleted() {
        this.audioPlaying = false;
    }

    @Override
    public void onResume() {
        // Any type other than HAJJ is logged as "Umrah dua".
        if (this.manasikType.equals(AppConstants.PilgrimageType.HAJJ)) {
            this.view.logScreen("Hajj dua");
        } else {
            this.view.logScreen("Umrah dua");
        }
    }

    @Override
    public void onTabSelected(String tabName) {
        // The tabName argument is not used. The tracked name is the parent timeline item's title,
        // found as in onAudioButtonClick.
        this.view.trackDuaLanguageChange(this.repository.getTimelineItem(this.repository.getTimelineItem(this.timelineId).getParentTimelineId()).getTitle(), this.manasikType);
    }

    @Override
    public void onBack() {
        if (this.audioPlaying) {
            this.view.stopAudio();
            this.audioPlaying = false;
        }
        this.view.close();
    }
}
