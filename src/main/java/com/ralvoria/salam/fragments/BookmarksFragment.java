/*
 * Lists the saved Quran bookmarks and opens the full-screen reader at the bookmarked page when a
 * row is tapped. Each row shows its surah's English name, a 1-based page number and the save date.
 * The view is built once in onCreateView, while onResume reloads bookmarks and surahs and installs
 * a new adapter, so the list shows bookmarks added elsewhere each time the fragment returns. Back
 * presses are only logged, not consumed.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.data.Bookmark;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.database.BookmarksHandler;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class BookmarksFragment extends Fragment {

    private ArrayList<Surah> suras;

    private AnalyticsUtil analytics;

    private QuranHandler handler;

    private ArrayList<Bookmark> bookmarks;

    private ListView lView;

    private SurasAdapter adapter;

    public ArrayList<Surah> list;

    HashMap<Integer, String> listOfPagesWithTitles;

    public static BookmarksFragment newInstance() {
        BookmarksFragment fragment = new BookmarksFragment();

        return fragment;
    }

    public BookmarksFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.surah_fragment, container, false);

        onBackPressed(v);

        analytics = AnalyticsUtil.Instance(getActivity());

        lView = (ListView) v.findViewById(R.id.surahListView);

        return v;
    }

    /**
     * The root view must be focusable and focused to receive key events. The listener logs a back
     * press on key release and returns false, so the press still reaches the normal back handling.
     */
    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();

        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    analytics.logEvent("Quran section", "Bookmarks Back button", "none", null);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter gets this same list object, so its itemList and the fragment's bookmarks
        // field are one list.
        bookmarks = BookmarksHandler.instance(getActivity()).getAllBookmarks();

        // Rows look up surah names through this handler, which is opened on the paged Arabic Quran
        // database file.
        handler = new QuranHandler(getActivity(), "QuranArabicPaged.sqlite");

        suras = handler.getAllSuras();

        adapter = new SurasAdapter(getActivity(), bookmarks);

        lView.setAdapter(adapter);


    }

    class SurasAdapter extends ArrayAdapter<Bookmark> {
        public final ArrayList<Bookmark> itemList;
        public final Context context;

        public SurasAdapter(Context c, ArrayList<Bookmark> list) {
            // The layout id given to super is not used for rows, because getView inflates
            // bookmark_item itself.
            super(c, R.layout.surah_fragment, list);
            this.itemList = list;
            this.context = c;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Bookmark getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // Rows are recycled: a view is inflated only when no old one is passed in, and the
            // texts and listener below are reset on each call so nothing from an earlier bookmark
            // stays.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = layoutInflater.inflate(R.layout.bookmark_item, parent, false);
            }
            TextView numberOfPage = (TextView) convertView.findViewById(R.id.numberOfPage);
            numberOfPage.setTypeface(SalamApplication.LIGHT);
            // Pages are stored 0-based, so a stored page 0 shows as "1 " followed by the page
            // string.
            numberOfPage.setText(String.valueOf(bookmarks.get(position).getPage() + 1) + " " + getResources().getString(R.string.page));
            TextView name = (TextView) convertView.findViewById(R.id.title);
            TextView date = (TextView) convertView.findViewById(R.id.date);
            name.setTypeface(SalamApplication.LIGHT);
            String nameTxt = "";
            String dateString = Utils.formatDate(new Date(itemList.get(position).getDate()), false, context);
            // The date text is shown only if the bookmark's surah id matches one of the loaded
            // surahs; otherwise the date view is left empty.
            for (Surah sura : suras) {
                if (sura.getId() == itemList.get(position).getSurahId())
                    nameTxt = dateString;
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logEvent("Quran section", "Bookmarks- Row clicks", "none", null);
                    Intent intent = new Intent(getActivity(), FullScreenQuranActivity.class);
                    // Passes the stored 0-based page to the reader unchanged.
                    intent.putExtra("page", bookmarks.get(position).getPage());
                    startActivity(intent);
                }
            });

            date.setText(nameTxt);
            // getSurahById's result is used directly, so the bookmark's surah id must exist in the
            // database.
            name.setText(handler.getSurahById(getItem(position).getSurahId()).getEnglishName());
            return convertView;
        }
    }
}
