package com.ralvoria.salam.data.events;

/**
 * Position and tag are set once in the constructor, and no setters exist.
 */
public class DownloadVideo {

    //position and tag of the video,
    //for which download will be performed.
    private int position;
    private String tag;

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public DownloadVideo(int position, String tag) {
        this.position = position;
        this.tag = tag;
    }
}
