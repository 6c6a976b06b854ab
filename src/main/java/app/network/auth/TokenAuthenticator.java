package app.network.auth;

import android.util.Log;

import androidx.annotation.Nullable;

import app.prayer.api.SettingsStore;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

import f.C;
import f.J;
import f.N;
import f.O;
import f.S;

import java.io.IOException;

import retrofit2.D;

public class TokenAuthenticator implements f.c_2 {

    private UserHolder holder;
    private SettingsStore session;

    public TokenAuthenticator(UserHolder holder, SettingsStore session) {
        this.holder = holder;
        this.session = session;
    }

    @Nullable
    @Override
    public J a(@Nullable S route, O response) throws IOException {

        // Null means no retry; with no user set there is no service to refresh through.
        if (holder.getUser() == null) {
            return null;
        }


        // Both 401 and 403 trigger a refresh, with no sparkCode check, unlike AuthInterceptor.
        if (response.l() == 401 || response.l() == 403) {
            D<LoginResponse> tokenResponse = holder.getUser().refreshToken(
                    N.a(
                            C.b("text/plain"),
                            session.getRefreshToken())
            ).execute();

            if (tokenResponse.b() == 200) {

                session.setToken(tokenResponse.a().getToken());
                session.setRefreshToken(tokenResponse.a().getRefreshToken());

                Log.d("REFRESH TOKEN", "authenticate() called with: route = [" + route + "], response = [" + response + "]");

                if (session.getDeviceId() != -1) {
                    // Rebuilt from the failed request; unlike AuthInterceptor, language is not set
                    // here.
                    J.a_2 builder = response.t().f();
                    builder.a("X-AUTH-TOKEN", session.getToken());
                    builder.a("deviceId", String.valueOf(session.getDeviceId()));

                    return builder.a();
                } else {
                    J.a_2 builder = response.t().f();
                    builder.a("X-AUTH-TOKEN", session.getToken());

                    return builder.a();
                }
            }

        }

        // A non-200 refresh or any other status returns null, so no retry.
        return null;
    }

}
