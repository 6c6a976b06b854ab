/*
 * Pager adapter that shows one text per page with a matching tab title. Each page inflates
 * item_dua_language and puts the text into its duaText view.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.ralvoria.salam.R;

public class DuaPagerAdapter extends PagerAdapter {
    private String[] texts;
    private String[] titles;

    public DuaPagerAdapter(String[] texts, String[] titles) {
        this.texts = texts;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from texts. The titles array must be at least as long, or
        // getPageTitle goes out of bounds.
        return this.texts.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the page view itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @Nullable
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_dua_language, container, false);
        ((TextView) view.findViewById(R.id.duaText)).setText(this.texts[position]);
        // The view must be added to the container here. ViewPager does not add it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }
}
