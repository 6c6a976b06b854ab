/*
 * Drives LoginActivity under Robolectric, using the app's own component and preferences, while the
 * server rule answers its network calls. Each test opens the screen through open(), types into its
 * fields, and clicks through click() so that every click gets a main-looper turn. It then polls
 * with waitFor() while the screen's network work finishes. Accounts are set up by posting straight
 * to the server with call(). Outcomes are read from the activity's result code and started
 * intents, from a fresh SharedPrefsStore, and from the server's /outbox.
 */
package com.ralvoria.salam.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.prayer.api.MessageCallback;
import app.preferences.SharedPrefsStore;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import salam.server.StandInServer;

/**
 * The login screen as the drawer header opens it (navigator.openLoginForResult), on the program's component,
 * preferences and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  /**
   * One server serves every test in the class; call() builds its URLs from this rule's port.
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  private static LoginActivity open() {
    // On a device the manifest's provider starts the Facebook SDK before any activity.
    Robolectric.setupContentProvider(FacebookInitProvider.class);
    // setup() runs the activity through create, start and resume, so its views exist and can be
    // filled in as soon as this returns.
    return Robolectric.buildActivity(LoginActivity.class,
        LoginActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("requestCode", 801)).setup().get();
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /**
   * Registering and then validating with the token from the mailed message gives a verified
   * account. The unverified case in wrongInputIsMarked... is sent to verification instead.
   */
  @Test
  public void anEmailLoginKeepsTheSessionAndReturnsOk() throws Exception {
    call("/register/custom", "email", "login1@example.org", "pass", "secret-1", "firstName", "Amina");
    call("/validateEmail", "token", mailToken("login1@example.org"));
    LoginActivity login = open();
    type(login, R.id.emailBox, "login1@example.org");
    type(login, R.id.passwordBox, "secret-1");
    click(login.findViewById(R.id.loginButton));
    // The login request finishes off the main thread, so the test polls until the activity
    // finishes. If it never does, the result-code assertion below is what fails.
    waitFor(login::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    SharedPrefsStore prefs = prefs();
    assertTrue(prefs.isLoggedIn());
    assertNotNull(prefs.getToken());
    assertNotNull(prefs.getRefreshToken());
    assertTrue(prefs.getUserId() > 0);
  }

  @Test
  public void googleSignInsResultLogsInWithTheAccountsId() throws Exception {
    LoginActivity login = open();
    // Facebook's button opens the SDK's own login screen; its Graph request cannot be answered here.
    click(login.findViewById(R.id.facebookSignIn));
    // Only the intent that the Facebook button starts is checked. The activity is never run.
    assertEquals(FacebookActivity.class.getName(),
        shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    click(login.findViewById(R.id.googleSignIn));
    // getNextStartedActivityForResult removes the Facebook intent from the queue, so this call
    // returns the Google sign-in intent and not the earlier one.
    ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
    assertEquals(601, signIn.requestCode);

    // What Google's sign-in activity hands back: the account and a success status.
    GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1234\",\"email\":\"hamza@example.org\","
        + "\"givenName\":\"Hamza\",\"familyName\":\"Ali\",\"expirationTime\":\"0\",\"grantedScopes\":[],"
        + "\"obfuscatedIdentifier\":\"x\"}");
    shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
        new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    waitFor(login::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertTrue(prefs().isLoggedIn());
    // The server maps the same gid to the same user. Its userId therefore shows whether the app
    // logged in with the account's id. Gson parses JSON numbers as Double, so the value is read
    // through Number.
    assertEquals(prefs().getUserId(), ((Number) ((Map<?, ?>) call("/login/google", "gid", "g-1234")).get("userId")).intValue());
  }

  @Test
  public void skipClosesWithOkAndNoSession() {
    // Clears any stored session first, so the final check shows that skipping never sets one.
    prefs().setLoggedIn(false);
    LoginActivity login = open();
    click(login.findViewById(R.id.skipButton));
    assertTrue(login.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertFalse(prefs().isLoggedIn());
  }

  @Test
  public void forgotPasswordMailsAResetLinkAndAnUnknownAddressIsTold() throws Exception {
    call("/register/custom", "email", "login2@example.org", "pass", "secret-1");
    LoginActivity login = open();
    click(login.findViewById(R.id.forgotPasswordText));
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ResetPasswordDialogFragment");
    ((EditText) dialog.getDialog().findViewById(R.id.emailBox)).setText("nobody@example.org");
    click(dialog.getDialog().findViewById(R.id.submitButton));
    // With a condition that never holds, waitFor runs its full 100 rounds of 20 ms, about 2 s.
    // This gives the reply for the unknown address time to arrive. The dialog must then still be
    // showing.
    waitFor(() -> false);
    assertTrue(dialog.isAdded());

    ((EditText) dialog.getDialog().findViewById(R.id.emailBox)).setText("login2@example.org");
    click(dialog.getDialog().findViewById(R.id.submitButton));
    waitFor(() -> !dialog.isAdded());
    // The outbox holds the mail sent by the registration call and the reset mail, so it has two
    // entries.
    assertEquals(2, ((List<?>) call("/outbox", "email", "login2@example.org")).size());
  }

  @Test
  public void theForgotPasswordDialogIsShownInItsOwnStyle() {
    LoginActivity login = open();
    click(login.findViewById(R.id.forgotPasswordText));
    DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ResetPasswordDialogFragment");
    // ResetPasswordDialogStyle's window background is transparent; the default dialog theme's is a framed panel.
    Drawable background = dialog.getDialog().getWindow().getDecorView().getBackground();
    assertTrue(String.valueOf(background), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.TRANSPARENT);
  }

  @Test
  public void wrongInputIsMarkedAndAnUnverifiedAccountOpensVerification() throws Exception {
    LoginActivity login = open();
    type(login, R.id.emailBox, "not-an-email");
    type(login, R.id.passwordBox, "");
    click(login.findViewById(R.id.loginButton));
    // Both fields fail local checks, so the errors are set by the click's own looper turn, with no
    // wait.
    assertNotNull(((EditText) login.findViewById(R.id.emailBox)).getError());
    assertNotNull(((EditText) login.findViewById(R.id.passwordBox)).getError());

    call("/register/custom", "email", "login3@example.org", "pass", "secret-1");
    type(login, R.id.emailBox, "login3@example.org");
    type(login, R.id.passwordBox, "secret-1");
    click(login.findViewById(R.id.loginButton));
    // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
    // returns it.
    waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    Intent verification = shadowOf(login).getNextStartedActivity();
    assertEquals(EmailVerificationActivity.class.getName(), verification.getComponent().getClassName());
    assertEquals(EmailVerificationActivity.VerificationMode.NOT_VERIFIED.ordinal(), verification.getIntExtra("mode", -1));
    assertFalse(login.isFinishing());

    click(login.findViewById(R.id.signUpText));
    assertEquals(RegistrationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    // The verification and registration intents have both been taken, so no other activity was
    // started.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  /** ButterKnife's click listeners take one click per main-looper turn. */
  static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A new store on the application context reads the same preferences the activity wrote. The
   * callback does nothing because these tests only read and set flags.
   */
  static SharedPrefsStore prefs() {
    return new SharedPrefsStore(RuntimeEnvironment.getApplication(), new MessageCallback() {
      @Override public void showMessage(String message) { }
      @Override public void showError(Throwable e) { }
      @Override public void showWarning(String message) { }
    });
  }

  /**
   * The condition is checked before each sleep, so a condition that already holds returns at once.
   * The wait ends after at most 100 rounds, about 2 s, and never fails by itself, so callers
   * assert afterwards. Idling the main looper each round delivers results that were posted back
   * from worker threads.
   */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static String mailToken(String email) throws Exception {
    List<?> mails = (List<?>) call("/outbox", "email", email);
    // The last mail is taken, so after a resend the newest token is used.
    return (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
  }

  /** A POST with its fields in the query string, as the server accepts them. */
  private static Object call(String path, String... fields) throws Exception {
    // fields are read as name/value pairs. An odd count makes fields[i + 1] throw
    // ArrayIndexOutOfBoundsException.
    HttpUrl.Builder url = HttpUrl.parse("http://127.0.0.1:" + server.port() + path).newBuilder();
    for (int i = 0; i < fields.length; i += 2) url.addQueryParameter(fields[i], fields[i + 1]);
    // The request has an empty body with no media type, because every value travels in the query
    // string.
    Request request = new Request.Builder().url(url.build()).post(RequestBody.create(null, new byte[0])).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      assertTrue(path + ": " + response.code(), response.isSuccessful());
      // Gson with Object.class gives maps, lists, strings and Doubles, so callers cast the result
      // to Map or List.
      return new Gson().fromJson(response.body().string(), Object.class);
    }
  }
}
