/*
 * Connects TrackingFragment's fields to the views of its inflated layout. bind finds each required
 * view by id, casts it into the matching field, and attaches the click handler for the
 * allow-tracking row; unbind sets the fields back to null. Binding happens from onCreateView
 * through ButterKnife, and after unbind any code still touching these fields gets null.
 */
package com.ralvoria.salam.fragments.tracker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TrackingFragment$$ViewBinder<T extends TrackingFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails with its description in the error message when the id
        // is missing, so the layout must provide all eight ids used in bind.
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.trackingStatus, "field 'trackingStatus'");
        target.trackingStatus = finder.castView(view, com.ralvoria.salam.R.id.trackingStatus, "field 'trackingStatus'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.allowFriendsTracking, "field 'allowFriendsTracking'");
        target.allowFriendsTracking = finder.castView(view, com.ralvoria.salam.R.id.allowFriendsTracking, "field 'allowFriendsTracking'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.toggleTracking, "field 'toggleTracking'");
        target.toggleTracking = finder.castView(view, com.ralvoria.salam.R.id.toggleTracking, "field 'toggleTracking'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.description, "field 'description'");
        target.description = finder.castView(view, com.ralvoria.salam.R.id.description, "field 'description'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.trackYourFriends, "field 'trackYourFriends'");
        target.trackYourFriends = finder.castView(view, com.ralvoria.salam.R.id.trackYourFriends, "field 'trackYourFriends'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, com.ralvoria.salam.R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, com.ralvoria.salam.R.id.scrollView, "field 'scrollView'");
        // The row is not stored in a field; it only receives a DebouncingOnClickListener, which
        // drops clicks that arrive in quick succession, so a fast double tap toggles tracking only
        // once.
        view = finder.findRequiredView(source, com.ralvoria.salam.R.id.tableRowAllow, "method 'allowTracking'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.allowTracking();
            }
        });
    }

    @Override public void unbind(T target) {
        // Only the seven fields are cleared; the click listener on the row stays in place.
        target.trackingStatus = null;
        target.allowFriendsTracking = null;
        target.toggleTracking = null;
        target.description = null;
        target.trackYourFriends = null;
        target.listView = null;
        target.scrollView = null;
    }
}
