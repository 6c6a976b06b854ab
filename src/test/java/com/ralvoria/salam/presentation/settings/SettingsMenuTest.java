/*
 * Drives the settings screens through Robolectric the way a user would. Each test builds a
 * SettingsActivity or an ApproveCommentsActivity, clicks a row and drains the main looper so that
 * any posted work runs. It then inspects the fragment manager, the next started intent, a WebView
 * shadow or SharedPrefsStore. Tests that expect a restart share assertRestarted, which requires a
 * SplashActivity launch and a finishing activity. State passes between steps only through
 * SharedPrefsStore, built on the application each time it is needed, and through the main looper,
 * which the @After hook empties.
 */
package com.ralvoria.salam.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.webkit.WebView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.preferences.SharedPrefsStore;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.main_settings.ChangeEndpointDialogFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The settings menu as the drawer opens it: its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

  /**
   * Robolectric's per-test application; every SharedPrefsStore and the content resolver used here
   * are built on it.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Runs after every test, including failing ones, so no queued main-looper work survives into the
   * next test.
   */
  @After
  public void runWhatTheClicksQueued() {
    // Among it ButterKnife's re-enabling of clicks, which later tests need.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void menuRowsOpenTheirScreens() {
    // setup() takes the activity through create, start, resume and visible, so the menu rows exist
    // when findViewById looks them up.
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.hijriDateAdjustmentButton).performClick();
    // Drains the looper so any fragment transaction the click posted is committed before the
    // fragment is looked up by its class-name tag.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HijriDateAdjustmentFragment.class.getName()));

    // Pops the opened screen at once, without idling, so the menu rows are reachable again for the
    // next click.
    activity.getSupportFragmentManager().popBackStackImmediate();
    activity.findViewById(R.id.feedbackButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FeedBackFragment.class.getName()));

    activity.getSupportFragmentManager().popBackStackImmediate();
    activity.findViewById(R.id.approveCommentsButton).performClick();
    // This row starts a separate activity rather than adding a fragment, so the check reads the
    // shadow's queue of started intents.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ApproveCommentsActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void approveCommentsLoadsTheAdminPageWithTheStoredToken() {
    // The token is written before the activity is built, because the page load checked below
    // happens during setup.
    new SharedPrefsStore(app, null).setToken("admin-token");
    ApproveCommentsActivity activity = Robolectric.buildActivity(ApproveCommentsActivity.class).setup().get();
    // ShadowWebView records the last loadUrl call and its extra headers instead of making a
    // request, so the URL and headers can be compared directly.
    ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
    assertEquals("https://backend.example/adminUser/Comment", web.getLastLoadedUrl());
    assertEquals("admin-token", web.getLastAdditionalHttpHeaders().get("X-AUTH-TOKEN"));
    assertEquals("android", web.getLastAdditionalHttpHeaders().get("devicetype"));
  }

  @Test
  public void choosingALanguageStoresItAndRestartsTheAppInIt() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.settingsLanguageButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView languages = activity.findViewById(R.id.languageList);
    // The languages the bundled content holds: Arabic, then English (the current one).
    assertEquals(2, languages.getAdapter().getItemCount());
    // Row 0 is Arabic, by the order the count comment gives; the click should store it and restart
    // the app.
    languages.getChildAt(0).performClick();
    assertRestarted(activity);
    assertEquals("ar", new SharedPrefsStore(app, null).getLanguageCode());
    // A fresh activity shows that the stored choice takes effect: its resources' configuration
    // carries the Arabic locale.
    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    assertEquals("ar", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }

  @Test
  public void aLanguageCanBeChosenWhileTheStoredOneIsNotInTheBundledContent() {
    // Stores a code that the bundled languages do not include; the list must still open, and row 0
    // must still select Arabic.
    new SharedPrefsStore(app, null).setLanguage("fr");
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.settingsLanguageButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((RecyclerView) activity.findViewById(R.id.languageList)).getChildAt(0).performClick();
    assertRestarted(activity);
    assertEquals("ar", new SharedPrefsStore(app, null).getLanguageCode());
  }

  @Test
  public void theMenuIsShownOnceAfterTheScreenIsRecreated() {
    // recreate() destroys and rebuilds the activity as a configuration change does. A restored
    // fragment and a newly added one would both be counted, so a count of exactly one shows the
    // menu is not added twice.
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MainSettingsFragment).count());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs; the attachment's preview is decoded
  public void feedbackIsMailedWithThePickedImageAttached() throws Exception {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.feedbackButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((EditText) activity.findViewById(R.id.topicEditText)).setText("The map is great");
    activity.findViewById(R.id.topicAttachmentButton).performClick();
    // The attachment button asks for a result; the returned record keeps the pick intent so the
    // result can be delivered back to that same request.
    ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    // The gallery answers with an image of the media store.
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    // Inserting into the media store yields a content URI that the feedback screen can later open.
    Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    try (OutputStream out = app.getContentResolver().openOutputStream(image)) {
      // A 4×4 PNG gives the URI real image bytes for the preview decode under native graphics.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Delivers RESULT_OK to the pick request, with the image URI as the result data, as a gallery
    // would.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    shadowOf(Looper.getMainLooper()).idle();

    activity.findViewById(R.id.sendFeedBack).performClick();
    // The started intent carries the mail intent in EXTRA_INTENT, as a chooser intent does, so the
    // checks below read the inner intent.
    Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto", mail.getData().getScheme());
    assertEquals("feedback@portal.example", mail.getData().getSchemeSpecificPart());
    assertEquals(image, mail.getParcelableExtra(Intent.EXTRA_STREAM));
    // The body is the typed topic, a blank line, then the device data block.
    assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The map is great\n\nDevice Data:"));
  }

  @Test
  public void anEndpointChangeAndAResetClearTheSettingsAndRestartTheApp() {
    // Kept across both halves of the test so that the endpoint and the token can be read after
    // each restart.
    SharedPrefsStore prefs = new SharedPrefsStore(app, null);
    prefs.setToken("user-token");
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // The endpoint row is hidden; its button is tapped as it stands.
    activity.findViewById(R.id.settingsEndpointButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment endpoints = (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(ChangeEndpointDialogFragment.class.getName());
    // Picks the stage endpoint row inside the dialog's own view tree, which the later checks
    // expect to have stored STAGE_API and cleared the token.
    endpoints.requireDialog().findViewById(R.id.stageLayout).performClick();
    endpoints.dismiss();
    assertRestarted(activity);
    assertEquals("STAGE_API", prefs.getEndpoint());
    // The token written at the start is gone, so changing the endpoint also clears the stored
    // session.
    assertEquals("", prefs.getToken());

    // A new activity is built because the previous one is finishing after its restart.
    activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.resetAppButton).performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertRestarted(activity);
    // After the reset the endpoint reads DEV_API again, so the earlier stage choice was not kept.
    assertEquals("DEV_API", prefs.getEndpoint());
  }

  @Test
  public void theEndpointDialogIsShownInItsOwnStyle() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.settingsEndpointButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment endpoints = (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(ChangeEndpointDialogFragment.class.getName());
    // DialogStyle's window background is transparent; the default dialog theme's is a framed panel.
    Drawable background = endpoints.requireDialog().getWindow().getDecorView().getBackground();
    // The drawable's string is used as the failure message, so a failing run names the background
    // it actually found.
    assertTrue(String.valueOf(background), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.TRANSPARENT);
  }

  /**
   * Shared check for the restart flows: it drains the looper, then requires that the next started
   * activity is SplashActivity and that the given activity is finishing. It consumes that intent
   * from the shadow's queue, so each call needs its own restart.
   */
  private static void assertRestarted(Activity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
