/*
 * Robolectric tests that open the Quran reader at a page index with an origin string and work its
 * views: the bookmark button, the settings buttons, the text-selection menu and the page pager.
 * Each test checks what landed by reading the app's salam.db directly through query. Room does its
 * work off the main thread, so every step that writes waits in settle before anything is read
 * back. open must run first, because its layout pass is what creates the page view holders that
 * verses and select look up. QuranScreenActivityTest reuses open, select, settle and query to set
 * up its own data.
 */
package com.ralvoria.salam.presentation.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.resources.ResourceIds;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.quran.ArabicDigitTextView;
import com.ralvoria.salam.presentation.main.DeepLinkCallback;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import salam.server.StandInServer;

/**
 * The reader as the surah and juz lists open it: the page's text from the Quran database, a bookmark kept
 * in Room, its settings, quotes, share link and last-read mark.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranReaderActivityTest {

  /**
   * A single StandInServer is shared by every test in this class, as a class rule.
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  /**
   * Runs ten rounds of draining the main looper and sleeping 50 ms, about half a second of real
   * time, so results that Room threads post back to the main thread get handled; work slower than
   * that is not waited for.
   */
  static void settle() throws InterruptedException {
    // Room answers on its own threads.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  /**
   * Opens the database read-only and flattens the result: columns are joined by commas and each
   * row ends in a semicolon, so rows (1,1) and (1,0) give "1,1;1,0;" and no rows give an empty
   * string.
   */
  static String query(String sql) {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        RuntimeEnvironment.getApplication().getDatabasePath("salam.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
         Cursor c = db.rawQuery(sql, null)) {
      StringBuilder rows = new StringBuilder();
      while (c.moveToNext()) {
        // Only columns after the first get a leading comma, so no row starts with a separator.
        for (int i = 0; i < c.getColumnCount(); i++) rows.append(i > 0 ? "," : "").append(c.getString(i));
        rows.append(';');
      }
      return rows.toString();
    }
  }

  /**
   * setup takes the activity through create, start and resume; settling before and after a
   * 1080x1920 layout lets the pager bind its pages once their data has arrived.
   */
  static QuranReaderActivity open(int page, String origin) throws InterruptedException {
    QuranReaderActivity reader = Robolectric.buildActivity(QuranReaderActivity.class,
        QuranReaderActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), page, origin)).setup().get();
    settle();
    QuranScreenActivityTest.layOut(reader.getWindow().getDecorView());
    settle();
    return reader;
  }

  /** The page's first selectable verse text. */
  static TextView verses(QuranReaderActivity reader, int page) {
    // The ViewPager2's first child is its internal RecyclerView, so the page index is the adapter
    // position; the view holder exists only after a layout pass.
    RecyclerView pages = (RecyclerView) ((ViewPager2) reader.findViewById(ResourceIds.pagesView)).getChildAt(0);
    ViewGroup content = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(ResourceIds.pageContentContainer);
    // Scans the page content in child order and returns the first ArabicDigitTextView found.
    for (int i = 0; ; i++) if (content.getChildAt(i) instanceof ArabicDigitTextView) return (TextView) content.getChildAt(i);
  }

  /** Selects the start of a page's verses and picks an item of the selection menu; returns the selection. */
  static String select(QuranReaderActivity reader, int page, int menuItem) throws InterruptedException {
    TextView verses = verses(reader, page);
    verses.requestFocus();
    // Selects characters 0 to 12 of the page text, which are the same twelve characters that are
    // returned at the end.
    Selection.setSelection((Spannable) verses.getText(), 0, 12);
    // The view's own custom selection callback builds the menu, so performing the item by id runs
    // exactly what a user's tap would run.
    verses.startActionMode(verses.getCustomSelectionActionModeCallback()).getMenu().performIdentifierAction(menuItem, 0);
    settle();
    return verses.getText().subSequence(0, 12).toString();
  }

  @Test
  public void theReaderShowsThePageAndKeepsABookmark() throws Exception {
    QuranReaderActivity reader = open(1, "Juz");
    // Page index 1 is shown one-based against the sample's two pages.
    assertEquals("2 / 2", ((TextView) reader.findViewById(ResourceIds.pageNumber)).getText().toString());
    ViewPager2 pager = reader.findViewById(ResourceIds.pagesView);
    assertEquals(1, pager.getCurrentItem());
    assertTrue(verses(reader, 1).getText().toString().startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ"));

    View bookmark = reader.findViewById(ResourceIds.bookmarkButton);
    bookmark.performClick();
    settle();
    assertTrue(bookmark.isSelected());
    // The page opened on is the last read one, beside its bookmark.
    assertEquals("1,1;1,0;", query("SELECT page, isLastRead FROM Bookmarks ORDER BY isLastRead DESC"));
  }

  /** The basmala lines a page shows above its surahs (plain text views, not the verses). */
  static int basmalas(QuranReaderActivity reader, int page) {
    // The basmala lines are siblings of the verse view inside the same container.
    ViewGroup content = (ViewGroup) verses(reader, page).getParent();
    int count = 0;
    // Matching the exact class leaves out TextView subclasses such as ArabicDigitTextView, so only
    // plain text lines are counted.
    for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i).getClass() == TextView.class) count++;
    return count;
  }

  @Test
  public void eachSurahButAlFatihahOpensWithTheBasmala() throws Exception {
    // Al-Fatihah's first verse is the basmala; the sample's second page starts Al-Ikhlas, Al-Falaq and An-Nas.
    assertEquals(0, basmalas(open(0, "Surah"), 0));
    // Page index 1 starts three surahs, so it shows three basmala lines.
    assertEquals(3, basmalas(open(1, "Surah"), 1));
  }

  @Test
  public void settingsAreKeptAndShownOnReopening() throws Exception {
    QuranReaderActivity reader = open(0, "Surah");
    // Each button click is settled on its own, so every setting write finishes before the next
    // click.
    for (int button : new int[] {ResourceIds.settingsFontLargeBtn, ResourceIds.rightAlignBtn, ResourceIds.settingsColorPaleBtn}) {
      reader.findViewById(button).performClick();
      settle();
    }
    // The ordinals of TextSize.LARGE, TextAlignment.right and ThemeColor.GOLD.
    assertEquals("1,0,2;", query("SELECT fontSize, alignmentType, color FROM QuranSettings"));
    // A fresh reader reads the stored color back and marks its button as selected.
    assertTrue(open(0, "Surah").findViewById(ResourceIds.settingsColorPaleBtn).isSelected());
  }

  @Test
  public void aQuoteKeepsTheSelectedVersesAndThePageTheyWereReadOn() throws Exception {
    // The reader opens at page 1 but the text is selected on page 0, and the row's page column
    // records 0. trim in SQL drops any spaces around the stored quote.
    String quoted = select(open(1, "Surah"), 0, R.id.quote);
    assertEquals(quoted + ",0;", query("SELECT trim(quoteText), page FROM Quotes"));
  }

  @Test
  public void theShareLinkOpensTheReaderAtItsPageOnMain() throws Exception {
    QuranReaderActivity reader = open(1, "Surah");
    select(reader, 0, R.id.share);
    // The share action starts a chooser; the inner share intent sits in EXTRA_INTENT and carries
    // the link in EXTRA_TEXT.
    Intent shared = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The link is passed as the "url" of the callback's JSON with no error, as if deep-link
    // initialization had finished on MainActivity.
    new DeepLinkCallback(main).onInitFinished(new JSONObject().put("url", shared.getStringExtra(Intent.EXTRA_TEXT)), null);
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(QuranReaderActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(0, opened.getIntExtra("quran_page_number", -1));
  }

  @Test
  public void readingSeveralPagesLeavesOneLastReadMark() throws Exception {
    // Moving to page 0 and back to page 1 without animation must leave a single row, for page 1,
    // flagged as last read.
    ViewPager2 pager = open(1, "Surah").findViewById(ResourceIds.pagesView);
    pager.setCurrentItem(0, false);
    settle();
    pager.setCurrentItem(1, false);
    settle();
    assertEquals("1,1;", query("SELECT page, isLastRead FROM Bookmarks"));
  }
}
