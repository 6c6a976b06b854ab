/*
 * Runs the Quran section's tab bar: each of four buttons swaps a different child fragment into
 * quranContainer, marks itself selected while clearing the others, and logs an analytics event.
 * The first tab shown is the planner when the profile asks for it, and Surah otherwise. While
 * resumed, the fragment is registered on the event bus, so an OpenQuranPlanner event can switch to
 * the planner from elsewhere in the app.
 */
package com.ralvoria.salam.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.OpenQuranPlanner;
import me.grantland.widget.AutofitHelper;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.squareup.otto.Subscribe;

public class QuranFragment extends Fragment implements  View.OnClickListener {

    public static final String TAG = "QuranFragment";
    public static final String ACTION_NAME_KEY = "ACTION_NAME_KEY";
    @Bind(R.id.surah)
    Button surah;
    @Bind(R.id.juz)
    Button juz;
    @Bind(R.id.bookmarks)
    Button bookmarks;
    @Bind(R.id.planer)
    Button planer;
    Profile profile;
    private AnalyticsUtil analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.quran_fragment, container, false);
        analytics = AnalyticsUtil.Instance(getActivity());
        ButterKnife.bind(this, v);
        profile = Profile.getInstance(getActivity());
        // Opens straight on the planner tab when the profile flag is set, with only the planner
        // button selected.
        if(profile.isPerformClickoOnPlannerTab()){
            profile.setContactsPermisions(false);
            getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, QuranPlanerFragment.newInstance()).commit();
             surah.setSelected(false);
            juz.setSelected(false);
            planer.setSelected(true);
            bookmarks.setSelected(false);

        }else{
            // Default Surah tab; only this first Surah fragment carries the SurahFragment tag, and
            // the one placed from onClick has none.
            getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, SurahFragment.newInstance(), "SurahFragment").commit();
            surah.setSelected(true);
        }

        surah.setTypeface(SalamApplication.LIGHT);
        juz.setTypeface(SalamApplication.LIGHT);
        bookmarks.setTypeface(SalamApplication.LIGHT);
        planer.setTypeface(SalamApplication.LIGHT);
        surah.setOnClickListener(this);
        juz.setOnClickListener(this);
        bookmarks.setOnClickListener(this);
        planer.setOnClickListener(this);
        // AutofitHelper shrinks the bookmarks label's text size so it fits the button.
        AutofitHelper.create(bookmarks);


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so OpenQuranPlanner events posted while
        // the fragment is paused are not delivered here.
        Bus.getInstance().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }
    /**
     * Bus handler: replaces the container with a new planner fragment even when the planner tab is
     * already showing, and logs it as a planner button press.
     */
    @Subscribe
    public void openQuranPlanner(OpenQuranPlanner openQuranPlanner){
        getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, QuranPlanerFragment.newInstance()).commit();
        surah.setSelected(false);
        juz.setSelected(false);
        planer.setSelected(true);
        bookmarks.setSelected(false);
        String actionName = "Planner button";
        analytics.logEvent("Quran section",actionName,"none", null);

    }
    /**
     * Matches the clicked view by identity against the four bound buttons. The Surah, Juz and
     * Bookmarks tabs each replace the shown child with a new fragment, even when that tab is
     * already selected.
     */
    @Override
    public void onClick(View view) {
        String actionName;
        if(view == surah){
            getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, SurahFragment.newInstance()).commit();
            surah.setSelected(true);
            juz.setSelected(false);
            planer.setSelected(false);
            bookmarks.setSelected(false);
            actionName ="Surah button";
            analytics.logEvent("Quran section",actionName,"none", null);

        }else if(view == juz){
            getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, JuzFragment.newInstance()).commit();
            surah.setSelected(false);
            juz.setSelected(true);
            planer.setSelected(false);
            bookmarks.setSelected(false);
            actionName = "Juz button";
            analytics.logEvent("Quran section",actionName,"none", null);

        }else if(view == planer){
            // The planner is the only tab that ignores a tap while already selected, so it is
            // neither rebuilt nor logged a second time.
            if(!planer.isSelected()) {
                getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, QuranPlanerFragment.newInstance()).commit();
                surah.setSelected(false);
                juz.setSelected(false);
                planer.setSelected(true);
                bookmarks.setSelected(false);
                actionName = "Planner button";
                analytics.logEvent("Quran section",actionName,"none", null);

            }
        }else if(view == bookmarks){
            getChildFragmentManager().beginTransaction().replace(R.id.quranContainer, BookmarksFragment.newInstance()).commit();
            surah.setSelected(false);
            juz.setSelected(false);
            planer.setSelected(false);
            bookmarks.setSelected(true);
            actionName = "Bookmarks button";
            analytics.logEvent("Quran section",actionName,"none", null);

        }
    }
}
