package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.framework.data.location.LocationCountry;

import d.b.b.c_2;

/**
 * Fills the residence field with the country name for the profile's stored location.
 */
class CountryListCallback implements d.b.r<LocationCountry> {

    final ProfilePresenterImpl presenter;

    CountryListCallback(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(c_2 d) {
        // Do nothing
    }

    @Override
    public void a(LocationCountry value) {
        presenter.view.setResidence(value.getCountry());
    }

    @Override
    public void a(Throwable e) {
        // Failures go to the shared error handler. The residence field is left unchanged.
        presenter.errorHandler.showError(e);
    }

    @Override
    public void a() {
    }
}
