// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf; the only served version,
// 22.0.5, pulls in a newer OkHttp/AndroidX/Kotlin stack). Firebase Performance wraps a URLConnection to time the
// request; without that service the connection is returned unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
  private FirebasePerfUrlConnection() {
  }

  public static Object instrument(Object connection) throws IOException {
    return connection;
  }
}
