package app.analytics;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

// Hands errors from the callback over to the tracker's settings.
class ErrorForwarder extends EmptyCallback {

    final FirebaseEventTracker owner;

    ErrorForwarder(FirebaseEventTracker owner) {
        this.owner = owner;
    }

    /**
     * Reads owner.appSettings only when an error arrives, so it must be set by then.
     */
    @Override
    public void onError(Throwable throwable) {
        owner.appSettings.showError(throwable);
    }
}
