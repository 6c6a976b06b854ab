/*
 * Connects the nine view fields of a MidSectionRegularViewHolder to views found by resource id
 * under a source object, and releases them again. bind looks up each id with the Finder and casts
 * the view to its field's type. unbind sets the same nine fields back to null. The holder's @Bind
 * annotations and this list must stay in step: a field added there needs a lookup here and a null
 * here.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * creating a binder for View
 */
public class MidSectionRegularViewHolder$$ViewBinder<T extends MidSectionRegularViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Two ids differ from their field names: sponsorship_image fills sponsorshipImage, and
     * sponsored_by_tv fills sponsoredByTv. Renaming either side means changing the id, the field
     * and the quoted message together. Any of the nine ids missing from the layout makes the
     * lookup throw.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
        target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
        view = finder.findRequiredView(source, R.id.sponsoredByDetolTv, "field 'sponsoredByDetolTv'");
        target.sponsoredByDetolTv = finder.castView(view, R.id.sponsoredByDetolTv, "field 'sponsoredByDetolTv'");
        view = finder.findRequiredView(source, R.id.displayName, "field 'displayName'");
        target.displayName = finder.castView(view, R.id.displayName, "field 'displayName'");
        // The cast here produces an ImageView, because the holder declares sponsorshipImage as a
        // plain ImageView rather than a BlockingImageView.
        view = finder.findRequiredView(source, R.id.sponsorship_image, "field 'sponsorshipImage'");
        target.sponsorshipImage = finder.castView(view, R.id.sponsorship_image, "field 'sponsorshipImage'");
        view = finder.findRequiredView(source, R.id.sponsored_by_tv, "field 'sponsoredByTv'");
        target.sponsoredByTv = finder.castView(view, R.id.sponsored_by_tv, "field 'sponsoredByTv'");
        view = finder.findRequiredView(source, R.id.betadineSponsorship, "field 'betadineSponsorship'");
        target.betadineSponsorship = finder.castView(view, R.id.betadineSponsorship, "field 'betadineSponsorship'");
        view = finder.findRequiredView(source, R.id.arrowText, "field 'arrowText'");
        target.arrowText = finder.castView(view, R.id.arrowText, "field 'arrowText'");
        view = finder.findRequiredView(source, R.id.arrowImage, "field 'arrowImage'");
        target.arrowImage = finder.castView(view, R.id.arrowImage, "field 'arrowImage'");
        view = finder.findRequiredView(source, R.id.betadineNumbersTxt, "field 'betadineNumbersTxt'");
        target.betadineNumbersTxt = finder.castView(view, R.id.betadineNumbersTxt, "field 'betadineNumbersTxt'");
    }

    /**
     * This nulls all nine fields that bind set, in the same order, so no view of the row stays
     * referenced after unbinding.
     */
    @Override public void unbind(T target) {
        target.mainImage = null;
        target.sponsoredByDetolTv = null;
        target.displayName = null;
        target.sponsorshipImage = null;
        target.sponsoredByTv = null;
        target.betadineSponsorship = null;
        target.arrowText = null;
        target.arrowImage = null;
        target.betadineNumbersTxt = null;
    }
}
