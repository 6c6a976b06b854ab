/*
 * Operations the section screen calls on its presenter: loading, navigation, download start and
 * retry, and analytics tracking.
 */
package com.ralvoria.salam.presentation.timeline.section;

public interface SectionPresenter {
    void load(int id, String title, int type);
    void close();
    void trackSectionScroll(int position);
    long startDownload(String url, String title);
    void trackVideoDownload(int position);

    void trackVideoPlay(int position);

    void onDownloadPermissionGranted();

    void onResume();
}
