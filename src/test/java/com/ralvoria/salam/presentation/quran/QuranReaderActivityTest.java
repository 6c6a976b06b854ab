package com.ralvoria.salam.presentation.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.resources.ResourceIds;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reader as the surah and juz lists open it: the page's text from the Quran database, a bookmark kept
 * in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranReaderActivityTest {

  static void settle() throws InterruptedException {
    // Room answers on its own threads.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  static String query(String sql) {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        RuntimeEnvironment.getApplication().getDatabasePath("salam.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
         Cursor c = db.rawQuery(sql, null)) {
      StringBuilder rows = new StringBuilder();
      while (c.moveToNext()) {
        for (int i = 0; i < c.getColumnCount(); i++) rows.append(i > 0 ? "," : "").append(c.getString(i));
        rows.append(';');
      }
      return rows.toString();
    }
  }

  static QuranReaderActivity open(int page, String origin) throws InterruptedException {
    QuranReaderActivity reader = Robolectric.buildActivity(QuranReaderActivity.class,
        QuranReaderActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), page, origin)).setup().get();
    settle();
    QuranScreenActivityTest.layOut(reader.getWindow().getDecorView());
    settle();
    return reader;
  }

  @Test
  public void theReaderShowsThePageAndKeepsABookmark() throws Exception {
    QuranReaderActivity reader = open(1, "Juz");
    assertEquals("2 / 2", ((TextView) reader.findViewById(ResourceIds.pageNumber)).getText().toString());
    ViewPager2 pager = reader.findViewById(ResourceIds.pagesView);
    assertEquals(1, pager.getCurrentItem());
    TextView text = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView
        .findViewById(R.id.surahTextView);
    assertTrue(text.getText().toString().startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ"));

    View bookmark = reader.findViewById(ResourceIds.bookmarkButton);
    bookmark.performClick();
    settle();
    assertTrue(bookmark.isSelected());
    assertEquals("1,0;", query("SELECT page, isLastRead FROM Bookmarks"));
  }
}
