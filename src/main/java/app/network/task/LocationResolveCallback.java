package app.network.task;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;

import d.b.e.c_2;

class LocationResolveCallback extends c_2<UserLocation> {
    final LocationRepository resolver;
    final c_2 callback;

    LocationResolveCallback(LocationRepository resolver, c_2 callback) {
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserLocation location) {
        if (location.getCountryIso().isEmpty() && NetworkUtils.isNetworkAvailable(resolver.context)) {
            resolver.reverseGeocode(location.getLatitude(), location.getLongitude(), new LocationSaveListener(this, location));
        } else {
            callback.onSuccess(location);
        }
    }

    @Override
    public void a(Throwable e) {
        callback.a(e);
    }
}
