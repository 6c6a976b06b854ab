package app.network.task;

import android.location.Address;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class AddressToLocationListener implements Observer<Address> {
    final LocationRepository resolver;
    final Observer listener;

    AddressToLocationListener(LocationRepository resolver, Observer listener) {
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    public void a(Disposable d) {
    }

    @Override
    public void a(Address address) {
        UserLocation item = new UserLocation(address.getLongitude(), address.getLatitude(), address.getLocality(), address.getCountryCode() != null ? address.getCountryCode().toLowerCase() : "", address.getCountryName(), true);
        listener.a(item);
    }

    @Override
    public void a(Throwable t) {
        listener.a(t);
    }

    @Override
    public void a() {

    }
}
