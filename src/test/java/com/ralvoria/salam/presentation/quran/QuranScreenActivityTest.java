/*
 * Robolectric tests that open the Quran screen with the origin "Tawaf" and check its tabs, its
 * surah and juz lists, and the intents that tapping their rows starts. Rows are reached through a
 * forced 1080x1920 layout, because a RecyclerView binds view holders only when it is laid out.
 * With the network switched off, analytics events are read back as JSON from the OfflineAnalytics
 * table. The favorites tests first create quotes and bookmarks through QuranReaderActivityTest's
 * helpers and then drive each row's bottom-sheet menu. Deletions are checked both in the database
 * and in the last-read labels the list shows.
 */
package com.ralvoria.salam.presentation.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.resources.ResourceIds;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Quran screen as Tawaf's link opens it: its four pages, the surah and juz lists from the bundled
 * Quran database, each opening the reader at its page (and logging where), and the favorites' quotes and bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranScreenActivityTest {

  /**
   * Measures with EXACTLY specs and then lays out at the same size, so lists bind their visible
   * rows; idling afterwards runs whatever the layout posted.
   */
  static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1920);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Drains the main looper once after setup, with no sleep, so only work posted to the main thread
   * is waited for.
   */
  static QuranScreenActivity open(String origin) {
    // As IntentNavigator.openQuranScreen starts it.
    Intent intent = QuranScreenActivity.createIntent(RuntimeEnvironment.getApplication(), origin);
    QuranScreenActivity screen = Robolectric.buildActivity(QuranScreenActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  /**
   * Returns the next activity the screen started after the click, or null if the click started
   * none.
   */
  private static Intent tap(QuranScreenActivity screen, int listId, int position) {
    RecyclerView list = screen.findViewById(listId);
    layOut(list);
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rootLayout).performClick();
    return shadowOf(screen).getNextStartedActivity();
  }

  @Test
  public void surahAndJuzListsOpenTheReaderAtTheirPage() {
    QuranScreenActivity screen = open("Tawaf");
    TabLayout tabs = screen.findViewById(R.id.tabLayout);
    // The pager has four tabs; the fourth, at index 3, is Favorites.
    assertEquals(4, tabs.getTabCount());
    assertEquals("Favorites", tabs.getTabAt(3).getText().toString());

    RecyclerView surahs = screen.findViewById(R.id.surahsList);
    layOut(surahs);
    assertEquals("Al-Fatihah", ((TextView) surahs.getChildAt(0).findViewById(R.id.surahsName)).getText().toString());
    Intent reader = tap(screen, R.id.surahsList, 0);
    assertEquals(QuranReaderActivity.class.getName(), reader.getComponent().getClassName());
    // The first surah opens the reader at page index 0 and passes along the origin of the list it
    // came from.
    assertEquals(0, reader.getIntExtra("quran_page_number", -1));
    assertEquals("Surah", reader.getStringExtra("origin"));

    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(1);
    RecyclerView juz = screen.findViewById(R.id.juzList);
    layOut(juz);
    // A juz heading, then its first quarter: Al-Ikhlas opens the last page (index 1 of the sample).
    int ikhlas = -1;
    // Only rows bound by the last layout are searched; heading rows have no surahsName view, hence
    // the null check.
    for (int i = 0; i < juz.getChildCount(); i++) {
      TextView name = juz.getChildAt(i).findViewById(R.id.surahsName);
      if (name != null && "Al-Ikhlas".contentEquals(name.getText())) ikhlas = juz.getChildAdapterPosition(juz.getChildAt(i));
    }
    // Position 0 holds a juz heading, so a surah row must come after it.
    assertTrue(ikhlas > 0);
    reader = tap(screen, R.id.juzList, ikhlas);
    assertEquals(1, reader.getIntExtra("quran_page_number", -1));
  }

  /** The parameters of the named analytics event that waits in the offline queue. */
  private static JSONObject offlineEvent(String name) throws Exception {
    // Settles first so that the queued insert has reached the table; only the first matching row
    // is read.
    QuranReaderActivityTest.settle();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        RuntimeEnvironment.getApplication().getDatabasePath("salam.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
         Cursor c = db.rawQuery("SELECT parameters FROM OfflineAnalytics WHERE eventName = ?", new String[] {name})) {
      // Passing the event name as the assertion message shows which event was missing.
      assertTrue(name, c.moveToFirst());
      return new JSONObject(c.getString(0));
    }
  }

  /** Offline, the app keeps its analytics events in the OfflineAnalytics table. */
  private static void goOffline() {
    // With no active network info, the app treats the device as offline and queues its events.
    shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
  }

  @Test
  public void aJuzRowLogsItsJuzQuarterAndVerse() throws Exception {
    QuranScreenActivity screen = open("Tawaf");
    goOffline();
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(1);
    RecyclerView juz = screen.findViewById(R.id.juzList);
    layOut(juz);
    for (int i = 0; i < juz.getChildCount(); i++) {
      TextView name = juz.getChildAt(i).findViewById(R.id.surahsName);
      // Every bound row named Al-Ikhlas is tapped.
      if (name != null && "Al-Ikhlas".contentEquals(name.getText())) tap(screen, R.id.juzList, juz.getChildAdapterPosition(juz.getChildAt(i)));
    }
    // Al-Ikhlas 1 opens the last quarter (240) of juz 30.
    JSONObject event = offlineEvent("DidSelectRub");
    // The quarter number counts across the whole Quran, 30 juz of 8 quarters each, so the last
    // quarter of juz 30 is 240.
    assertEquals(30, event.getInt("JuzNumber"));
    assertEquals(240, event.getInt("RubID"));
    assertEquals(1, event.getInt("VerseID"));
  }

  @Test
  public void draggingTheSurahListLogsTheSurahItStopsAt() throws Exception {
    QuranScreenActivity screen = open("Tawaf");
    goOffline();
    RecyclerView surahs = screen.findViewById(R.id.surahsList);
    layOut(surahs);
    long t = SystemClock.uptimeMillis();
    // The drag starts at y=1800, moves 75 px every 50 ms for twenty steps to y=300 (1800 - 20*75),
    // and lifts at 1550 ms.
    surahs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1800, 0));
    for (int i = 1; i <= 20; i++) {
      surahs.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 540, 1800 - i * 75, 0));
    }
    surahs.dispatchTouchEvent(MotionEvent.obtain(t, t + 1550, MotionEvent.ACTION_UP, 540, 300, 0));
    // Advances the looper by 30 steps of 100 ms, three seconds in all, so the fling stops and the
    // scroll event is logged.
    for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    String top = ((TextView) surahs.getChildAt(0).findViewById(R.id.surahsName)).getText().toString();
    assertTrue(!"Al-Fatihah".equals(top));
    // The logged surah is the one at the top of the list once scrolling stops.
    assertEquals(top, offlineEvent("DidScrollSuraList").getString("SurahName"));
  }

  @Test
  public void theSurahListPagesOnToTheLastSurah() {
    QuranScreenActivity screen = open("Tawaf");
    RecyclerView surahs = screen.findViewById(R.id.surahsList);
    layOut(surahs);
    // Twelve large scrolls, each followed by an idle, reach the end repeatedly so the list loads
    // further surahs until all 114 are present.
    for (int i = 0; i < 12; i++) {
      surahs.scrollBy(0, 100000);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(114, surahs.getAdapter().getItemCount());
    layOut(surahs);
    // Adapter position 111 is the 112th surah, Al-Ikhlas, which opens on page index 1.
    TextView name = surahs.findViewHolderForAdapterPosition(111).itemView.findViewById(R.id.surahsName);
    assertEquals("Al-Ikhlas", name.getText().toString());
    assertEquals(1, tap(screen, R.id.surahsList, 111).getIntExtra("quran_page_number", -1));
  }

  private static void delete(QuranScreenActivity screen, View row) throws InterruptedException {
    // The menu lists copy, share and delete, so delete is item 2.
    pick(screen, row, 2); // copy, share, delete
  }

  /**
   * Opens the row's menu, clicks an item of the bottom sheet and settles so the resulting database
   * change finishes.
   */
  private static void pick(QuranScreenActivity screen, View row, int item) throws InterruptedException {
    row.findViewById(R.id.menuButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The bottom sheet fragment is found by its tag, and its root view is the option list itself.
    RecyclerView menu = (RecyclerView) screen.getSupportFragmentManager()
        .findFragmentByTag("OPTION_MENU_BOTTOM_SHEET").requireView();
    layOut(menu);
    menu.findViewHolderForAdapterPosition(item).itemView.performClick();
    QuranReaderActivityTest.settle();
  }

  @Test
  public void favoritesListAQuoteAndTheirMenusDeleteQuoteAndBookmark() throws Exception {
    // Everything is created on page 0: the reader's last-read mark, a quote and a bookmark.
    QuranReaderActivity reader = QuranReaderActivityTest.open(0, "Surah");
    String quoted = QuranReaderActivityTest.select(reader, 0, R.id.quote);
    reader.findViewById(ResourceIds.bookmarkButton).performClick();
    QuranReaderActivityTest.settle();

    QuranScreenActivity screen = open("Tawaf");
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(3);
    // The Favorites tab shows bookmarks until its quotes button is clicked.
    screen.findViewById(R.id.quotesButton).performClick();
    QuranReaderActivityTest.settle();
    RecyclerView quotes = screen.findViewById(R.id.quotesList);
    layOut(quotes);
    assertEquals(quoted, ((TextView) quotes.getChildAt(0).findViewById(R.id.quoteText)).getText().toString().trim());
    pick(screen, quotes.getChildAt(0), 0); // Copy puts the quote on the clipboard
    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(quoted, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
    delete(screen, quotes.getChildAt(0));
    // An empty result means the Quotes table has no rows left.
    assertEquals("", QuranReaderActivityTest.query("SELECT * FROM Quotes"));

    RecyclerView bookmarks = screen.findViewById(R.id.bookmarksList);
    layOut(bookmarks);
    // The last-read row comes first and is the only row that shows the label.
    assertEquals(View.VISIBLE, bookmarks.getChildAt(0).findViewById(R.id.isLastRead).getVisibility());
    assertEquals(View.GONE, bookmarks.getChildAt(1).findViewById(R.id.isLastRead).getVisibility());
    delete(screen, bookmarks.getChildAt(1)); // after the last-read mark
    assertEquals("0,1;", QuranReaderActivityTest.query("SELECT page, isLastRead FROM Bookmarks"));
  }

  @Test
  public void deletingTheLastReadMarkTakesItsLabelAlong() throws Exception {
    // Opening at page 1 and bookmarking leaves two rows for page 1, one of them the last-read
    // mark.
    QuranReaderActivity reader = QuranReaderActivityTest.open(1, "Surah");
    reader.findViewById(ResourceIds.bookmarkButton).performClick();
    QuranReaderActivityTest.settle();

    QuranScreenActivity screen = open("Tawaf");
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(3);
    QuranReaderActivityTest.settle();
    RecyclerView bookmarks = screen.findViewById(R.id.bookmarksList);
    layOut(bookmarks);
    delete(screen, bookmarks.getChildAt(0)); // the last-read mark
    // Laying out again rebinds the rows so the list reflects the deletion.
    layOut(bookmarks);
    assertEquals("1,0;", QuranReaderActivityTest.query("SELECT page, isLastRead FROM Bookmarks"));
    // The remaining bookmark is now first in the list and shows no last-read label.
    assertEquals(View.GONE, bookmarks.getChildAt(0).findViewById(R.id.isLastRead).getVisibility());
  }
}
