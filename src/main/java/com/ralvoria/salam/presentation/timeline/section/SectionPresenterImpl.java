/*
 * Holds the state of one section screen and drives SectionView. load must run first: it stores the
 * section id, name and pilgrimage type that onResume and the tracking methods read, and it pushes
 * the title and subsection list to the view. Downloads go through startDownload, which keeps the
 * url and title so that onDownloadPermissionGranted can enqueue the same download again after the
 * permission prompt.
 */
package com.ralvoria.salam.presentation.timeline.section;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.presentation.constants.AppConstants;

import java.util.List;

public class SectionPresenterImpl implements SectionPresenter {

    private SectionDataSource dataSource;
    private SectionView view;

    private int sectionId;
    private List<TimelineSubsectionItem> subsections;
    private AppConstants.PilgrimageType type;

    private MessageCallback logger;
    private String sectionName;

    /**
     * Set only by startDownload; both stay null until the first download attempt.
     */
    private String videoUrl;
    private String videoName;

    public SectionPresenterImpl(SectionView view, SectionDataSource dataSource, MessageCallback callback) {
        this.dataSource = dataSource;
        this.view = view;
        this.logger = callback;
    }

    @Override
    public void load(int id, String title, int type) {
        view.setToolbarTitle(title);
        subsections = dataSource.getSubsections(id);
        // type is an ordinal; an out-of-range value such as the -1 default throws
        // ArrayIndexOutOfBoundsException.
        this.type = AppConstants.PilgrimageType.values()[type];
        sectionName = title;
        sectionId = id;
        view.showSubsections(subsections);
    }

    @Override
    public void trackVideoDownload(int position) {
        // Analytics name the parent timeline and the English title of the parent's subsection at
        // position, e.g. position 2 reports the third entry of the parent's English list.
        TimelineItem mySection = dataSource.getTimeline(sectionId);
        TimelineItem hajjSection = dataSource.getTimeline(mySection.getParentTimelineId());
        List<TimelineSubsectionItem> hajjSubsections = dataSource.getSubsectionsByLanguage(hajjSection.getId(), "en");
        view.trackVideoDownload(hajjSection.getTitle(), hajjSubsections.get(position).getTitle());
    }

    @Override
    public void trackVideoPlay(int position) {
        // Same lookup as trackVideoDownload, reported through trackVideoPlay.
        TimelineItem mySection = dataSource.getTimeline(sectionId);
        TimelineItem hajjSection = dataSource.getTimeline(mySection.getParentTimelineId());
        List<TimelineSubsectionItem> hajjSubsections = dataSource.getSubsectionsByLanguage(hajjSection.getId(), "en");
        view.trackVideoPlay(hajjSection.getTitle(), hajjSubsections.get(position).getTitle());
    }

    @Override
    public void onDownloadPermissionGranted() {
        // Skips a grant that arrives when no download is pending.
        if(videoUrl != null && videoName != null)
            view.enqueueDownload(videoUrl, videoName);
    }

    @Override
    public void onResume() {
        // type is null until load runs, so this depends on load having been called.
        if(type.equals(AppConstants.PilgrimageType.HAJJ))
            view.trackScreen("Hajj subsection");
        else
            view.trackScreen("Umrah subsection");
    }

    @Override
    public void close() {
        view.close();
    }

    @Override
    public void trackSectionScroll(int position) {
        TimelineItem mySection = dataSource.getTimeline(sectionId);
        TimelineItem hajjSection = dataSource.getTimeline(mySection.getParentTimelineId());
        view.trackSubsection(hajjSection.getTitle(), position, type);
    }

    @Override
    public long startDownload(String url, String title) {
        videoUrl = url;
        videoName = title;
        return view.enqueueDownload(url, title);
    }
}
