/*
 * Binds the splash layout's three image views into a SplashActivity after the parent binder has
 * bound its own fields, and clears them again on unbind. Each lookup is required, so a layout
 * missing any of these ids fails at bind time, and the description string names the field in that
 * error.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.splashImg, "field 'splashImg'");
        target.splashImg = finder.castView(view, R.id.splashImg, "field 'splashImg'");

        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");

        view = finder.findRequiredView(source, R.id.domeToursImg, "field 'mDomeToursImg'");
        target.mDomeToursImg = finder.castView(view, R.id.domeToursImg, "field 'mDomeToursImg'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.splashImg = null;
        target.text = null;
        target.mDomeToursImg = null;
    }

}
