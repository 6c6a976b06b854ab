/*
 * Exercises the e-mail and password modes of the credentials activity, reusing the server instance
 * and the login, click, polling and HTTP helpers of EditProfileActivityTest. Each successful
 * change is checked twice: on the activity, which finishes with RESULT_OK and, for e-mail, hands
 * back the new address, and on the server, through a login with the new password and the stored
 * profile address. Refused input is checked by the screen staying open. A last test reaches the
 * e-mail mode the way a user does, through the drawer header and Edit profile.
 */
package com.ralvoria.salam.presentation.profile;

import static com.ralvoria.salam.presentation.profile.EditProfileActivityTest.call;
import static com.ralvoria.salam.presentation.profile.EditProfileActivityTest.click;
import static com.ralvoria.salam.presentation.profile.EditProfileActivityTest.loggedIn;
import static com.ralvoria.salam.presentation.profile.EditProfileActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity.EditMode;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import salam.server.StandInServer;

/**
 * Change e-mail or password, as Edit profile opens it (requests 1007 and 1008), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCredentialsActivityTest {

  @ClassRule public static final StandInServer server = EditProfileActivityTest.server;

  /**
   * Builds the intent through the activity's own factory for the given mode and adds the request
   * code the caller passes; setup() leaves the activity resumed.
   */
  private static ChangeCredentialsActivity open(EditMode mode, int requestCode) {
    return Robolectric.buildActivity(ChangeCredentialsActivity.class, ChangeCredentialsActivity.createIntent(
        RuntimeEnvironment.getApplication(), mode).putExtra("requestCode", requestCode)).setup().get();
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  @Test
  public void aNewPasswordLogsInAndANewEmailIsSavedAndHandedBack() throws Exception {
    // loggedIn() registers with secret-1, the value typed as the old password below.
    String token = loggedIn();
    ChangeCredentialsActivity password = open(EditMode.EDIT_PASSWORD, 1008);
    type(password, R.id.oldPasswordBox, "secret-1");
    type(password, R.id.newPasswordBox, "secret-2");
    type(password, R.id.confirmNewPasswordBox, "secret-2");
    click(password.findViewById(R.id.saveButton));
    waitFor(password::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
    // The address comes from the server, and call() asserts a 2xx answer, so this login only
    // passes if the new password was stored.
    String email = (String) ((Map<?, ?>) call("/user/get/profile", token)).get("email");
    call("/login/custom", null, "email", email, "pass", "secret-2");

    ChangeCredentialsActivity change = open(EditMode.EDIT_EMAIL, 1007);
    // secret-2 is now the current password, so the e-mail change must be confirmed with it.
    type(change, R.id.passwordBox, "secret-2");
    type(change, R.id.emailBox, "renamed@example.org");
    click(change.findViewById(R.id.saveButton));
    waitFor(change::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    assertEquals("renamed@example.org", shadowOf(change).getResultIntent().getStringExtra("email"));
    assertEquals("renamed@example.org", ((Map<?, ?>) call("/user/get/profile", token)).get("email"));
  }

  @Test
  public void aMismatchIsMarkedAndAWrongCurrentPasswordKeepsTheScreenOpen() throws Exception {
    loggedIn();
    ChangeCredentialsActivity password = open(EditMode.EDIT_PASSWORD, 1008);
    type(password, R.id.oldPasswordBox, "secret-1");
    type(password, R.id.newPasswordBox, "secret-2");
    type(password, R.id.confirmNewPasswordBox, "secret-3");
    click(password.findViewById(R.id.saveButton));
    // The error is set on the confirmation box during the click itself, so no wait is needed.
    assertNotNull(((EditText) password.findViewById(R.id.confirmNewPasswordBox)).getError());

    type(password, R.id.oldPasswordBox, "wrong-pass");
    type(password, R.id.confirmNewPasswordBox, "secret-2");
    click(password.findViewById(R.id.saveButton));
    // A fixed pause instead of waitFor, because the expected outcome is that nothing happens: the
    // answer to the wrong password gets 1.5 s and one idle to arrive, and the screen must still be
    // open after that.
    Thread.sleep(1500);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(password.isFinishing());
  }

  @Test
  public void theEmailPageOpenedFromTheDrawerHeaderExplainsItsFields() throws Exception {
    loggedIn();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The header name opens Edit profile; its intent is taken from the shadow and built into a
    // real activity, and the same is done for the e-mail button.
    click(main.findViewById(R.id.name));
    EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    click(profile.findViewById(R.id.editEmailButton));
    ChangeCredentialsActivity change = Robolectric.buildActivity(ChangeCredentialsActivity.class,
        shadowOf(profile).getNextStartedActivity()).setup().get();
    assertTrue(((TextView) change.findViewById(R.id.tipText)).getText().length() > 0);
  }
}
