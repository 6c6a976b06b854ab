/*
 * Checks that SharedPrefsStore keeps the stored sync timestamp when it is handed a string in
 * another format, and reports the refusal through its MessageCallback. Only showMessage texts are
 * collected, so the count covers both calls.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prayer.api.MessageCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rule the content sync rests on: only a well-formed timestamp replaces the stored one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsStoreTest {

  @Test
  public void aMalformedSyncTimestampIsReportedAndKeepsThePreviousOne() {
    // Collects each text passed to showMessage; the error and warning callbacks record nothing.
    List<String> messages = new ArrayList<>();
    SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), new MessageCallback() {
      @Override public void showMessage(String message) { messages.add(message); }
      @Override public void showError(Throwable e) { }
      @Override public void showWarning(String message) { }
    });
    // The well-formed value sets the baseline that the malformed one must not replace.
    prefs.setLastUpdateDate("2026-12-17 05:00:00");
    // Slashes and no time of day, so this is not the stored form.
    prefs.setLastUpdateDate("17/12/2026");

    assertEquals("2026-12-17 05:00:00", prefs.getLastDbSyncTimestamp());
    // One message across both calls: the refusal.
    assertEquals(1, messages.size());
  }
}
