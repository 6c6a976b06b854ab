/*
 * Keeps the location loaded by id and turns view taps into navigation calls on the view.
 * loadLocation fetches the location synchronously from the interactor and then subscribes a
 * UserLocationObserver. That observer later reads the stored location and the view to fill in the
 * distance and display it. Phone, website and author taps use the stored location, while
 * directions and address taps fetch it again by id.
 */
package com.ralvoria.salam.presentation.map.details

import com.ralvoria.salam.framework.data.Location
import app.prayer.api.MessageCallback

class LocationDetailsPresenterImpl(private val view: LocationDetailsView, private val interactor: LocationInteractor, private val logger: MessageCallback) : LocationDetailsPresenter {

    /**
     * Null until loadLocation runs; before then, phone and website taps do nothing and author taps
     * pass null.
     */
    private var location: Location? = null

    override fun loadLocation(id: Long) {
        location = interactor.getLocation(id)
        interactor.subscribe(UserLocationObserver(this))
    }

    override fun onPhoneClicked() {
        location?.let {
            location?.phoneNumber?.let {
                view.dialPhone(it)
            }
        }
    }

    override fun onDirectionsClicked(locationId: Long) {
        val location = interactor.getLocation(locationId)
        location?.let {
            view.openMap(it.latitude, it.longitude)
        }
    }

    override fun onWebsiteClicked() {
        location?.let {
            location?.website?.let {
                view.openWebsite(it)
            }
        }
    }

    override fun onAddressClicked(id: Long) {
        val location = interactor.getLocation(id)
        if (location != null) {
            location.address?.let {
                view.openAddress(it)
            }
        }
    }

    override fun onAuthorClicked() {
        view.openAuthorProfile(location?.authorProfileUrl)
    }

    override fun close() {
        view.close()
    }

    fun getLocation(): Location? {
        return location
    }

    fun getView(): LocationDetailsView {
        return view
    }

}
