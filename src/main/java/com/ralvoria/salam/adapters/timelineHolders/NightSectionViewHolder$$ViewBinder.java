/*
 * Connects the three view fields of a NightSectionViewHolder to views found by resource id, and
 * clears them again. bind resolves icon_night, text_night and nightSection through the Finder and
 * casts each view to its field's type. unbind sets all three fields back to null.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * creating a binder for View with the separate elements.
 */
public class NightSectionViewHolder$$ViewBinder<T extends NightSectionViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The snake_case ids icon_night and text_night fill camelCase fields. The quoted text uses
        // the field name so that an error names the field.
        view = finder.findRequiredView(source, R.id.icon_night, "field 'iconNight'");
        target.iconNight = finder.castView(view, R.id.icon_night, "field 'iconNight'");
        view = finder.findRequiredView(source, R.id.text_night, "field 'textNight'");
        target.textNight = finder.castView(view, R.id.text_night, "field 'textNight'");
        view = finder.findRequiredView(source, R.id.nightSection, "field 'nightSection'");
        target.nightSection = finder.castView(view, R.id.nightSection, "field 'nightSection'");
    }

    /**
     * This nulls the three fields bind set, releasing the row's views from the holder.
     */
    @Override public void unbind(T target) {
        target.iconNight = null;
        target.textNight = null;
        target.nightSection = null;
    }
}
