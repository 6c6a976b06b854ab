package app.network.auth;

import app.prayer.api.SettingsStore;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

import f.B;
import f.C;
import f.J;
import f.N;
import f.O;

import java.io.IOException;

import retrofit2.D;

/**
 * Adds session headers to each request and retries it once after a token refresh when the server
 * reports an expired access token.
 */
public class AuthInterceptor implements B {

    private SettingsStore session;
    private UserHolder holder;

    public AuthInterceptor(UserHolder holder, SettingsStore settingsStore) {
        this.session = settingsStore;
        this.holder = holder;
    }

    @Override
    public O a(B.a_2 chain) throws IOException {

        J originalRequest = chain.s();
        J request;

        // An empty token drops X-AUTH-TOKEN and a deviceId of -1 drops deviceId; language is set
        // in every branch.
        if (!session.getToken().equals("")) {
            if(session.getDeviceId() != -1){
                J.a_2 builder = originalRequest.f();
                builder.b("X-AUTH-TOKEN", session.getToken());
                builder.b("language", session.getLanguage());
                builder.b("deviceId", String.valueOf(session.getDeviceId()));
                builder.a(originalRequest.e(), originalRequest.a());

                request = builder.a();
            } else {
                J.a_2 builder = originalRequest.f();
                builder.b("X-AUTH-TOKEN", session.getToken());
                builder.b("language", session.getLanguage());
                builder.a(originalRequest.e(), originalRequest.a());

                request = builder.a();
            }

        } else {
            if (session.getDeviceId() != -1) {
                J.a_2 builder = originalRequest.f();
                builder.b("language", session.getLanguage());
                builder.b("deviceId", String.valueOf(session.getDeviceId()));
                builder.a(originalRequest.e(), originalRequest.a());

                request = builder.a();
            } else {
                J.a_2 builder = originalRequest.f();
                builder.b("language", session.getLanguage());
                builder.a(originalRequest.e(), originalRequest.a());

                request = builder.a();
            }
        }

        O response = chain.a(request);

        String sparkCodeHeader = response.n().b("sparkCode");
        // 0 stands for no sparkCode header; a non-numeric one throws NumberFormatException out of
        // the interceptor.
        int sparkCode = 0;

        if(sparkCodeHeader != null){
            sparkCode = Integer.valueOf(sparkCodeHeader);
        }

        //인증이 필요한 호출 => 코드 403, sparkCode : 1006 발생시 accessToken 만료
        if (response.l() == 403 && sparkCode == 1006) {

            // Blocks until the refresh call returns, using the stored refresh token.
            D<LoginResponse> tokenResponse = holder.getUser().refreshToken(
                    N.a(
                            C.b("text/plain"),
                            session.getRefreshToken())
            ).execute();

            // Any status other than 200 leaves the session untouched and returns the original 403
            // response.
            if (tokenResponse.b() == 200) {

                // Both tokens are saved before rebuilding, so the retry reads the new token from
                // the session.
                session.setToken(tokenResponse.a().getToken());
                session.setRefreshToken(tokenResponse.a().getRefreshToken());

                // Same header rules as the first pass, built again from originalRequest rather
                // than request.
                J jsonRequest;

                if (!session.getToken().equals("")) {
                    if(session.getDeviceId() != -1){
                        J.a_2 builder = originalRequest.f();
                        builder.b("X-AUTH-TOKEN", session.getToken());
                        builder.b("language", session.getLanguage());
                        builder.b("deviceId", String.valueOf(session.getDeviceId()));
                        builder.a(originalRequest.e(), originalRequest.a());

                        jsonRequest = builder.a();
                    } else {
                        J.a_2 builder = originalRequest.f();
                        builder.b("X-AUTH-TOKEN", session.getToken());
                        builder.b("language", session.getLanguage());
                        builder.a(originalRequest.e(), originalRequest.a());

                        jsonRequest = builder.a();
                    }

                } else {
                    if (session.getDeviceId() != -1) {
                        J.a_2 builder = originalRequest.f();
                        builder.b("language", session.getLanguage());
                        builder.b("deviceId", String.valueOf(session.getDeviceId()));
                        builder.a(originalRequest.e(), originalRequest.a());

                        jsonRequest = builder.a();
                    } else {
                        J.a_2 builder = originalRequest.f();
                        builder.b("language", session.getLanguage());
                        builder.a(originalRequest.e(), originalRequest.a());

                        jsonRequest = builder.a();
                    }
                }

                // Only one retry: its response is returned as is, even if it is another 403.
                response = chain.a(jsonRequest);

                return response;
            }
        }

        return response;
    }
}
