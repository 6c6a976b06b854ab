/*
 * A pager adapter with one page per QuranTab value. Each position maps to the tab with that
 * ordinal, which selects the page fragment to create. Page titles come from a string array
 * resource, using the same position as an index.
 */
package com.ralvoria.salam.presentation.quran;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.favorites.FavoritesFragment;
import com.ralvoria.salam.presentation.quran.juz.JuzFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.surah.SurahFragment;

public class QuranPagerAdapter extends FragmentPagerAdapter {

	String[] titles;

	public QuranPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		// The array needs at least one entry per QuranTab value, or getPageTitle throws an
		// out-of-bounds exception.
		titles = context.getResources().getStringArray(R.array.quran_items_titles);
	}

	@Override
	public int getCount() {
		return AppConstants.QuranTab.values().length;
	}

	@Override
	public Fragment getItem(int position) {
		// The position is treated as a QuranTab ordinal, so page order follows the enum's
		// declaration order.
		switch (AppConstants.QuranTab.values()[position]) {
			case SURAH:
				return SurahFragment.newInstance();
			case JUZ:
				return JuzFragment.newInstance();
			case PLANNER:
				return PlannerFragment.newInstance();
			case FAVORITES:
				return FavoritesFragment.newInstance();
			default:
				// Returned for any QuranTab constant not listed above.
				return null;
		}
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
