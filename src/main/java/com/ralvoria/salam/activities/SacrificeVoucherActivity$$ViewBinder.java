/*
 * Binds the sacrifice voucher activity's annotated view fields to views in its layout and clears
 * them again. In both directions the base binder runs first, so fields declared by the parent
 * activity are handled before these five.
 */
package com.ralvoria.salam.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.ralvoria.salam.R;

public class SacrificeVoucherActivity$$ViewBinder<T extends com.ralvoria.salam.activities.SacrificeVoucherActivity>
extends BaseAnalyticsActivity$$ViewBinder<T> {
	/**
	 * Each required lookup fails if the id is absent from the inflated layout, and the message
	 * string names the field in that failure.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");

		view = finder.findRequiredView(source, R.id.voucher_bkg, "field 'mVoucherBkg'");
		target.mVoucherBkg = finder.castView(view, R.id.voucher_bkg, "field 'mVoucherBkg'");

		view = finder.findRequiredView(source, R.id.anchor, "field 'mAnchor'");
		// No cast step is needed because the field is a plain View.
		target.mAnchor = view;

		view = finder.findRequiredView(source, R.id.scroll, "field 'mScrollView'");
		target.mScrollView = finder.castView(view, R.id.scroll, "field 'mScrollView'");

		view = finder.findRequiredView(source, R.id.sacrificeCompleteLayout, "field 'mSacrificeCompleteLayout'");
		target.mSacrificeCompleteLayout = finder.castView(view, R.id.sacrificeCompleteLayout, "field 'mSacrificeCompleteLayout'");
	}

	/**
	 * Setting the fields to null releases the activity's references to these views.
	 */
	@Override public void unbind(T target) {
		super.unbind(target);

		target.mRecyclerView = null;
		target.mVoucherBkg = null;
		target.mAnchor = null;
		target.mScrollView = null;
		target.mSacrificeCompleteLayout = null;
	}
}
