/*
 * Connects the two view fields of a StartSectionHolder, iconStart and phaseName, to views found by
 * id under a source object. unbind sets both fields back to null.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * creating a binder for View with the separate elements.
 */
public class StartSectionHolder$$ViewBinder<T extends StartSectionHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view does not
        // fit the field's type.
        view = finder.findRequiredView(source, R.id.icon_start, "field 'iconStart'");
        target.iconStart = finder.castView(view, R.id.icon_start, "field 'iconStart'");
        view = finder.findRequiredView(source, R.id.phaseName, "field 'phaseName'");
        target.phaseName = finder.castView(view, R.id.phaseName, "field 'phaseName'");
    }

    /**
     * This clears both fields that bind set.
     */
    @Override public void unbind(T target) {
        target.iconStart = null;
        target.phaseName = null;
    }
}
