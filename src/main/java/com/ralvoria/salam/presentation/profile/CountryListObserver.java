/*
 * Handles the country list for the residence picker. Each emitted list replaces the presenter's
 * stored countries, is turned into display names with toCountryNames, and opens the picker with
 * them. A failure reports the error and shows the service-error message.
 */
package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.framework.data.location.LocationCountry;

import io.reactivex.disposables.Disposable;

import java.util.List;

class CountryListObserver implements io.reactivex.Observer<List<LocationCountry>> {

    final ProfilePresenterImpl presenter;

    CountryListObserver(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(List<LocationCountry> locationCountries) {
        presenter.countries = locationCountries;
        // Every emission reopens the picker, so a source that emits more than once shows it again
        // with the newer names.
        String[] countryNames = presenter.toCountryNames(locationCountries);
        presenter.view.showResidencePicker(countryNames);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
        presenter.view.showServiceError();
    }

    @Override
    public void onComplete() {
    }
}
