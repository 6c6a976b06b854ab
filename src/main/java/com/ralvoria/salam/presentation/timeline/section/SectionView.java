package com.ralvoria.salam.presentation.timeline.section;

import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.List;

/**
 * Implemented by SectionActivity. trackEvent and trackFailure receive the parent section title and
 * the subsection title, whatever their parameter names say.
 */
interface SectionView {
    void showSubsections(List<TimelineSubsectionItem> subsections);
    void setToolbarTitle(String title);
    void close();
    long enqueueDownload(String url, String title);
    void trackFailure(String type, String eventName);
    void trackScreen(String screenName);
    void trackSubsection(String parentTitle, int position, AppConstants.PilgrimageType type);
    void trackEvent(String type, String eventName);
}
