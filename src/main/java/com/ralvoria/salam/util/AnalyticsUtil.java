/*
 * Keeps one analytics helper per Activity in a static map and sends events to the Google Analytics
 * tracker that SalamApplication supplies. Instance looks up the helper for an activity and builds
 * one on first request; the constructor registers it and initializes the Facebook SDK if that has
 * not been done yet. logEvent checks its arguments and then sends the hit with either the bound
 * activity or, once onDestroy has cleared it, the application context. onDestroy takes the entry
 * out of the map, so the next Instance call for that activity builds a fresh helper. The static
 * log method sends an event with no instance and no value.
 */
package com.ralvoria.salam.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ralvoria.salam.SalamApplication;

import java.util.HashMap;

/**
 * log() method is agnostic to activity as it might be used not only from activity's context.
 */
public class AnalyticsUtil {

	/**
	 * Registry of helpers keyed by their Activity. Entries are added only by the constructor and
	 * removed only by onDestroy, so an activity stays referenced here until its helper's onDestroy
	 * runs.
	 */
	public static final HashMap<Activity, AnalyticsUtil> analyticsActivityUtils = new HashMap<>();
	private Activity activity = null;

	/**
	 * @param activity link to Activity from which context user Analytics from.
	 */
	private AnalyticsUtil(Activity activity) {
		this.activity = activity;
		// Registering inside the constructor is what lets later Instance calls for the same
		// activity return this object instead of building another one.
		this.analyticsActivityUtils.put(activity, this);

		initLibs(activity);
	}

	public static AnalyticsUtil Instance(Activity activity) {
		if (activity == null) throw new IllegalArgumentException("activity can't be null!");

        // Returns the registered helper if one exists; otherwise the new constructor call
        // registers itself, so a second call with the same activity gets that same object.
        return (analyticsActivityUtils.get(activity) != null)
            ? analyticsActivityUtils.get(activity)
            : new AnalyticsUtil(activity);
	}

	public AnalyticsUtil instance(FragmentActivity frgActivity) {
		if (frgActivity == null) throw new IllegalArgumentException("FragmentActivity can't be null!");

		return (analyticsActivityUtils.get(frgActivity) != null)
			? analyticsActivityUtils.get(frgActivity)
			: new AnalyticsUtil(frgActivity);
	}

	/**
	 * Sends straight through the application's default tracker, with no argument checks and no
	 * event value, so it works without any Activity.
	 */
	public static void log(String category, String action, String label) {
		Tracker mTracker = SalamApplication.getDefaultTracker();
		mTracker.send(new HitBuilders.EventBuilder()
			.setCategory(category)
			.setAction(action)
			.setLabel(label)
			.build());
	}

	private void initLibs(Context ctx) {
        initAppsFlyer();
        initKeenClient(ctx);
        initFacebookLogger(ctx);
	}

	private void initAppsFlyer() {
	}

	private void initKeenClient(Context ctx) {
	}

	private void initFacebookLogger(Context ctx) {
		// Initialize the SDK before executing any other operations if isn't initialized yet from another class
		if (!FacebookSdk.isInitialized()) {
			FacebookSdk.sdkInitialize(ctx);
		}
	}

	public void logEvent(String category, String action, String label, Long value) {
		// Category, action and label must each be non-null and non-empty or the event is rejected
		// with an exception; only value may be null.
		if (category == null || category.isEmpty() ||
			action == null || action.isEmpty() ||
			label == null || label.isEmpty()
			) {
			throw new RuntimeException("category, action or label is empty!");
		}
		Log.d("analitika - logEvent()", category + " " + action + " " + label);

		// activity is null only after onDestroy, and then the event still goes out through the
		// application context.
		if (this.activity == null) {
			logGlobalEvent(category, action, label, value);
		} else {
			// Google Analytics
			logGoogleAnalyticsEvent(this.activity, category, action, label, value);
		}
	}

	/**
	 * Used when the instance of AnalyticsUtil is not bound to an Activity;
	 * the application context is used instead.
	 */
	private void logGlobalEvent(String category, String action, String label, Long value) {
		logGoogleAnalyticsEvent(SalamApplication.getAppContext(), category, action, label, value);
	}

	private void logAppsFlyerEvent(Context ctx, String categoryAndAction) {
	}

	private void logKeenClientEvent(String categoryAndAction, String keenStatus) {
	}

	private void logFacebookEvent(Context ctx, String categoryAndAction) {
	}

	private void logGoogleAnalyticsEvent(Context ctx, String category, String action, String label, Long value) {
		Tracker mTracker = SalamApplication.getDefaultTracker();
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
			.setCategory(category)
			.setAction(action)
			.setLabel(label);
		// The event value is optional and is set on the hit only when one is given.
		if (value != null) {
			builder.setValue(value);
		}
		mTracker.send(builder.build());

	}

    public void onStart() {
    }

    public void onStop() {
    }


	/**
	 * Call from activity onDestroy();
	 */
	public void onDestroy() {
		// Removal must happen before activity is nulled, because the map key is this activity
		// reference.
		analyticsActivityUtils.remove(activity);
		activity = null;
	}

}
