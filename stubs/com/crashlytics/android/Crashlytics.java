// Stand-in for com.crashlytics.android.Crashlytics (crash reporting kit of the Fabric SDK, not served by any
// registry). There is no reporting service here: once started it logs uncaught exceptions (to logcat) and hands
// them on to the previous handler.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
  private static final String TAG = "Crashlytics";

  @Override protected void onStart(Context context) {
    super.onStart(context);
    final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
          previous.uncaughtException(thread, throwable);
        }
      }
    });
  }

  @Override public String getIdentifier() {
    return "com.crashlytics.sdk.android:crashlytics";
  }

  @Override public String getVersion() {
    return "stand-in";
  }
}
