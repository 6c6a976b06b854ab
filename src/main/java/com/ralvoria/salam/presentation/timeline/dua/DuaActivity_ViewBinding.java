/*
 * Binds the dua screen's views to the activity's fields and wires the audio button's click to
 * duaAudioButtonClick. unbind clears the fields again. The constructor must run after the layout
 * is set, since every lookup is required and fails if its id is absent. unbind may be called only
 * once.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;

public class DuaActivity_ViewBinding implements Unbinder {
    private DuaActivity target;
    private View audioButtonView;

    @UiThread
    public DuaActivity_ViewBinding(DuaActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.duaPager = Utils.findRequiredViewAsType(source, R.id.duaPager, "field 'duaPager'", ViewPager.class);
        target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
        target.tipBox = Utils.findRequiredViewAsType(source, R.id.tipBox, "field 'tipBox'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.duaAudioButton, "method 'duaAudioButtonClick'");
        // Keeps the button so that unbind can detach its click listener.
        this.audioButtonView = view;
        view.setOnClickListener(new DuaAudioClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DuaActivity target = this.target;
        if (target != null) {
            // Clearing target first makes a second unbind call reach the IllegalStateException
            // below.
            this.target = null;
            target.toolbarTitle = null;
            target.toolbar = null;
            target.tabLayout = null;
            target.duaPager = null;
            target.tipText = null;
            target.tipBox = null;
            this.audioButtonView.setOnClickListener(null);
            this.audioButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
