/*
 * Second step of saving a ringtone. When the preceding operation completes, it builds a Ringtone
 * from the stored name and uri and inserts it, with the caller's callback observing the insert. A
 * preceding error goes straight to the callback.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveRingtoneTask extends EmptyCallback {
    final AppRepository appContext;
    final String name;
    final String uri;
    final EmptyCallback callback;

    SaveRingtoneTask(AppRepository appContext, String name, String uri, EmptyCallback callback) {
        this.appContext = appContext;
        this.name = name;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        appContext.subscribeCompletable(appContext.database.getRingtoneDao().insert(new Ringtone(name, uri)), callback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
