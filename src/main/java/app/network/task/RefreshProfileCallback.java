/*
 * After the pillar count requested by UpdateProfileCallback arrives, inserts the parent's user
 * profile and reports the write to the parent's callback. The count value itself is not used.
 */
package app.network.task;

import app.network.rx.BaseObserver;

class RefreshProfileCallback extends BaseObserver<Integer> {
    final UpdateProfileCallback parent;

    RefreshProfileCallback(UpdateProfileCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Integer integer) {
        super.onNext(integer);
        parent.appContext.subscribeCompletable(parent.appContext.database.getUserProfileDao().insertUserProfile(parent.userProfile), parent.callback);
    }
}
