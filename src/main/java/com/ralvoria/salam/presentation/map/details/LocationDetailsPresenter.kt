/*
 * Screen actions the details view forwards: loading a location by id, handling taps, and closing.
 */
package com.ralvoria.salam.presentation.map.details

interface LocationDetailsPresenter {
    fun close()
    fun onPhoneClicked()
    fun onAuthorClicked()
    fun onDirectionsClicked(locationId: Long)
    fun loadLocation(id: Long)
    fun onWebsiteClicked()
    fun onAddressClicked(id: Long)
}
