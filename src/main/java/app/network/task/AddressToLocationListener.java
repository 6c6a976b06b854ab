package app.network.task;

import android.location.Address;

import com.ralvoria.salam.framework.data.local.UserLocation;

import d.b.b.c_2;
import d.b.r;

class AddressToLocationListener implements r<Address> {
    final LocationRepository resolver;
    final r listener;

    AddressToLocationListener(LocationRepository resolver, r listener) {
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    public void a(c_2 d) {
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
