/*
 * Once the stored UserProfile has been loaded, copies the editable fields of a Profile onto it and
 * writes the updated row back through the user profile DAO. The given callback receives the
 * outcome of that update, or the load error if the stored profile could not be read.
 */
package app.network.task;

import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;

class ApplyProfileCallback extends DisposableSingleObserver<UserProfile> {
    final AppRepository appContext;
    final Profile profile;
    final EmptyCallback callback;

    ApplyProfileCallback(AppRepository repository, Profile profile, EmptyCallback callback) {
        this.appContext = repository;
        this.profile = profile;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserProfile item) {
        // Only these nine fields are overwritten; every other field of the stored profile keeps
        // its current value.
        item.setFirstName(profile.getFirstName());
        item.setLastName(profile.getLastName());
        item.setEmail(profile.getEmail());
        item.setFacebookId(profile.getFacebookId());
        item.setGoogleId(profile.getGoogleId());
        item.setLocation(profile.getLocation());
        item.setGender(profile.getGender());
        item.setDob(profile.getDob());
        item.setImage(profile.getImage());
        appContext.subscribeCompletable(appContext.database.getUserProfileDao().updateUserProfile(item), callback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
