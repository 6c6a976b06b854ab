/*
 * Connects the six view fields of a MidSectionBlueViewHolder to views found by resource id under a
 * source object, and releases them again. In bind, ButterKnife passes a Finder that looks up each
 * id and casts the view to the type of the field it fills. In unbind, every field is set back to
 * null so the holder stops holding those views. The ids and field names here must match the @Bind
 * annotations on the holder.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * creating a binder for View with the separate elements.
 */
public class MidSectionBlueViewHolder$$ViewBinder<T extends MidSectionBlueViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: if an id is missing, findRequiredView throws instead of returning
     * null. If the view has another type, castView throws. The quoted text names the field in
     * either error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mainImageSecond, "field 'mainImageSecond'");
        target.mainImageSecond = finder.castView(view, R.id.mainImageSecond, "field 'mainImageSecond'");
        view = finder.findRequiredView(source, R.id.iconOnTexture, "field 'iconOnTexture'");
        target.iconOnTexture = finder.castView(view, R.id.iconOnTexture, "field 'iconOnTexture'");
        view = finder.findRequiredView(source, R.id.displayNameOnTexture, "field 'displayNameOnTexture'");
        target.displayNameOnTexture = finder.castView(view, R.id.displayNameOnTexture, "field 'displayNameOnTexture'");
        view = finder.findRequiredView(source, R.id.arrowImage, "field 'arrowImage'");
        target.arrowImage = finder.castView(view, R.id.arrowImage, "field 'arrowImage'");
        view = finder.findRequiredView(source, R.id.inner, "field 'inner'");
        target.inner = finder.castView(view, R.id.inner, "field 'inner'");
        view = finder.findRequiredView(source, R.id.arrowText, "field 'arrowText'");
        target.arrowText = finder.castView(view, R.id.arrowText, "field 'arrowText'");
    }

    /**
     * This clears exactly the six fields that bind set. After it runs, the holder's views must not
     * be used until bind runs again.
     */
    @Override public void unbind(T target) {
        target.mainImageSecond = null;
        target.iconOnTexture = null;
        target.displayNameOnTexture = null;
        target.arrowImage = null;
        target.inner = null;
        target.arrowText = null;
    }
}
