/*
 * Lists every surah read from the QuranHandler database, with the name drawn in a loaded font and
 * a 1-based row number. Tapping a row opens FullScreenQuranActivity at the page that holds that
 * surah's first verse. The clicked flag lets only one tap launch the reader until onResume clears
 * it. The static font is assigned in onCreateView before the adapter is set, because the adapter's
 * getView reads it for every row. Back key releases are logged to analytics without consuming the
 * event.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.data.Surah;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.util.ArrayList;

public class SurahFragment extends Fragment {

  /**
   * Filled by ButterKnife.bind in onCreateView, and it must be non-null before setAdapter and
   * setOnItemClickListener run.
   */
  @Bind(R.id.surahListView) ListView suras;
  /**
   * Static, so it is shared by all instances, and each onCreateView replaces it.
   * SurasAdapter.getView reads it on every row.
   */
  public static Typeface font;
  public ArrayList<Surah> list;
  public SurasAdapter adapter;
  private AnalyticsUtil analytics;
  /**
   * Becomes true after the first row tap starts the reader, which blocks further taps so a quick
   * double tap cannot launch two activities; onResume sets it back to false.
   */
  private boolean clicked;

  public static SurahFragment newInstance() {
    return new SurahFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.surah_fragment, container, false);
    ButterKnife.bind(this, v);

    // Only installs a key listener on the root view; it does not handle back itself.
    onBackPressed(v);
    analytics = AnalyticsUtil.Instance(getActivity());
    list = QuranHandler.instance(v.getContext(), "QuranArabicPaged.sqlite").getAllSuras();
    font = Typeface.createFromAsset(getActivity().getAssets(), "Scheherazade-Regular.ttf");
    adapter = new SurasAdapter(v.getContext(), list);
    suras.setAdapter(adapter);

    suras.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!clicked) {

          analytics.logEvent("Quran section", String.format("Surah Row clicks: %d", i + 1), "none",null);
          // Looks up by the surah's own id, not the row index, then maps that verse to its page
          // for the reader's "page" extra; for example, row i = 0 uses list.get(0).getId().
          int verseId = QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getFirstIdBySurah(list.get(i).getId());
          Intent intent = new Intent(getActivity(), FullScreenQuranActivity.class);
          intent.putExtra("ACTION_NAME_KEY", "Surah- Surah Row clicks: %d");
          intent.putExtra("page", QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getPageByVerse(verseId));
          intent.putExtra(FullScreenQuranActivity.FROM_PLANNER, false);
          startActivity(intent);
          getActivity().overridePendingTransition(R.anim.slide_in_right_quran, R.anim.slide_out_left_quran);
          clicked = true;
        }

      }
    });

    return v;
  }

  /**
   * Makes the root view focusable and focused so it receives key events. It logs only on
   * ACTION_UP, so one press gives one event, and it returns false so normal back handling still
   * runs.
   */
  public void onBackPressed(View v) {
    v.setFocusableInTouchMode(true);
    v.requestFocus();
    v.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          analytics.logEvent("Quran section","Surah Back button","none",null);
        }
        return false;
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Coming back from the reader re-enables row taps.
    clicked=false;
  }

  class SurasAdapter extends ArrayAdapter<Surah> {

    public final ArrayList<Surah> itemList;
    public final Context context;

    public SurasAdapter(Context c, ArrayList<Surah> list) {
      super(c, R.layout.surah_fragment, list);
      itemList = list;
      context = c;
    }

    /**
     * Counts and items come from the same list passed to super, so adapter and ArrayAdapter agree
     * on size.
     */
    @Override public int getCount() {
      return itemList.size();
    }

    @Override public Surah getItem(int i) {
      return itemList.get(i);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

      View mView = convertView;

      // Reuses a recycled row when one is given and inflates surah_item only when there is none.
      if (mView == null) {
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.surah_item, parent, false);
      }

      TextView title = (TextView) mView.findViewById(R.id.title);
      title.setText(itemList.get(position).getName());
      title.setTypeface(font);
      TextView number = (TextView) mView.findViewById(R.id.number);
      // The number comes from the row position, not the surah id; position 0 shows "1".
      number.setText((position + 1) + "");
      number.setTypeface(SalamApplication.CONDENSED);

      return mView;
    }
  }
}
