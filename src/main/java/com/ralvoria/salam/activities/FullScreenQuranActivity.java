package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PageNew;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.fragments.QuranPlanerFragment;
import com.ralvoria.salam.fragments.QuranTextFragment;
import com.ralvoria.salam.views.CustomQuranViewPager;

import java.util.ArrayList;

/**
 * The Quran reader of the older version: the pages of the paged Quran, one QuranTextFragment
 * each, right to left, opened at the "page" extra. With FROM_PLANNER it reads for the Quran plan
 * named by the QuranPlanerFragment.QURAN_PLAN_NAME extra.
 */
public class FullScreenQuranActivity extends AppCompatActivity {

    public static final String FROM_PLANNER = "fromPlanner";

    // The reader's pager; QuranPlanerScheduler locks and unlocks its scrolling.
    public static CustomQuranViewPager viewPager;

    private ArrayList<PageNew> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Profile profile = Profile.getInstance(this);
        final boolean fromPlanner = getIntent().getBooleanExtra(FROM_PLANNER, false);
        final String planType = getIntent().getStringExtra(QuranPlanerFragment.QURAN_PLAN_NAME);
        final int textColor = getResources().getColor(R.color.quranText);

        // Pages in ascending order; the pager shows the last one first, as a mushaf opens.
        pages = QuranHandler.instance(this, "QuranArabicPaged.sqlite").getPagesForHeight(0);

        viewPager = new CustomQuranViewPager(this);
        viewPager.setId(R.id.pager);
        setContentView(viewPager);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QuranTextFragment.newInstance(pages.get(pages.size() - 1 - position), profile.getQuranTextSize(),
                        textColor, profile.getQuranBackgroundMode(), profile.getQuranBorderMode(), fromPlanner, planType);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });

        int pageNumber = getIntent().getIntExtra("page", -1);
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getNumber() == pageNumber) {
                viewPager.setCurrentItem(pages.size() - 1 - i, false);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (viewPager != null && viewPager.getContext() == this) {
            viewPager = null;
        }
        super.onDestroy();
    }
}
