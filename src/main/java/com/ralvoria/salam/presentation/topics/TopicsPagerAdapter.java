/*
 * Feeds the topics pager. The page count and titles come from a string-array resource, and each
 * position is mapped by ordinal to a TopicsTab constant, which creates a NewsFragment or a
 * FavoriteTopicsFragment.
 */
package com.ralvoria.salam.presentation.topics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment;
import com.ralvoria.salam.presentation.topics.news.NewsFragment;

public class TopicsPagerAdapter extends FragmentPagerAdapter {

    String titles[];

    public TopicsPagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.topics_items_titles);
    }

    @Override
    public int getCount() {
        // The count follows the title array, not the enum. The array must not have more entries
        // than TopicsTab has constants, or getItem indexes past values().
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (AppConstants.TopicsTab.values()[position]) {
            case NEWS:
                return NewsFragment.newInstance();

            case FAVORITES:
                return FavoriteTopicsFragment.newInstance();
        }

        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
