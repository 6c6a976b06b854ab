/*
 * Adds auth and client headers to each outgoing request and, once per call, refreshes the access
 * token when the server reports it expired. Headers come from the SettingsStore: X-AUTH-TOKEN only
 * when the stored token is not empty, deviceId only when the id is not -1, and language always.
 * After the call, a 403 response whose sparkCode header is 1006 triggers a synchronous
 * refreshToken call through the ApiService held by UserHolder. On status 200 the new token pair is
 * saved, and the original request is rebuilt with fresh headers and sent again. Any other outcome
 * returns the first response unchanged.
 */
package app.network.auth;

import app.prayer.api.SettingsStore;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;


public class AuthInterceptor implements Interceptor {

    /**
     * The store is read again on every request, so a token saved by either refresh path takes
     * effect on the next call.
     */
    private SettingsStore session;
    private UserHolder holder;

    public AuthInterceptor(UserHolder holder, SettingsStore settingsStore) {
        this.session = settingsStore;
        this.holder = holder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request request;

        // Two checks choose one of four header sets; for example, with no token stored and
        // deviceId 7, the request carries only language and deviceId: 7.
        if (!session.getToken().equals("")) {
            if(session.getDeviceId() != -1){
                Request.Builder builder = originalRequest.newBuilder();
                // addHeader appends rather than replaces, so a header of the same name already on
                // the original request would be sent twice.
                builder.addHeader("X-AUTH-TOKEN", session.getToken());
                builder.addHeader("language", session.getLanguageCode());
                builder.addHeader("deviceId", String.valueOf(session.getDeviceId()));
                // Sets the original method and body again on the copy, leaving them as they were.
                builder.method(originalRequest.method(), originalRequest.body());

                request = builder.build();
            } else {
                Request.Builder builder = originalRequest.newBuilder();
                builder.addHeader("X-AUTH-TOKEN", session.getToken());
                builder.addHeader("language", session.getLanguageCode());
                builder.method(originalRequest.method(), originalRequest.body());

                request = builder.build();
            }

        } else {
            if (session.getDeviceId() != -1) {
                Request.Builder builder = originalRequest.newBuilder();
                builder.addHeader("language", session.getLanguageCode());
                builder.addHeader("deviceId", String.valueOf(session.getDeviceId()));
                builder.method(originalRequest.method(), originalRequest.body());

                request = builder.build();
            } else {
                Request.Builder builder = originalRequest.newBuilder();
                builder.addHeader("language", session.getLanguageCode());
                builder.method(originalRequest.method(), originalRequest.body());

                request = builder.build();
            }
        }

        Response response = chain.proceed(request);

        // sparkCode stays 0 when the header is absent, which never matches 1006. A present value
        // must parse as an int, or Integer.valueOf throws NumberFormatException out of intercept.
        String sparkCodeHeader = response.headers().get("sparkCode");
        int sparkCode = 0;

        if(sparkCodeHeader != null){
            sparkCode = Integer.valueOf(sparkCodeHeader);
        }

        //인증이 필요한 호출 => 코드 403, sparkCode : 1006 발생시 accessToken 만료
        if (response.code() == 403 && sparkCode == 1006) {

            // The refresh runs synchronously on this interceptor's thread and posts the stored
            // refresh token as a text/plain body. It goes through the ApiService in UserHolder, so
            // setUser must have run first.
            retrofit2.Response<LoginResponse> tokenResponse = holder.getUser().refreshToken(
                    RequestBody.create(
                            MediaType.parse("text/plain"),
                            session.getRefreshToken())
            ).execute();

            // Only status 200 counts; any other refresh status falls through, and the original 403
            // response is returned below.
            if (tokenResponse.code() == 200) {

                // Both tokens are replaced before the retry is built, so the rebuilt request reads
                // the new access token.
                session.setToken(tokenResponse.body().getToken());
                session.setRefreshToken(tokenResponse.body().getRefreshToken());

                Request jsonRequest;

                // The same four-way choice as for the first request, but built from
                // originalRequest rather than request, so the headers added earlier are not added
                // a second time.
                if (!session.getToken().equals("")) {
                    if(session.getDeviceId() != -1){
                        Request.Builder builder = originalRequest.newBuilder();
                        builder.addHeader("X-AUTH-TOKEN", session.getToken());
                        builder.addHeader("language", session.getLanguageCode());
                        builder.addHeader("deviceId", String.valueOf(session.getDeviceId()));
                        builder.method(originalRequest.method(), originalRequest.body());

                        jsonRequest = builder.build();
                    } else {
                        Request.Builder builder = originalRequest.newBuilder();
                        builder.addHeader("X-AUTH-TOKEN", session.getToken());
                        builder.addHeader("language", session.getLanguageCode());
                        builder.method(originalRequest.method(), originalRequest.body());

                        jsonRequest = builder.build();
                    }

                } else {
                    if (session.getDeviceId() != -1) {
                        Request.Builder builder = originalRequest.newBuilder();
                        builder.addHeader("language", session.getLanguageCode());
                        builder.addHeader("deviceId", String.valueOf(session.getDeviceId()));
                        builder.method(originalRequest.method(), originalRequest.body());

                        jsonRequest = builder.build();
                    } else {
                        Request.Builder builder = originalRequest.newBuilder();
                        builder.addHeader("language", session.getLanguageCode());
                        builder.method(originalRequest.method(), originalRequest.body());

                        jsonRequest = builder.build();
                    }
                }

                // Only one retry: its response is returned as is, even if it is another 403. The
                // first response is closed, as OkHttp allows no new request while it is open.
                response.close();
                response = chain.proceed(jsonRequest);

                return response;
            }
        }

        return response;
    }
}
