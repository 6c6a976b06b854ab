/*
 * Binds the settings activity's fragment container after the base binder's fields and clears it on
 * unbind; the lookup fails if the layout lacks settings_container.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SettingsActivity$$ViewBinder<T extends com.ralvoria.salam.activities.SettingsActivity>
extends BaseAnalyticsActivity$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.settings_container, "field 'settingsContainer'");
		target.settingsContainer = finder.castView(view, R.id.settings_container, "field 'settingsContainer'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.settingsContainer = null;
	}
}
