/*
 * Calls the presenter makes back into the screen: opening a website, maps, the dialer or
 * directions, showing a location, and closing.
 */
package com.ralvoria.salam.presentation.map.details

import com.ralvoria.salam.framework.data.Location

interface LocationDetailsView {
    fun openWebsite(website: String)
    fun openAddress(address: String)
    fun dialPhone(phoneNumber: String)
    fun showLocation(location: Location?)
    fun close()
    fun openMap(lat: Double, lng: Double)
    fun openAuthorProfile(authorProfileUrl: String?)
}
