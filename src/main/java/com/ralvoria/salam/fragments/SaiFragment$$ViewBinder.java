/*
 * Generated ButterKnife binder that finds three views in the source by id, casts each to the
 * field's type and assigns it to the matching SaiFragment field. unbind sets those fields back to
 * null.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SaiFragment$$ViewBinder<T extends SaiFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.btnReached, "field 'reached'");
        target.reached = (Button) finder.castView(view, R.id.btnReached, "field 'reached'");
        view = finder.findRequiredView(source, R.id.topDropText, "field 'topDropText'");
        target.topDropText = (TextView) finder.castView(view, R.id.topDropText, "field 'topDropText'");
        view = finder.findRequiredView(source, R.id.top_drop, "field 'topDrop'");
        target.topDrop = (RelativeLayout) finder.castView(view, R.id.top_drop, "field 'topDrop'");
    }

    /**
     * Clearing the fields stops the fragment from holding views of a destroyed layout.
     */
    @Override public void unbind(T target) {
        target.reached = null;
        target.topDropText = null;
        target.topDrop = null;
    }
}
