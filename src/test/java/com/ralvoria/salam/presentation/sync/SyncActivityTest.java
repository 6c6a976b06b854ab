/*
 * Checks that MainActivity reacts to SyncService's success broadcast only when the broadcast says
 * content changed. A false SYNC_UPDATE_REQUIRED leaves no snackbar, and a true one shows the
 * content-update message. Each broadcast is followed by idling the main looper, so the receiver
 * has run before the views are looked up.
 */
package com.ralvoria.salam.presentation.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.services.SyncService;
import com.ralvoria.salam.presentation.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sync-success broadcast, as SyncService sends it, reaching the main screen (a SyncActivity). */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

  @Test
  public void aSyncThatChangedContentShowsTheUpdateSnackbar() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();

    main.sendBroadcast(new Intent(SyncService.SYNC_SUCCESS_BROADCAST).putExtra(SyncService.SYNC_UPDATE_REQUIRED, false));
    shadowOf(Looper.getMainLooper()).idle();
    // snackbar_text is the id of a Material Snackbar's message view, so a null lookup means no
    // snackbar is shown.
    assertNull(main.findViewById(R.id.snackbar_text));

    main.sendBroadcast(new Intent(SyncService.SYNC_SUCCESS_BROADCAST).putExtra(SyncService.SYNC_UPDATE_REQUIRED, true));
    shadowOf(Looper.getMainLooper()).idle();
    TextView text = main.findViewById(R.id.snackbar_text);
    assertEquals(main.getString(R.string.content_update_success), text.getText().toString());
  }
}
