/*
 * Finds the tab layout and the pager in the fragment's inflated view, writes them into its fields,
 * and sets them back to null in unbind. A missing view, or one of the wrong class, makes the
 * constructor throw. A second unbind throws because the target is already cleared.
 */
package com.ralvoria.salam.presentation.time;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;

public class TimeFragment_ViewBinding implements Unbinder {
    private TimeFragment target;

    @UiThread
    public TimeFragment_ViewBinding(TimeFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
            TabLayout.class);
        target.timePager = Utils.findRequiredViewAsType(source, R.id.timePager, "field 'timePager'",
            RtlViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // TimeFragment checks these fields for null to decide between switching the pager and
            // storing pendingPage.
            target.tabLayout = null;
            target.timePager = null;
        }
    }
}
