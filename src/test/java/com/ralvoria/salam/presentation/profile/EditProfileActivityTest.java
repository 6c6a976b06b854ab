/*
 * Runs the edit-profile activity for a fresh logged-in user against a local HTTP server that
 * ChangeCredentialsActivityTest shares through the public field. loggedIn() sets up what a real
 * login leaves behind: an account registered and validated on the server, the session in
 * SharedPrefsStore and a matching UserProfile in the app's Room database. open() then waits until
 * the screen shows that profile. Tests drive dialogs, pickers and buttons through click() and
 * waitFor(), and check each outcome both on the activity and on the server through call().
 */
package com.ralvoria.salam.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.room.Room;

import app.prayer.api.MessageCallback;
import app.preferences.SharedPrefsStore;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.persistance.database.LocalDatabase;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import salam.server.StandInServer;

/**
 * Edit profile as the drawer header opens it for a logged-in user (request 802), on the program's
 * component, Room, GeoNames and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

  @ClassRule public static final StandInServer server = new StandInServer("salam.storage.url");
  /**
   * Makes each registered address unique on the server that all tests here share.
   */
  private static int users;

  /** A new logged-in user, as Login keeps the session and Main stores the profile; returns the access token. */
  static String loggedIn() throws Exception {
    String email = "profile" + (++users) + "@example.org";
    // First and last name are registered separately; the screen shows them joined in the name box,
    // as the first test checks.
    call("/register/custom", null, "email", email, "pass", "secret-1", "firstName", "Amina", "lastName", "Khan");
    List<?> mails = (List<?>) call("/outbox", null, "email", email);
    Map<?, ?> session = (Map<?, ?>) call("/validateEmail", null, "token",
        (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token"));
    int userId = ((Number) session.get("userId")).intValue();
    SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), new MessageCallback() {
      @Override public void showMessage(String message) { }
      @Override public void showError(Throwable e) { }
      @Override public void showWarning(String message) { }
    });
    prefs.setToken((String) session.get("token"));
    prefs.setRefreshToken((String) session.get("refreshToken"));
    prefs.setLoggedIn(true);
    prefs.setUserId(userId);
    // Opened on the database file name the app uses. Main-thread queries are allowed because the
    // insert is awaited on the test thread, and closing afterwards leaves the file to the app's
    // own instance.
    LocalDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class, "salam.db").allowMainThreadQueries().build();
    // The row is keyed by the server's userId and carries the registered names and address, which
    // gives the screen a profile to load.
    db.getUserProfileDao().insertUserProfile(new UserProfile(userId, null, null, "Amina", "Khan", email, null, 0, null, null, null))
        .blockingAwait();
    db.close();
    return (String) session.get("token");
  }

  private static EditProfileActivity open() throws Exception {
    EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
        EditProfileActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("requestCode", 802)).setup().get();
    // The name box fills asynchronously from the stored profile, so reading it any earlier would
    // see an empty box.
    waitFor(() -> ((EditText) profile.findViewById(R.id.nameBox)).getText().length() > 0);
    return profile;
  }

  @Test
  public void editedBirthDateGenderResidenceAndNamesAreSavedOnTheServer() throws Exception {
    String token = loggedIn();
    EditProfileActivity profile = open();
    assertEquals("Amina Khan", ((EditText) profile.findViewById(R.id.nameBox)).getText().toString());

    click(profile.findViewById(R.id.dobContainer));
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so (1990, 2, 5) is 5 March 1990, which the server stores
    // as "1990-03-05".
    date.updateDate(1990, 2, 5);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    click(profile.findViewById(R.id.genderContainer));
    // Item 1 of the gender list; the server later reports it as gender 2.
    pick(1);
    click(profile.findViewById(R.id.residenceContainer));
    // DatePickerDialog is itself an AlertDialog, but it and the gender list are dismissed by now.
    // A showing AlertDialog is therefore the residence list, which appears once its countries have
    // loaded.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    String country = (String) ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0);
    pick(0);
    assertEquals(country, ((TextView) profile.findViewById(R.id.residence)).getText().toString());
    ((EditText) profile.findViewById(R.id.nameBox)).setText("Amina Noor Khan");
    ((EditText) profile.findViewById(R.id.userNameBox)).setText("amina_k");
    // On save, the name box is split after its first word and the rest becomes the last name,
    // which the assertion below checks.
    click(profile.findViewById(R.id.saveButton));
    waitFor(profile::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    Map<?, ?> saved = (Map<?, ?>) call("/user/get/profile", token);
    assertEquals("1990-03-05", saved.get("dob"));
    assertEquals(2, ((Number) saved.get("gender")).intValue());
    assertNotNull(saved.get("location"));
    assertEquals("amina_k", saved.get("userName"));
    assertEquals("Noor Khan", saved.get("lastName"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs
  public void aPickedPhotoIsUploadedWithTheProfile() throws Exception {
    String token = loggedIn();
    EditProfileActivity profile = open();
    // The permission is granted first so that the image button goes straight to a picker that
    // returns a result.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    click(profile.findViewById(R.id.profileImageButton));
    // peek leaves the started intent in place; receiveResult needs its intent to route the answer
    // back to the activity.
    ShadowActivity.IntentForResult chooser = shadowOf(profile).peekNextStartedActivityForResult();
    File photo = new File(profile.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // An 8x8 solid red PNG in the cache directory gives the picker answer a real file and gives
      // showsRed() a colour to look for.
      Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      red.eraseColor(Color.RED);
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    click(profile.findViewById(R.id.saveButton));
    waitFor(profile::isFinishing);
    assertNotNull(((Map<?, ?>) call("/user/get/profile", token)).get("image"));

    // The server's photo shows in the drawer header and when Edit profile opens again.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The drawer header loads the photo from the server, so the check is polled.
    waitFor(() -> showsRed(main.findViewById(R.id.profileImage)));
    EditProfileActivity again = open();
    waitFor(() -> showsRed(again.findViewById(R.id.profileImage)));
  }

  @Test
  public void aPickedImageWithoutAFilePathLeavesTheScreenOpen() throws Exception {
    loggedIn();
    EditProfileActivity profile = open();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    click(profile.findViewById(R.id.profileImageButton));
    ShadowActivity.IntentForResult chooser = shadowOf(profile).peekNextStartedActivityForResult();
    // A gallery answer that the media store cannot resolve to a file.
    shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://com.example.photos/picked/7")));
    assertFalse(profile.isFinishing());
  }

  private static boolean showsRed(ImageView view) {
    // Anything that is not yet a BitmapDrawable counts as not red, so waitFor keeps polling.
    if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
    Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
    int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    // The centre pixel is tested against ranges rather than one exact colour, which still accepts
    // a scaled or re-encoded copy of the red square.
    return Color.red(middle) > 200 && Color.green(middle) < 60;
  }

  @Test
  public void logoutEndsTheSessionOnTheServerAfterConfirming() throws Exception {
    String token = loggedIn();
    EditProfileActivity profile = open();
    click(profile.findViewById(R.id.logoutButton));
    DialogFragment confirm = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ConfirmLogout");
    // The yes button lives in the dialog fragment's own view, found through the ConfirmLogout tag.
    click(confirm.requireView().findViewById(R.id.yesButton));
    waitFor(profile::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    // status() does not assert success, so the old token's 401 can be checked, showing that the
    // server ended that session.
    assertEquals(401, status("/user/get/profile", token));
  }

  @Test
  public void theLogoutDialogIsShownInItsOwnStyle() throws Exception {
    loggedIn();
    EditProfileActivity profile = open();
    click(profile.findViewById(R.id.logoutButton));
    DialogFragment confirm = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ConfirmLogout");
    // ResetPasswordDialogStyle's window background is transparent; the default dialog theme's is a framed panel.
    Drawable background = confirm.requireDialog().getWindow().getDecorView().getBackground();
    // The drawable goes into the failure message to show what was found instead.
    assertTrue(String.valueOf(background), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.TRANSPARENT);
  }

  @Test
  public void aTakenUserNameKeepsTheScreenOpenAndTheCredentialButtonsOpenTheirEditors() throws Exception {
    // A first user takes taken_name. The second loggedIn() then replaces the session, so the
    // screen belongs to another user whose rename must clash.
    call("/user/edit/username", loggedIn(), "userName", "taken_name");
    loggedIn();
    EditProfileActivity profile = open();
    ((EditText) profile.findViewById(R.id.userNameBox)).setText("taken_name");
    click(profile.findViewById(R.id.saveButton));
    // The progress overlay hiding marks the request as answered; only after that does an open
    // screen mean the rename was refused.
    waitFor(() -> profile.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
    assertFalse(profile.isFinishing());

    click(profile.findViewById(R.id.editEmailButton));
    Intent email = shadowOf(profile).getNextStartedActivity();
    assertEquals(ChangeCredentialsActivity.class.getName(), email.getComponent().getClassName());
    // The mode travels as its enum ordinal under "type".
    assertEquals(ChangeCredentialsActivity.EditMode.EDIT_EMAIL.ordinal(), email.getIntExtra("type", -1));
    assertEquals(1007, email.getIntExtra("requestCode", -1));
    click(profile.findViewById(R.id.changePasswordButton));
    assertEquals(1008, shadowOf(profile).getNextStartedActivity().getIntExtra("requestCode", -1));
  }

  private static void pick(int item) {
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** ButterKnife's click listeners take one click per main-looper turn. */
  static void click(View view) {
    view.performClick();
    // Without this idle, a second click in the same test would be lost.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 150 rounds of a 20 ms sleep and a main-looper idle, about 3 s. The sleep lets
    // background work run, and the idle delivers its results.
    for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  private static int status(String path, String token) throws Exception {
    // A plain GET whose status is returned as it is, unlike call(), which fails the test on any
    // non-2xx answer.
    Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).header("X-AUTH-TOKEN", token).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      return response.code();
    }
  }

  /** A POST (a GET for /user/get/... and /outbox) with its fields in the query string, as the server accepts them. */
  static Object call(String path, String token, String... fields) throws Exception {
    HttpUrl.Builder url = HttpUrl.parse("http://127.0.0.1:" + server.port() + path).newBuilder();
    for (int i = 0; i < fields.length; i += 2) url.addQueryParameter(fields[i], fields[i + 1]);
    Request.Builder request = new Request.Builder().url(url.build());
    // Read endpoints such as /user/get/profile and /outbox go as GET; others, such as
    // /user/edit/username, go as an empty-body POST.
    if (!path.startsWith("/user/get/") && !path.equals("/outbox")) request.post(RequestBody.create(null, new byte[0]));
    if (token != null) request.header("X-AUTH-TOKEN", token);
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      assertTrue(path + ": " + response.code(), response.isSuccessful());
      return new Gson().fromJson(response.body().string(), Object.class);
    }
  }
}
