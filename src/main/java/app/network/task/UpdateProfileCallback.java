/*
 * Decides how to save a user profile from an integer result. A positive value triggers a pillar
 * count fetch for the profile's id, after which RefreshProfileCallback inserts the profile; zero
 * or less inserts it at once. Both paths end with the caller's callback observing the insert.
 */
package app.network.task;

import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;

class UpdateProfileCallback extends DisposableSingleObserver<Integer> {
    final AppRepository appContext;
    final Profile profile;
    final UserProfile userProfile;
    final EmptyCallback callback;

    UpdateProfileCallback(AppRepository repository, Profile profile, UserProfile userProfile, EmptyCallback callback) {
        this.appContext = repository;
        this.profile = profile;
        this.userProfile = userProfile;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer integer) {
        // For example, a result of 1 takes the fetch path, while 0 goes straight to the insert.
        if (integer > 0) {
            appContext.fetchPillarCount(profile.getId(), new RefreshProfileCallback(this));
        } else {
            appContext.subscribeCompletable(appContext.database.getUserProfileDao().insertUserProfile(userProfile), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
