/*
 * Holds a settable ApiService reference, null until setUser runs, used for token refresh calls.
 */
package app.network.auth;

import androidx.annotation.Nullable;

import app.prayer.api.ApiService;

public class UserHolder {

    private ApiService user;

    @Nullable
    public ApiService getUser() {
        return user;
    }

    public void setUser(ApiService user) {
        this.user = user;
    }

}
