/*
 * Holds one section video. The constructor fixes its file name, title, url and thumbnail, and
 * afterwards only the progress bar flag can change.
 */
package com.ralvoria.salam.data;

/**
 * A video of a timeline section, and whether its download progress is shown.
 */
public class Video {

    private String filename;
    private String name;
    private String url;
    private String videoThumb;
    /**
     * Starts false because the constructor leaves it unset; only setShowProgressBar turns it on.
     */
    private boolean showProgressBar;

    public Video(String filename, String name, String url, String videoThumb) {
        this.filename = filename;
        this.name = name;
        this.url = url;
        this.videoThumb = videoThumb;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }
}
