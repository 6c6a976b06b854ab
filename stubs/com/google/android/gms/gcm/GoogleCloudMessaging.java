// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not served by any registry;
// Google has shut the GCM service down). Registration needs that service, so register(...) fails the way the
// real client does when the service cannot be reached: IOException("SERVICE_NOT_AVAILABLE"), which the callers
// catch.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
  public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
  public static final String ERROR_MAIN_THREAD = "MAIN_THREAD";

  private static GoogleCloudMessaging instance;

  private final Context context;

  private GoogleCloudMessaging(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static synchronized GoogleCloudMessaging getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleCloudMessaging(context);
    }
    return instance;
  }

  /** Registers for messages from the given senders; blocking, so never on the main thread. */
  public String register(String... senderIds) throws IOException {
    if (senderIds == null || senderIds.length == 0) {
      throw new IllegalArgumentException("No senderIds");
    }
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
      throw new IOException(ERROR_MAIN_THREAD);
    }
    throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
  }
}
