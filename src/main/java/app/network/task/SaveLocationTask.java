/*
 * Runs after a preceding database step and then updates the stored user location, with the
 * caller's callback observing the update. If the preceding step fails, the error goes to the
 * caller after the base handler runs, and no update is attempted.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveLocationTask extends EmptyCallback {
    final AppRepository appContext;
    final UserLocation location;
    final EmptyCallback callback;

    SaveLocationTask(AppRepository appContext, UserLocation location, EmptyCallback callback) {
        this.appContext = appContext;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        appContext.subscribeCompletable(appContext.database.getUserLocationDao().updateLocation(location), callback);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.onError(e);
    }
}
