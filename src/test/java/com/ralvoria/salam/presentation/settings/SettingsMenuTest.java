package com.ralvoria.salam.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.preferences.SharedPrefsStore;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The settings menu as the drawer opens it: its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void menuRowsOpenTheirScreens() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    activity.findViewById(R.id.hijriDateAdjustmentButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HijriDateAdjustmentFragment.class.getName()));

    activity.getSupportFragmentManager().popBackStackImmediate();
    activity.findViewById(R.id.feedbackButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FeedBackFragment.class.getName()));

    activity.getSupportFragmentManager().popBackStackImmediate();
    activity.findViewById(R.id.approveCommentsButton).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ApproveCommentsActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void approveCommentsLoadsTheAdminPageWithTheStoredToken() {
    new SharedPrefsStore(app, null).setToken("admin-token");
    ApproveCommentsActivity activity = Robolectric.buildActivity(ApproveCommentsActivity.class).setup().get();
    ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
    assertEquals("https://backend.example/adminUser/Comment", web.getLastLoadedUrl());
    assertEquals("admin-token", web.getLastAdditionalHttpHeaders().get("X-AUTH-TOKEN"));
    assertEquals("android", web.getLastAdditionalHttpHeaders().get("devicetype"));
  }
}
