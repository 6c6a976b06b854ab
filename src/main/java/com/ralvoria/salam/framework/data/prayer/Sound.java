/*
 * Holds one selectable sound: a title, a path, a Uri and flags for whether it is checked and
 * downloaded. Every field starts null or false and changes only through its setter.
 */
package com.ralvoria.salam.framework.data.prayer;

import android.net.Uri;

public class Sound {
    private String title;
    private String path;
    /**
     * path and uri are set separately, and nothing here keeps them pointing at the same sound.
     */
    private Uri uri;
    private boolean checked;
    private boolean isDownloaded;

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
