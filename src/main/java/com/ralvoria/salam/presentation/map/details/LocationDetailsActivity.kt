/*
 * Shows one location's details and turns its taps into presenter calls. onCreate sets the layout
 * and toolbar, reads the id from the intent and asks the presenter to load it. The presenter later
 * calls showLocation back, once the user's position arrives or fails to. Click listeners hold this
 * activity and call its presenter. The presenter answers through the open, dial and close methods,
 * and each of these hands off to navigator.
 */
package com.ralvoria.salam.presentation.map.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils
import com.ralvoria.salam.presentation.common.utils.AppUtils
import kotlinx.android.synthetic.main.activity_location_details.*
import javax.inject.Inject

class LocationDetailsActivity : BaseActivity(), LocationDetailsView {

    /**
     * Lateinit: reading it before injection throws, and both onCreate and every click listener
     * read it.
     */
    @Inject
    lateinit var presenter: LocationDetailsPresenter

    companion object {
        fun createIntent(context: Context, id: Long): Intent {
            val intent = Intent(context, LocationDetailsActivity::class.java)
            // The key must match the one onCreate reads.
            intent.putExtra("LOCATION_ID", id)
            return intent
        }
    }


    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! relies on setSupportActionBar having just installed an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
    }

    override fun openWebsite(website: String) {
        navigator.openUrlInCustomTab(this, website)
    }

    override fun openAddress(address: String) {
        navigator.openMapsSearch(this, address)
    }

    override fun dialPhone(phoneNumber: String) {
        navigator.dialPhone(this, phoneNumber)
    }

    override fun showLocation(location: Location?) {
        if (location != null) {
            // The location's own image wins when it is non-empty; otherwise the Google image is
            // used and the author credit and logo are shown.
            locationImage.setImageDrawable(if (!location.image.isNullOrEmpty()) location.image else location.googleImage)
            if (location.image.isNullOrEmpty()) {
                authorName?.text = location.authorName
                googleLogo?.visibility = View.VISIBLE
                authorName?.setOnClickListener(AuthorClickListener(this))
            }
            // Null fields show as empty text or a zero rating.
            locationTitle?.text = location.name ?: ""
            locationDescription?.text = location.description ?: ""
            locationRatingText?.text = location.rating?.toString() ?: ""
            locationRating?.rating = location.rating?.toFloat() ?: 0f
            // Truncates rather than rounds: 850.7 becomes 850m, 999.9 becomes 999m and 2600
            // becomes 2km.
            locationDistance?.text = AppUtils.toLocalDigits(if (location.distance < 1000) "${location.distance.toInt()}m" else "${(location.distance / 1000).toInt()}km")
            // A null address leaves the container as the layout has it; only an empty one hides
            // it.
            location.address?.let {
                if (it.isNotEmpty()) {
                    streetDetails.text = it
                } else {
                    addressContainer.visibility = View.GONE
                }
            }
            location.openingHours?.let {
                // Strings of one or two characters also hide the container.
                if (it.isNotEmpty() && it.length > 2) {
                    openingHours.text = AlarmAndDateUtils.getWorkingHoursText(this, it)
                } else {
                    timeContainer.visibility = View.GONE
                }
            }
            location.phoneNumber?.let {
                if (it.isNotEmpty()) {
                    phoneNumber.text = it
                    findViewById<ConstraintLayout>(R.id.phoneContainer).setOnClickListener(PhoneClickListener(this))
                } else {
                    phoneContainer.visibility = View.GONE
                }
            }

            location.website?.let {
                if (it.isNotEmpty()) {
                    // Shows only the URL's authority, while the tap handler opens the full
                    // website.
                    website.text = AppUtils.getUriAuthority(it)
                    findViewById<ConstraintLayout>(R.id.websiteContainer).setOnClickListener(WebsiteClickListener(this))
                } else {
                    websiteContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_details)
        setupToolbar()
        // A missing extra gives id 0.
        val id = intent.getLongExtra("LOCATION_ID", 0)
        presenter.loadLocation(id)
        // These listeners carry the intent id, and the presenter looks the location up again on
        // each tap.
        findViewById<Button>(R.id.locationDirections).setOnClickListener(DirectionsClickListener(this, id))
        moreInfoText.setOnClickListener(AddressClickListener(this, id))
    }

    override fun openAuthorProfile(authorProfileUrl: String?) {
        // The URL may be null and is passed on unchanged.
        navigator.openUrlInCustomTab(this, authorProfileUrl)
    }

    override fun openMap(lat: Double, lng: Double) {
        navigator.openNavigation(this, lat, lng)
    }

    override fun close() {
        finish()
    }
}
