/*
 * Shows the suras that fall in one juz and opens the full-screen Quran reader at the page where
 * the tapped sura's part of that juz begins. onCreateView binds views with ButterKnife, reads the
 * sura list and juz passed as the "map" and "juz" arguments, and wires SurasAdapter into the list.
 * A clicked flag blocks repeat launches until onResume clears it, and a key listener on the root
 * view pops the back stack on Back.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.JuzSura;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.database.QuranHandler;

import java.util.ArrayList;

public class JuzSuraFragment extends Fragment {


    @Bind(R.id.surahListView)
    ListView surahListView;
    @Bind(R.id.surah_fragment)
    RelativeLayout surahFragment;
    public SurasAdapter adapter;
    /**
     * Set once a row launches the reader and cleared in onResume, so several quick taps before the
     * new activity appears start it only once.
     */
    private boolean clicked;
    private int juzId;
    /**
     * Loaded in onCreateView and applied by SurasAdapter.getView to each row's sura name.
     */
    Typeface font;

    public JuzSuraFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_fragment, container, false);
        ButterKnife.bind(this, v);
        onBackPressed(v);
        // Both arguments must be present. They come from the bundle JuzFragment builds, where the
        // list holds the suras whose ids fall in the juz's sura range.
        final ArrayList<Surah> surasDivided = (ArrayList<Surah>) getArguments().getSerializable("map");
        final JuzSura juz = (JuzSura) getArguments().getSerializable("juz");


        adapter = new SurasAdapter(v.getContext(), surasDivided);
        surahListView.setAdapter(adapter);
        surahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!clicked) {
                    // Passes the tapped sura's id together with the juz's start and end verse ids,
                    // tying the lookup to the part of the sura inside this juz.
                    ArrayList<Ayah> ayahs = QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getAyahByIdAndSura(surasDivided.get(position).getId(), juz.getStartVerseId(), juz.getEndVerseId());
                    Intent intent = new Intent(getActivity(), FullScreenQuranActivity.class);
                    intent.putExtra("ACTION_NAME_KEY", "Surah- Surah Row clicks: %d");
                    // The id of the first returned ayah selects the page the reader opens on, sent
                    // as the "page" extra.
                    intent.putExtra("page", QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getPageByVerse(ayahs.get(0).getId()));
                    startActivity(intent);
                    // Called right after startActivity so the slide animations replace the default
                    // transition for this launch.
                    getActivity().overridePendingTransition(R.anim.slide_in_right_quran, R.anim.slide_out_left_quran);
                    clicked = true;
                }
            }
        });
        // Assigned before the view is returned, so the font is already set by the time the list
        // draws its rows.
        font=Typeface.createFromAsset(getActivity().getAssets(),"Scheherazade-Regular.ttf");
        return v;
    }

    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // The pop happens only on key up and only when an entry exists, so with an empty
                // back stack Back does nothing here.
                if (event.getAction() == KeyEvent.ACTION_UP && getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
                // Returning true consumes the Back key events delivered to this view.
                return true;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables row taps when the user comes back from the reader.
        clicked = false;
    }

    class SurasAdapter extends ArrayAdapter<Surah> {
        public final ArrayList<Surah> itemList;
        public final Context context;

        public SurasAdapter(Context c, ArrayList<Surah> list) {
            super(c, R.layout.surah_fragment, list);
            itemList = list;
            context = c;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Surah getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater;

            // Recycled rows skip inflation, but the name and font are set again for every
            // position.
            if (convertView == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.surah_item_juz, parent, false);
            }
            TextView nameArabic = (TextView) convertView.findViewById(R.id.title);
            nameArabic.setText(itemList.get(position).getName());
            nameArabic.setTypeface(font);

            return convertView;

        }
    }

}
