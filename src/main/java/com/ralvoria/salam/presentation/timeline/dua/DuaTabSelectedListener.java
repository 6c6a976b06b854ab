package com.ralvoria.salam.presentation.timeline.dua;

import com.google.android.material.tabs.TabLayout;

/**
 * Reports each newly selected text tab (Arabic, native language or spoken) to the presenter with
 * the tab's title.
 */
class DuaTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final DuaActivity activity;

    DuaTabSelectedListener(DuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.presenter.onTabSelected(String.valueOf(tab.getText()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
