/*
 * Drives the dua screens through Robolectric: the Dua tab inside MainActivity, MyDuaListActivity
 * and ComposeMyDuaActivity. Each test checks what was stored by reading salam.db directly with
 * SQLite. Activities started through launch, or added to started by hand, are idled and then
 * paused, stopped and destroyed after each test. Saves and list loads finish asynchronously, so
 * runUntil interleaves main-looper time with real sleeps until a condition holds. The static
 * helpers withText and pick find views by their text and choose entries from the option bottom
 * sheet. Gallery stands in for another app's content provider when a picture is picked.
 */
package com.ralvoria.salam.presentation.dua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import salam.server.StandInServer;

/** The Dua tab, the My Dua list and the compose screen, on the program's Room database. */
@RunWith(RobolectricTestRunner.class)
public class MyDuaTest {

  /**
   * Started once for the class as a JUnit ClassRule.
   */
  @ClassRule public static final StandInServer server = new StandInServer();
  private final Application app = RuntimeEnvironment.getApplication();

  private final List<ActivityController<?>> started = new ArrayList<>();

  /** Starts the activity as Android does; the test's end closes it. */
  private <T extends Activity> T launch(Class<T> type, Intent intent) {
    // setup() takes the activity through create, start and resume and makes it visible.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    return controller.get();
  }

  @After
  public void closeActivities() {
    // Runs what the clicks left queued, among them ButterKnife's re-enabling of clicks.
    shadowOf(Looper.getMainLooper()).idle();
    // Each controller goes through pause, stop and destroy, in that order, as Android would tear
    // it down.
    for (ActivityController<?> controller : started) controller.pause().stop().destroy();
  }

