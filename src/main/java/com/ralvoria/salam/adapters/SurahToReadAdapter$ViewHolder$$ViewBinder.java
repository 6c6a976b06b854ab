/*
 * Copies a surah row's four views into its SurahToReadAdapter.ViewHolder by required id lookup and
 * cast: surah name, verse range, juz number and the completion image. unbind sets the same four
 * fields back to null.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SurahToReadAdapter$ViewHolder$$ViewBinder<T extends SurahToReadAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    public SurahToReadAdapter$ViewHolder$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T viewholder, Object obj)
    {
        // The string names the field for the finder's error message when the row lacks that id.
        View view = (View)finder.findRequiredView(obj, R.id.surahName, "field 'surahName'");
        viewholder.surahName = (TextView)finder.castView(view, R.id.surahName, "field 'surahName'");
        view = (View)finder.findRequiredView(obj, R.id.numberOfVerses, "field 'numberOfVerses'");
        viewholder.numberOfVerses = (TextView)finder.castView(view, R.id.numberOfVerses, "field 'numberOfVerses'");
        view = (View)finder.findRequiredView(obj, R.id.numberOfJuz, "field 'numberOfJuz'");
        viewholder.numberOfJuz = (TextView)finder.castView(view, R.id.numberOfJuz, "field 'numberOfJuz'");
        view = (View)finder.findRequiredView(obj, R.id.rubaCompleted, "field 'rubaCompleted'");
        // rubaCompleted must be an ImageView in the row layout, because the adapter toggles its
        // selected state.
        viewholder.rubaCompleted = (ImageView)finder.castView(view, R.id.rubaCompleted, "field 'rubaCompleted'");
    }

    @Override
    public void unbind(T viewholder)
    {
        viewholder.surahName = null;
        viewholder.numberOfVerses = null;
        viewholder.numberOfJuz = null;
        viewholder.rubaCompleted = null;
    }
}
