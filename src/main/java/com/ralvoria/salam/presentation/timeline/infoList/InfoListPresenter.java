/*
 * Events the info list screen sends to its presenter. load runs once with the intent values, and
 * resume, check and close events follow.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

public interface InfoListPresenter {

    void load(int timelineItemId, int timelineType, int manasikIndex);
    void onResume();
    void onClose();
    void onItemChecked(int adapterPosition, boolean checkState);
}
