/*
 * Stores the device id from a token response in preferences and shows the response's success
 * value, turned into a string, as a message. On failure it shows the error through the shared
 * error handler.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.TokenResponse;

class TokenCallback extends BaseObserver<TokenResponse> {
    final AppRepository appContext;

    TokenCallback(AppRepository appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onNext(TokenResponse item) {
        super.onNext(item);
        appContext.preferences.setDeviceId(item.getId());
        appContext.errorHandler.showMessage(String.valueOf(item.getSuccess()));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        appContext.errorHandler.showError(e);
    }
}
