/*
 * Gives OkHttp a retry request after an auth failure. For 401 or 403 responses it gets a fresh
 * access token, stores it in SettingsStore, and resends the failed request with the new
 * X-AUTH-TOKEN. Returning null makes OkHttp stop and deliver the failing response.
 */
package app.network.auth;

import android.util.Log;

import androidx.annotation.Nullable;

import app.prayer.api.SettingsStore;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;


public class TokenAuthenticator implements okhttp3.Authenticator {

    private UserHolder holder;
    private SettingsStore session;

    public TokenAuthenticator(UserHolder holder, SettingsStore session) {
        this.holder = holder;
        this.session = session;
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, Response response) throws IOException {

        // With no ApiService in UserHolder no refresh is possible, so OkHttp hands back the failed
        // response.
        if (holder.getUser() == null) {
            return null;
        }


        if (response.code() == 401 || response.code() == 403) {
            // Locking the shared store makes concurrent failures refresh one at a time. For
            // example, a request sent with token A finds that another thread has already stored B;
            // since A differs from B, it only resends with B and makes no network call.
            synchronized (session) {
            // Another thread may already have refreshed the token since this request was sent.
            String sentToken = response.request().header("X-AUTH-TOKEN");
            boolean alreadyRefreshed = sentToken != null && session.getToken() != null
                    && !sentToken.equals(session.getToken());
            retrofit2.Response<LoginResponse> tokenResponse = alreadyRefreshed ? null : holder.getUser().refreshToken(
                    RequestBody.create(
                            MediaType.parse("text/plain"),
                            session.getRefreshToken())
            ).execute();

            // A refresh status other than 200 falls through to the final null.
            if (alreadyRefreshed || tokenResponse.code() == 200) {

                if (!alreadyRefreshed) {
                session.setToken(tokenResponse.body().getToken());
                session.setRefreshToken(tokenResponse.body().getRefreshToken());
                }

                Log.d("REFRESH TOKEN", "authenticate() called with: route = [" + route + "], response = [" + response + "]");

                if (session.getDeviceId() != -1) {
                    Request.Builder builder = response.request().newBuilder();
                    // header() replaces the stale X-AUTH-TOKEN instead of adding a second one.
                    // Other headers of the failed request, such as language, are kept by
                    // newBuilder.
                    builder.header("X-AUTH-TOKEN", session.getToken());
                    builder.header("deviceId", String.valueOf(session.getDeviceId()));

                    return builder.build();
                } else {
                    Request.Builder builder = response.request().newBuilder();
                    builder.header("X-AUTH-TOKEN", session.getToken());

                    return builder.build();
                }
            }
            }

        }

        return null;
    }

}
