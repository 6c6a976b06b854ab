package com.ralvoria.salam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import salam.server.SalamServer;
import salam.server.StandInServer;

/**
 * Starts the program the way Android does (the Application, then a component) and shows what is on screen.
 * Robolectric has no entry point outside JUnit, so this runs as a test class, only when named:
 * <pre>mvn -q test -Dtest=Start [-Dcomponent=.presentation.splash.SplashActivity] [-Dextras=key=value,...]
 *     [-Dseconds=5]</pre>
 * The component may be an activity, a service or a broadcast receiver (class name, or relative to
 * com.ralvoria.salam). The main looper runs on for the given seconds; each activity the running one starts is
 * started in turn. It prints the activity in front and the texts on its screen, and saves target/screen.png.
 * As on a device: the location permission is granted and a location known (-Dlocation=none: no location), and
 * the app talks to the stand-in server started here (unless -Dsalam.api.url is given).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @BeforeClass
  public static void server() throws Exception {
    if (System.getProperty("salam.api.url") == null) {
      StandInServer.point(SalamServer.start(0), "salam.api.url", "salam.timezone.url", "salam.internet.url",
          "salam.storage.url");
    }
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String name = System.getProperty("component", ".presentation.splash.SplashActivity");
    if (name.startsWith(".")) name = "com.ralvoria.salam" + name;
    Class<?> type = Class.forName(name);
    Intent intent = new Intent(app, type);
    String extras = System.getProperty("extras", "");
    for (String pair : extras.split(",")) {
      int eq = pair.indexOf('=');
      if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
    }
    if (intent.getAction() == null && name.endsWith("SplashActivity")) intent.setAction(Intent.ACTION_MAIN);
    long seconds = Long.parseLong(System.getProperty("seconds", "5"));
    System.out.println("Application: " + app.getClass().getName());
    // Android creates the manifest's content providers as the process starts (Facebook's and Firebase's start
    // their SDKs); Robolectric creates them when first asked for.
    for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_PROVIDERS).providers) {
      app.getContentResolver().acquireContentProviderClient(provider.authority).close();
    }
    // A device's clock reads today (Robolectric's clock for Android's own date code starts near 1970).
    android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    if (!"none".equals(System.getProperty("location"))) {
      Location here = new Location(LocationManager.GPS_PROVIDER);
      here.setLatitude(21.4225);
      here.setLongitude(39.8262);
      here.setTime(System.currentTimeMillis());
      shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
          .simulateLocation(here);
    }

    if (Service.class.isAssignableFrom(type)) {
      Service service = Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1).get();
      idle(seconds);
      System.out.println("Service started: " + service.getClass().getName());
      return;
    }
    if (BroadcastReceiver.class.isAssignableFrom(type)) {
      BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
      receiver.onReceive(app, intent);
      idle(seconds);
      System.out.println("Broadcast delivered to: " + type.getName());
      return;
    }
    Activity front = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    idle(seconds);
    // Android would start each activity that the one in front asks for.
    for (int hops = 0; hops < 5; hops++) {
      Intent next = shadowOf(front).getNextStartedActivity();
      if (next == null || next.getComponent() == null) break;
      System.out.println("Started: " + next.getComponent().getClassName());
      ActivityController<? extends Activity> controller =
          Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
      front = controller.setup().get();
      idle(seconds);
    }
    System.out.println("Activity in front: " + front.getClass().getName());
    View root = front.getWindow().getDecorView();
    printTexts(root);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog:");
      printTexts(dialog.getWindow().getDecorView());
    }
    save(root, new File("target/screen.png"));
  }

  /** Runs the main looper on for the given seconds, letting as much real time pass for the worker threads. */
  private static void idle(long seconds) throws InterruptedException {
    for (long tenths = 0; tenths < seconds * 10; tenths++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }

  private static void save(View root, File file) throws Exception {
    int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen saved: " + file.getPath() + " (" + width + "x" + height + ")");
  }
}
