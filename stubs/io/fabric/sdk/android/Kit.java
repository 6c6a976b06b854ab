// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, not served by any registry): a component that
// Fabric.with(...) starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
  private Context context;

  /** Called once by {@link Fabric#with}; the application context is kept for the kit. */
  protected void onStart(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public abstract String getIdentifier();

  public abstract String getVersion();
}
