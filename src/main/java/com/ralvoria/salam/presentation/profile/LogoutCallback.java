package com.ralvoria.salam.presentation.profile;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

/**
 * Success and error both disable logout, and success also re-enables saving. Code 1000 shows the
 * load error and 1100 calls onConnectionError on the view; other codes are ignored here.
 */
class LogoutCallback extends ErrorHandlingObserver<MessageResponse> {

    final ProfilePresenterImpl presenter;

    LogoutCallback(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageResponse messageResponse) {
        super.onNext(messageResponse);
        presenter.view.trackSignout();
        presenter.view.finishEditing(true);
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.setProgressVisible(false);
    }

    @Override
    protected void handleErrorCode(int code) {
        switch (code) {
            case 1000:
                presenter.view.showServiceError();
                break;
            case 1100:
                presenter.view.onConnectionError();
                break;
        }
    }
}
