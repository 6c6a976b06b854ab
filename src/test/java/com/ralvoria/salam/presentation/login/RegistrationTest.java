/*
 * Drives RegistrationActivity and EmailVerificationActivity under Robolectric, with the server
 * rule answering their calls. fill() starts a sign-up screen with its five fields filled in. The
 * tests then click through LoginActivityTest's click() and wait with its waitFor(). Results are
 * read from the intents the screens start, from the field errors and from the server. outbox() and
 * call() query the server directly: outbox() counts the mails sent to an address and reads their
 * tokens and links, and call() follows a validation token through to the stored profile.
 */
package com.ralvoria.salam.presentation.login;

import static com.ralvoria.salam.presentation.login.LoginActivityTest.click;
import static com.ralvoria.salam.presentation.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.StandInServer;

/**
 * Sign-up (Login's "Sign up") and the e-mail verification screen it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

  @ClassRule public static final StandInServer server = new StandInServer();

  /**
   * Only fills in the fields. The caller decides whether to click, so the same helper serves both
   * valid and invalid input.
   */
  private static RegistrationActivity fill(String name, String userName, String email, String password, String confirm) {
    RegistrationActivity signUp = Robolectric.buildActivity(RegistrationActivity.class,
        RegistrationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    ((EditText) signUp.findViewById(R.id.nameBox)).setText(name);
    ((EditText) signUp.findViewById(R.id.userNameBox)).setText(userName);
    ((EditText) signUp.findViewById(R.id.emailBox)).setText(email);
    ((EditText) signUp.findViewById(R.id.passwordBox)).setText(password);
    ((EditText) signUp.findViewById(R.id.confirmPasswordBox)).setText(confirm);
    return signUp;
  }

  @Test
  public void signingUpCreatesTheAccountAndOpensVerificationForItsAddress() throws Exception {
    RegistrationActivity signUp = fill("Amina Khan", "amina_k", "amina@example.org", "secret-1", "secret-1");
    click(signUp.findViewById(R.id.signUpButton));
    // Sign-up finishes once the server has answered, and the started verification intent can be
    // checked after that.
    waitFor(signUp::isFinishing);

    Intent next = shadowOf(signUp).getNextStartedActivity();
    assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());
    // A new account opens verification in REGISTERED mode, while an unverified login uses
    // NOT_VERIFIED.
    assertEquals(EmailVerificationActivity.VerificationMode.REGISTERED.ordinal(), next.getIntExtra("mode", -1));
    assertEquals("amina@example.org", next.getStringExtra("email"));
    // Sign-up sends exactly one mail to the new address.
    assertEquals(1, outbox("amina@example.org").size());
  }

  @Test
  public void verificationShowsTheAddressResendsTheMailAndDoneCloses() throws Exception {
    // performClick is used without an idle here. waitFor's polling idles the main looper, so the
    // queued work still runs.
    fill("Omar Farouk", "omar", "omar@example.org", "secret-1", "secret-1").findViewById(R.id.signUpButton).performClick();
    waitFor(() -> outbox("omar@example.org").size() == 1);

    // The verification screen is built from its own createIntent rather than from the intent that
    // sign-up started.
    EmailVerificationActivity verification = Robolectric.buildActivity(EmailVerificationActivity.class,
        EmailVerificationActivity.createIntent(RuntimeEnvironment.getApplication(),
            EmailVerificationActivity.VerificationMode.REGISTERED, "omar@example.org")).setup().get();
    // Child 0 of the flipper is the first page shown, which carries the address and the resend
    // button.
    assertEquals(0, ((ViewFlipper) verification.findViewById(R.id.viewFlipper)).getDisplayedChild());
    assertEquals("omar@example.org", ((TextView) verification.findViewById(R.id.emailText)).getText().toString());
    click(verification.findViewById(R.id.resendButton));
    // Resending adds a second mail, so the count goes from 1 to 2.
    waitFor(() -> outbox("omar@example.org").size() == 2);
    assertEquals(2, outbox("omar@example.org").size());
    // The mail's link is the path the app's deep link handles.
    assertTrue(((String) outbox("omar@example.org").get(1).get("link")).contains("/verifiesAccount/"));

    click(verification.findViewById(R.id.doneButton));
    assertTrue(verification.isFinishing());
  }

  @Test
  public void wrongInputIsMarkedAndATakenAddressIsTold() throws Exception {
    RegistrationActivity signUp = fill("Yusuf", "yusuf", "yusuf@example.org", "secret-1", "secret-1");
    click(signUp.findViewById(R.id.signUpButton));
    // A one-word name is marked, so the name box gets an error after the click's looper turn.
    assertNotNull(((EditText) signUp.findViewById(R.id.nameBox)).getError());

    ((EditText) signUp.findViewById(R.id.nameBox)).setText("Yusuf Idris");
    ((EditText) signUp.findViewById(R.id.confirmPasswordBox)).setText("secret-2");
    click(signUp.findViewById(R.id.signUpButton));
    // Passwords that do not match are marked before any request is sent, which is why the outbox
    // for the address is still empty.
    assertNotNull(((EditText) signUp.findViewById(R.id.confirmPasswordBox)).getError());
    assertTrue(outbox("yusuf@example.org").isEmpty());

    RegistrationActivity first = fill("Yusuf Idris", "yusuf", "yusuf@example.org", "secret-1", "secret-1");
    click(first.findViewById(R.id.signUpButton));
    waitFor(first::isFinishing);
    // Takes the verification intent off the first screen's queue.
    shadowOf(first).getNextStartedActivity();
    // Same address with a different user name, so only the address clashes.
    RegistrationActivity again = fill("Yusuf Idris", "yusuf2", "yusuf@example.org", "secret-1", "secret-1");
    click(again.findViewById(R.id.signUpButton));
    // Waits the full 100 × 20 ms for the server's rejection to be handled. After that the screen
    // must still be open, must have started nothing, and the outbox must still hold only the first
    // mail.
    waitFor(() -> false);
    assertFalse(again.isFinishing());
    assertNull(shadowOf(again).getNextStartedActivity());
    assertEquals(1, outbox("yusuf@example.org").size());
  }

  @Test
  public void aTooShortPasswordIsToldWhatThePasswordNeeds() {
    // "abc12" has five characters, three short of the eight that the error text demands.
    RegistrationActivity signUp = fill("Sara Ali", "sara", "sara@example.org", "abc12", "abc12");
    click(signUp.findViewById(R.id.signUpButton));
    assertEquals("The password must have at least 8 characters, with at least one letter and one digit",
        ((EditText) signUp.findViewById(R.id.passwordBox)).getError().toString());
  }

  @Test
  public void theWordsAfterTheFirstAreStoredAsTheLastNameWithoutALeadingSpace() throws Exception {
    // "Layla bint Ahmad" splits into the first word "Layla" and the rest, "bint Ahmad", which is
    // checked as the last name.
    click(fill("Layla bint Ahmad", "layla", "layla@example.org", "secret-12", "secret-12").findViewById(R.id.signUpButton));
    waitFor(() -> outbox("layla@example.org").size() == 1);
    // Validating with the mailed token returns a session whose token authorizes the profile
    // request below.
    Map<?, ?> session = call(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/validateEmail?token="
        + outbox("layla@example.org").get(0).get("token")).post(RequestBody.create(null, new byte[0])).build(), Map.class);
    Map<?, ?> profile = call(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/user/get/profile")
        .header("X-AUTH-TOKEN", (String) session.get("token")).build(), Map.class);
    assertEquals("bint Ahmad", profile.get("lastName"));
  }

  private static List<Map<String, Object>> outbox(String email) {
    // A GET on /outbox, parsed as a list of JSON objects, each of which Gson turns into a map.
    return call(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/outbox?email=" + email).build(), List.class);
  }

  /**
   * Any failure, whether in I/O or in parsing, is turned into an AssertionError, so callers need
   * not declare exceptions.
   */
  private static <T> T call(Request request, Class<T> type) {
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      return new Gson().fromJson(response.body().string(), type);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
