/*
 * Lists every juz read from the paged Quran database and, when a row is tapped, opens a
 * JuzSuraFragment with the suras that juz spans. onCreateView loads all suras and all juz rows and
 * groups the suras under each juz by sura id range. It feeds the juz list to the inner JuzAdapter
 * and hands the chosen juz and its sura list to the next fragment as serialized arguments. A key
 * listener on the root view logs Back presses to analytics but leaves their handling to the
 * system.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.JuzSura;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class JuzFragment extends Fragment {

    private ListView lView;
    private AnalyticsUtil analytics;

    public JuzFragment() {
    }

    public static JuzFragment newInstance() {
        return new JuzFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.juz_fragment, container, false);
        // Runs on the freshly inflated root so that view can take focus, because the key listener
        // only receives keys while the view holds focus.
        onBackPressed(v);
        analytics = AnalyticsUtil.Instance(getActivity());



        lView = (ListView) v.findViewById(R.id.list);

        HashMap<JuzSura, ArrayList<Surah>> listDataChild = new HashMap<>();

        // Both queries use the same database name: suras supplies the candidates for each juz's
        // child list, and juzs drives the visible rows.
        ArrayList<Surah> suras = QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getAllSuras();
        final ArrayList<JuzSura> juzs = QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getAllJuzLeftJoin();

        ArrayList<Surah> juzData;
        for (JuzSura juzSura : juzs) {
            juzData = new ArrayList<>();
            for (Surah sura : suras) {
                // A sura belongs to a juz when its id lies in the inclusive range
                // startSura..endSura. For example, a juz with startSura 2 and endSura 4 collects
                // suras 2, 3 and 4, and a sura that spans two juz lands in both lists.
                if (juzSura.getStartSura() == sura.getId() || sura.getId() == juzSura.getEndSura() || (sura.getId() < juzSura.getEndSura() && sura.getId() > juzSura.getStartSura())) {
                    juzData.add(sura);
                }
            }
            // The map is keyed by the same JuzSura instances held in juzs, so the click handler
            // finds each list by looking up juzs.get(i).
            listDataChild.put(juzSura, juzData);
        }

        JuzAdapter adapter = new JuzAdapter(getActivity(), juzs);
        lView.setAdapter(adapter);


        // This final alias lets the anonymous click listener capture the map.
        final HashMap<JuzSura, ArrayList<Surah>> finalListDataChild = listDataChild;
        lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The row index i is zero-based, so the logged number is i + 1, matching the
                // number the adapter shows in that row.
                analytics.logEvent("Quran section", String.format("Juz Row clicks: %d", i + 1), "none", null);
                JuzSuraFragment juzSuraFrag = new JuzSuraFragment();
                Bundle bundle = new Bundle();
                // The sura list and the juz are read back under the keys "map" and "juz" in
                // JuzSuraFragment.onCreateView.
                bundle.putSerializable("map", (Serializable) finalListDataChild.get(juzs.get(i)));
                bundle.putSerializable("juz", (Serializable) juzs.get(i));
                bundle.putString("ACTION_NAME_KEY", "Juz- Surah Row clicks: %d");

                juzSuraFrag.setArguments(bundle);

                // The transaction is put on the back stack, so a pop from JuzSuraFragment's key
                // listener brings this list back into quranContainer.
                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.quranContainer, juzSuraFrag)
                        .commit();
            }
        });


        return v;
    }

    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        analytics.logEvent("Quran section", "Juz Back button", "none", null);

                    }
                }
                // Returning false leaves the Back event unconsumed, so normal Back handling still
                // runs after the analytics entry.
                return false;
            }
        });

    }


    /**
     * Renders one juz per row from juz_item: a one-based ordinal, the juz name in the light
     * typeface, and its verse span.
     */
    class JuzAdapter extends ArrayAdapter<JuzSura> {
        public final ArrayList<JuzSura> itemList;
        public final Context context;

        public JuzAdapter(Context c, ArrayList<JuzSura> list) {
            super(c, R.layout.juz_fragment, list);
            itemList = list;
            context = c;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public JuzSura getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater;
            // Rows are recycled and inflated only when no old view is offered. Every text field is
            // set again below, so no stale values carry over.
            if (convertView == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.juz_item, parent, false);
            }
            TextView number = (TextView)convertView.findViewById(R.id.number);
            // The number shown is the row position plus one, not a field of the JuzSura.
            number.setText(""+(position+1));

            TextView title = (TextView) convertView.findViewById(R.id.title);
            title.setText(getItem(position).getName());
            title.setTypeface(SalamApplication.LIGHT);
            number.setTypeface(SalamApplication.CONDENSED);
            TextView numberOfVerses = (TextView)convertView.findViewById(R.id.numberOfVerses);
            // The verse span is formatted as, for example, "[1-141]" for startVerse 1 and endVerse
            // 141.
            numberOfVerses.setText("["+itemList.get(position).getStartVerse()+"-"+itemList.get(position).getEndVerse()+"]");
            return convertView;
        }
    }
}
