/*
 * Lists Ruba items, each showing a surah name, its juz number and verse range, and a completion
 * marker. Numbers are formatted for the current configuration locale. For Arabic, Persian and Urdu
 * profile languages each label starts with a right-to-left mark. Rows are recycled through a
 * ViewHolder stored in the view's tag.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.Ruba;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SurahToReadAdapter extends ArrayAdapter<Ruba> {


    /**
     * The resource id goes only to the base adapter; getView always inflates surah_name_item_
     * itself.
     */
    public SurahToReadAdapter(Context context, int resource, ArrayList<Ruba> rubas) {
        super(context, resource, rubas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The profile and number format are fetched again on every getView call; the profile's
        // language picks the text direction below.
        Profile profile = Profile.getInstance(getContext());
        Resources res = getContext().getResources();
        Configuration config = res.getConfiguration();
        Locale locale = config.locale;
        // NumberFormat writes numbers in the locale's digits and grouping, so juz 3 may appear in
        // Latin or in Arabic-Indic digits depending on the locale.
        NumberFormat numberFormat = NumberFormat.getInstance(locale);

        ViewHolder viewHolder; // view lookup cache stored in tag


        if(convertView==null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.surah_name_item_, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        viewHolder.surahName.setText(getItem(position).getSurahName());
        // Any language other than ar, fa or ur takes this branch. getLanguage must not return null
        // here, or the equals call throws.
        if (!profile.getLanguage().equals("ar") && !profile.getLanguage().equals("fa") && !profile.getLanguage().equals("ur")) {
            viewHolder.numberOfJuz.setText(getContext().getResources().getString(R.string.planer_juz_number) + " " + numberFormat.format(getItem(position).getJuzNumber()));
            // The range is the start and end verse joined by " - ", for example from 1 to 7 giving
            // the label, a space, then "1 - 7".
            viewHolder.numberOfVerses.setText(getContext().getResources().getString(R.string.planer_verse_start_end) + " " + numberFormat.format(getItem(position).getFromVerse()) + " - " + numberFormat.format(getItem(position).getToVerse()));
        } else {
            // U+200F is the Unicode right-to-left mark. Placed first, it sets the label's base
            // direction to right-to-left, so the label and the numbers after it are laid out in
            // that direction.
            viewHolder.numberOfJuz.setText("\u200F"+getContext().getResources().getString(R.string.planer_juz_number) + " " + numberFormat.format(getItem(position).getJuzNumber()));
            viewHolder.numberOfVerses.setText("\u200F"+getContext().getResources().getString(R.string.planer_verse_start_end) + " " + numberFormat.format(getItem(position).getFromVerse()) + " - " + numberFormat.format(getItem(position).getToVerse()));
        }

        // The selected state is set both ways, so a recycled row never keeps the previous item's
        // completion mark.
        if (getItem(position).isCompleted()) {
            viewHolder.rubaCompleted.setSelected(true);
        }else{
            viewHolder.rubaCompleted.setSelected(false);
        }

        return convertView;

    }

    static class ViewHolder {
        @Bind(R.id.surahName) TextView surahName;
        @Bind(R.id.numberOfVerses) TextView numberOfVerses;
        @Bind(R.id.numberOfJuz) TextView numberOfJuz;
        @Bind(R.id.rubaCompleted) ImageView rubaCompleted;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
