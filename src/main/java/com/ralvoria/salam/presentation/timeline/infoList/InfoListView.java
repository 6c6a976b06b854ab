/*
 * Callbacks the info list presenter uses to drive its screen: show the loaded list, record
 * analytics for screen views and checked items, and close.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.presentation.constants.AppConstants;

interface InfoListView {

    void showList(InfoList list, int timelineType);
    void trackScreenView(String screenName);
    void trackItemChecked(String eventTitle, String listItemTitle, AppConstants.PilgrimageType manasikType);
    void close();
}
