/*
 * Callbacks the presenter uses to drive the section screen: showing the list and title, closing,
 * enqueuing a download that returns an id, and reporting analytics events with parent and
 * subsection titles.
 */
package com.ralvoria.salam.presentation.timeline.section;

import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.List;

interface SectionView {
    void showSubsections(List<TimelineSubsectionItem> subsections);
    void setToolbarTitle(String title);
    void close();
    long enqueueDownload(String url, String title);
    void trackVideoPlay(String parentTitle, String subsectionTitle);
    void trackScreen(String screenName);
    void trackSubsection(String parentTitle, int position, AppConstants.PilgrimageType type);
    void trackVideoDownload(String parentTitle, String subsectionTitle);
}
