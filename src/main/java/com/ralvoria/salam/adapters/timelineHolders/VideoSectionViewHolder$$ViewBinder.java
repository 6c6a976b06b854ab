/*
 * Connects the three view fields of a VideoSectionViewHolder to views found by resource id, and
 * clears them again. bind resolves mainImage, progressDialog and displayName through the Finder
 * and casts each view to the field's type. unbind sets all three fields to null.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * creating a binder for View with the separate elemnts
 */
public class VideoSectionViewHolder$$ViewBinder<T extends VideoSectionViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
        target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
        // progressDialog is cast to a ProgressBar, the type the holder declares, so the layout
        // view with this id must be a ProgressBar.
        view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
        target.progressDialog = finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
        view = finder.findRequiredView(source, R.id.displayName, "field 'displayName'");
        target.displayName = finder.castView(view, R.id.displayName, "field 'displayName'");
    }

    /**
     * This nulls the three fields bind set.
     */
    @Override public void unbind(T target) {
        target.mainImage = null;
        target.progressDialog = null;
        target.displayName = null;
    }
}
