/*
 * Handles the logout response by clearing the stored session in preferences and then forwarding
 * the response. Errors are passed on with the session left as it was.
 */
package app.network.task;

import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

class LogoutCallback extends BaseObserver<MessageResponse> {
    final AppRepository appContext;
    final ErrorHandlingObserver callback;

    LogoutCallback(AppRepository appContext, ErrorHandlingObserver callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(MessageResponse response) {
        // The login flag, both tokens and the user id are reset before the caller is notified, so
        // the caller already sees a logged-out state.
        appContext.preferences.setLoggedIn(false);
        appContext.preferences.setToken("");
        appContext.preferences.setRefreshToken("");
        appContext.preferences.setUserId(0);
        callback.onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
