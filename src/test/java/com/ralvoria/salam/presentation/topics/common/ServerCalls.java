package com.ralvoria.salam.presentation.topics.common;

import app.preferences.SharedPrefsStore;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/** What the topic screens' tests ask of the stand-in server on port: a logged-in user, and calls. */
public final class ServerCalls {

  private ServerCalls() {
  }

  /** Registers and validates a user and keeps the session as the login screen does. */
  public static String logIn(int port, String email, String userName) {
    call(port, "/register/custom", null, "email", email, "pass", "secret12", "userName", userName);
    List<?> mails = new Gson().fromJson(call(port, "/outbox?email=" + email, null), List.class);
    String mailToken = (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
    Map<?, ?> session = new Gson().fromJson(call(port, "/validateEmail", null, "token", mailToken), Map.class);
    SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), null);
    prefs.setToken((String) session.get("token"));
    prefs.setRefreshToken((String) session.get("refreshToken"));
    prefs.setUserId(((Number) session.get("userId")).intValue());
    prefs.setLoggedIn(true);
    return (String) session.get("token");
  }

  /** A GET, or a POST of the form's fields, with the session token when there is one; returns the body. */
  public static String call(int port, String path, String token, String... form) {
    Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + port + path);
    if (token != null) request.header("X-AUTH-TOKEN", token);
    if (form.length > 0) {
      FormBody.Builder body = new FormBody.Builder();
      for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
      request.post(body.build());
    }
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return response.body().string();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