  static void runUntil(BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds of 100 ms, about ten seconds; if the condition never holds it returns
    // quietly, and the next assertion fails instead.
    for (int tenths = 0; tenths < 100 && !done.getAsBoolean(); tenths++) {
      // idleFor advances the main looper's clock and runs what falls due; the sleep gives worker
      // threads real time to deliver their results.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }

  /** The stored duas' texts, newest first. */
  private List<String> stored() {
    List<String> texts = new ArrayList<>();
    // With no database file there are no duas yet; returning early avoids opening a file that does
    // not exist.
    if (!app.getDatabasePath("salam.db").exists()) return texts;
    // Read-only, with the database and cursor both closed by try-with-resources; created_at DESC
    // puts the newest dua first.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT myDuaText FROM MyDua ORDER BY created_at DESC", null)) {
      while (c.moveToNext()) texts.add(c.getString(0));
    }
    return texts;
  }

  /** Types the text into the compose screen and saves it. */
  private ComposeMyDuaActivity compose(Intent intent, String text) throws InterruptedException {
    ComposeMyDuaActivity compose = launch(ComposeMyDuaActivity.class, intent);
    // Lets the screen finish loading before the text is typed.
    shadowOf(Looper.getMainLooper()).idle();
    // A null text leaves the field as the intent filled it, as with shared text.
    if (text != null) ((EditText) compose.findViewById(R.id.myDuaEditText)).setText(text);
    compose.findViewById(R.id.saveToMyDuaButton).performClick();
    // Finishing is the sign of a successful save; a refused save leaves the screen open, so this
    // waits out the full ten seconds.
    runUntil(compose::isFinishing);
    return compose;
  }

  static View withText(View view, String text) {
    // contentEquals compares against any CharSequence, including styled text. The search is depth
    // first, with a view checked before its children, so the first match in child order is
    // returned.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    // Null when no TextView under view shows exactly this text.
    return null;
  }

  /** Picks an item of the option sheet the activity shows. */
  static void pick(FragmentActivity activity, String item) {
    // Runs the pending fragment transaction that adds the sheet.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OPTION_MENU_BOTTOM_SHEET");
    RecyclerView list = (RecyclerView) sheet.getView();
    // The sheet's list has not been laid out, so it has no row views to search; measuring and
    // laying it out at 600 by 1000 creates them.
    list.measure(0, 0);
    list.layout(0, 0, 600, 1000);
    withText(list, item).performClick();
    // Runs what the click posted, such as a started activity or a shown dialog.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts MainActivity; its Dua tab. */
  private DuaFragment openDuaTab() {
    MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
    shadowOf(Looper.getMainLooper()).idle();
    // Null if MainActivity holds no DuaFragment.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DuaFragment) return (DuaFragment) f;
    return null;
  }

  @Test
  public void duaTabFabComposesOnTheMyDuaPageAndAsksForALoginOnTheSocialPage() throws Exception {
    DuaFragment tab = openDuaTab();
    MainActivity main = (MainActivity) tab.requireActivity();
    ViewPager pager = tab.requireView().findViewById(R.id.duaPager);

    // Page 1 is the My Dua page, where the button composes directly.
    pager.setCurrentItem(1);
    tab.requireView().findViewById(R.id.addDuaButton).performClick();
    assertEquals(ComposeMyDuaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    pager.setCurrentItem(0);
    tab.requireView().findViewById(R.id.addDuaButton).performClick();
    // Page 0 needs a login first; the idle lets the dialog fragment be added.
    shadowOf(Looper.getMainLooper()).idle();
    // The login dialog lives in the tab's child fragment manager, not the activity's.
    assertNotNull(tab.getChildFragmentManager().findFragmentByTag("LOGIN_DIALOG"));
  }

  @Test
  public void composedSharedInAndEditedDuasAreStored() throws Exception {
    compose(ComposeMyDuaActivity.Launcher.createIntent(app), "Rabbana atina");
    assertEquals(List.of("Rabbana atina"), stored());
    // The toast confirms the save.
    assertEquals(app.getString(R.string.my_dua_save_successful), ShadowToast.getTextOfLatestToast());

    // Text shared from another app arrives filled in.
    Intent shared = new Intent(app, ComposeMyDuaActivity.class).setAction(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "A shared dua");
    // No typing: the shared text is saved as it arrived.
    compose(shared, null);
    // Newest first, so the shared dua leads.
    assertEquals(List.of("A shared dua", "Rabbana atina"), stored());

    // Edit: the list's Edit item opens the dua by id; saving replaces its text.
    MyDuaListActivity list = launch(MyDuaListActivity.class, MyDuaListActivity.Launcher.createIntent(app));
    // Waits for the list to load the stored duas.
    runUntil(() -> withText(list.findViewById(R.id.myDuaList), "Rabbana atina") != null);
    ((ViewGroup) withText(list.findViewById(R.id.myDuaList), "Rabbana atina").getParent()).findViewById(R.id.menuButton).performClick();
    pick(list, app.getString(R.string.menu_edit));
    // Robolectric only records the started activity, so the edit screen is launched by hand from
    // the recorded intent.
    Intent edit = shadowOf(list).getNextStartedActivity();
    ComposeMyDuaActivity editing = launch(ComposeMyDuaActivity.class, edit);
    // Waits until the stored text reaches the field, so the setText below comes after the load.
    runUntil(() -> "Rabbana atina".contentEquals(((EditText) editing.findViewById(R.id.myDuaEditText)).getText()));
    ((EditText) editing.findViewById(R.id.myDuaEditText)).setText("Rabbana atina fid-dunya");
    editing.findViewById(R.id.saveToMyDuaButton).performClick();
    runUntil(editing::isFinishing);
    assertTrue(stored().contains("Rabbana atina fid-dunya"));
    // Still two rows: an edit replaces its dua rather than adding one.
    assertEquals(2, stored().size());
  }

  @Test
  public void anEmptyDuaIsRefused() throws Exception {
    ComposeMyDuaActivity compose = compose(ComposeMyDuaActivity.Launcher.createIntent(app), "");
    // Nothing was attached, so the media area stays hidden.
    assertEquals(View.GONE, compose.findViewById(R.id.mediaContainer).getVisibility()); // nothing attached
    assertEquals(app.getString(R.string.fill_at_least_one_field), ShadowToast.getTextOfLatestToast());
    // The screen stays open for the user to fill something in.
    assertTrue(!compose.isFinishing());
    assertEquals(0, stored().size());
  }

  @Test
  public void myDuaScreenListsSharesAndDeletesDuasAndItsFabComposes() throws Exception {
    compose(ComposeMyDuaActivity.Launcher.createIntent(app), "Allahumma inni as'aluka");
    MyDuaListActivity list = launch(MyDuaListActivity.class, MyDuaListActivity.Launcher.createIntent(app));
    runUntil(() -> withText(list.findViewById(R.id.myDuaList), "Allahumma inni as'aluka") != null);
    // The text view's parent is the row that holds its menu button.
    View row = (View) withText(list.findViewById(R.id.myDuaList), "Allahumma inni as'aluka").getParent();

    row.findViewById(R.id.menuButton).performClick();
    pick(list, app.getString(R.string.menu_share));
    // The share goes out through a chooser; the actual send intent is wrapped in its EXTRA_INTENT.
    Intent chooser = shadowOf(list).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Allahumma inni as'aluka", share.getStringExtra(Intent.EXTRA_TEXT));

    row.findViewById(R.id.menuButton).performClick();
    pick(list, app.getString(R.string.menu_delete));
    DialogFragment confirm = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
    // Confirms the delete in the dialog the sheet opened.
    confirm.getDialog().findViewById(R.id.yesBtn).performClick();
    // The delete finishes off the main thread, so this polls the file until it is empty.
    runUntil(() -> stored().isEmpty());
    assertEquals(0, stored().size());

    list.findViewById(R.id.addDuaButton).performClick();
    // The list screen's add button opens the compose screen.
    assertEquals(ComposeMyDuaActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theDeleteQuestionOutlivesARotationAndItsYesThenOnlyCloses() throws Exception {
    compose(ComposeMyDuaActivity.Launcher.createIntent(app), "Rabbana la tuzigh");
    ActivityController<MyDuaListActivity> controller =
        Robolectric.buildActivity(MyDuaListActivity.class, MyDuaListActivity.Launcher.createIntent(app)).setup();
    started.add(controller);
    runUntil(() -> withText(controller.get().findViewById(R.id.myDuaList), "Rabbana la tuzigh") != null);
    ((View) withText(controller.get().findViewById(R.id.myDuaList), "Rabbana la tuzigh").getParent())
        .findViewById(R.id.menuButton).performClick();
    pick(controller.get(), app.getString(R.string.menu_delete));

    controller.recreate(); // a rotation while the question shows
    shadowOf(Looper.getMainLooper()).idle();
    // Looked up again, because recreation gives the activity new fragment instances.
    DialogFragment confirm = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
    // The re-created dialog still shows the delete question.
    assertNotNull(withText(confirm.getDialog().getWindow().getDecorView(), app.getString(R.string.delete_dua_alert_title)));
    confirm.getDialog().findViewById(R.id.yesBtn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The yes button dismisses the dialog.
    assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") == null);
    // The dua is still stored: after a rotation, yes only closes the dialog.
    assertEquals(List.of("Rabbana la tuzigh"), stored());
  }

  @Test
  @Config(qualifiers = "h2000dp") // both rows in view
  public void textAndImageDuasAreSharedToAnAppTakingTextAndImages() throws Exception {
    ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Share");
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataType("text/plain");
    filter.addDataType("image/*");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(messenger);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(messenger, filter);

    compose(ComposeMyDuaActivity.Launcher.createIntent(app), "Only words");
    // The image dua the splash seeds on a first run: the bundled template picture.
    String image = app.getString(R.string.predefined_image_dua);
    // Flags 0 are SQLiteDatabase.OPEN_READWRITE.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null, 0)) {
      // Values follow the column order of the MyDua table; only the text is bound, as the seeded
      // text.
      db.execSQL("INSERT INTO MyDua VALUES ('template', 0, ?, 'file:///android_asset/prod/media/My-Dua-template2.jpg', 'image', 0, 0)",
          new Object[] {image});
    }

    DuaFragment tab = openDuaTab();
    MainActivity main = (MainActivity) tab.requireActivity();
    ViewPager pager = tab.requireView().findViewById(R.id.duaPager);
    // Page 1 lists both duas.
    pager.setCurrentItem(1);
    for (String text : List.of("Only words", image)) {
      // Both rows must be in view, which the tall screen qualifier allows.
      runUntil(() -> withText(pager, text) != null);
      ((ViewGroup) withText(pager, text).getParent()).findViewById(R.id.menuButton).performClick();
      pick(main, app.getString(R.string.menu_share));
      runUntil(() -> shadowOf(main).peekNextStartedActivity() != null); // the picture is copied first
      Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      // Only the image dua carries an EXTRA_STREAM attachment.
      assertEquals(text.equals(image), share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
      List<String> apps = new ArrayList<>();
      // Every activity that can take this share intent, by package.
      for (ResolveInfo info : app.getPackageManager().queryIntentActivities(share, 0)) apps.add(info.activityInfo.packageName);
      // Fails with the text and the resolved packages when the made-up app is missing.
      assertTrue(text + " " + apps, apps.contains("com.example.messenger"));
    }
  }

  @Test
  public void pickingAnotherPictureForAStoredDuaKeepsItsOwnUntilTheEditIsSaved() throws Exception {
    compose(ComposeMyDuaActivity.Launcher.createIntent(app), "With a picture");
    // A one-byte file under the app's files directory stands as the dua's own picture.
    File own = new File(app.getFilesDir(), "media/image_1.png");
    own.getParentFile().mkdirs();
    Files.write(own.toPath(), new byte[] {1});
    String id;
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null, 0);
        Cursor c = db.rawQuery("SELECT id FROM MyDua", null)) {
      // Only one dua exists, so this UPDATE without a WHERE gives that dua the picture; its id is
      // read for the edit intent.
      db.execSQL("UPDATE MyDua SET myDuaMediaUrl = ?, mediaType = 'image'", new Object[] {own.getPath()});
      c.moveToFirst();
      id = c.getString(0);
    }
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    // Registers Gallery under an authority equal to its class name, which the picked URI below
    // uses.
    Robolectric.setupContentProvider(Gallery.class, Gallery.class.getName());

    ComposeMyDuaActivity editing = launch(ComposeMyDuaActivity.class,
        new Intent(app, ComposeMyDuaActivity.class).putExtra("MY_DUA_ID", id));
    // Waits until the stored dua has loaded into the form.
    runUntil(() -> "With a picture".contentEquals(((EditText) editing.findViewById(R.id.myDuaEditText)).getText()));
    editing.findViewById(R.id.cameraButton).performClick();
    // The picker the camera button opened, recorded for a result.
    Intent picker = shadowOf(editing).getNextStartedActivityForResult().intent;
    shadowOf(editing).receiveResult(picker, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://" + Gallery.class.getName() + "/other.png")));
    // Runs the work the result started.
    shadowOf(Looper.getMainLooper()).idle();
    // The user leaves without saving: the stored dua still shows its own picture.
    assertTrue(own.exists());
  }

  /** Another app's pictures, as the picker hands them over. */
  public static class Gallery extends ContentProvider {
    /**
     * Only getType gives a real answer, naming every URI as a PNG; the query and write methods
     * return null or zero.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
  }

  @Test
  public void aRecreatedComposeScreenHoldsOneComposeForm() throws Exception {
    ActivityController<ComposeMyDuaActivity> controller =
        Robolectric.buildActivity(ComposeMyDuaActivity.class, ComposeMyDuaActivity.Launcher.createIntent(app)).setup();
    started.add(controller);
    // Recreation restores fragments from saved state.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // Exactly one fragment after recreation: the compose form is not added a second time.
    assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
  }
}
