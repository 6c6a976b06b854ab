// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK, not served by any registry): keeps the kits it is
// given and starts each once with the application context.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getKit gives null before with(...) has run, whereas Fabric's own getKit throws
 * IllegalStateException.
 */
public class Fabric {
  private static final String TAG = "Fabric";
  private static volatile Fabric singleton;

  private final Context context;
  private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<>();

  private Fabric(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static Fabric with(Context context, Kit... kits) {
    synchronized (Fabric.class) {
      if (singleton == null) {
        singleton = new Fabric(context);
      }
      for (Kit kit : kits) {
        if (!singleton.kits.containsKey(kit.getClass())) {
          singleton.kits.put(kit.getClass(), kit);
          kit.onStart(singleton.context);
          Log.d(TAG, "Started " + kit.getIdentifier() + " " + kit.getVersion());
        }
      }
      return singleton;
    }
  }

  public static boolean isInitialized() {
    return singleton != null;
  }

  public static <T extends Kit> T getKit(Class<T> type) {
    Fabric fabric = singleton;
    return fabric == null ? null : type.cast(fabric.kits.get(type));
  }
}
