/*
 * Binds the videos RecyclerView into a VideosActivity after the parent binder's fields, failing if
 * the layout lacks the id, and clears it again on unbind.
 */
package com.ralvoria.salam.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class VideosActivity$$ViewBinder<T extends VideosActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerVideos, "field 'recyclerVideos'");
        target.recyclerVideos = finder.castView(view, R.id.recyclerVideos, "field 'recyclerVideos'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.recyclerVideos = null;
    }

}
