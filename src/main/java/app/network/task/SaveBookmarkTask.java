/*
 * Second step of saving a bookmark. Once the preceding operation completes, it inserts the
 * bookmark through the bookmark DAO with the caller's callback observing the insert. A preceding
 * error goes first to the base handler and then to the caller.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveBookmarkTask extends EmptyCallback {
    final AppRepository appContext;
    final Bookmark bookmark;
    final EmptyCallback callback;

    SaveBookmarkTask(AppRepository appContext, Bookmark bookmark, EmptyCallback callback) {
        this.appContext = appContext;
        this.bookmark = bookmark;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        appContext.subscribeCompletable(appContext.database.getBookmarkDao().insert(bookmark), callback);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.onError(e);
    }
}
