/*
 * Gives FragmentActivity screens the same analytics lifecycle forwarding as BaseAnalyticsActivity,
 * without its toolbar, menu or restart handling. onCreate must run before the later lifecycle
 * calls that use analytics.
 */
package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.ralvoria.salam.util.AnalyticsUtil;

public class BaseAnalyticsFrgActivity extends FragmentActivity {
    private AnalyticsUtil analytics;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance created here is what onStart, onStop and onDestroy forward to, and what
        // getAnalytics returns.
        analytics = AnalyticsUtil.Instance(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("analitika", " FrgActivity onStart()");
        analytics.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("analitika", " FrgActivity onStop()");
        analytics.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("analitika", " FrgActivity onDestroy()");
        analytics.onDestroy();
    }

    public AnalyticsUtil getAnalytics() {
        return analytics;
    }
}
