// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/activity_location_details.xml: one property per view id
// that the importing files use, looking the view up in the activity. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.activity_location_details

import android.app.Activity
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.view.CacheImageView

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.locationImage: CacheImageView
    get() = findViewById<CacheImageView>(R.id.locationImage)!!

val Activity.authorName: TextView?
    get() = findViewById<TextView>(R.id.authorName)

val Activity.googleLogo: View?
    get() = findViewById<View>(R.id.googleLogo)

val Activity.locationTitle: TextView?
    get() = findViewById<TextView>(R.id.locationTitle)

val Activity.locationDescription: TextView?
    get() = findViewById<TextView>(R.id.locationDescription)

val Activity.locationRatingText: TextView?
    get() = findViewById<TextView>(R.id.locationRatingText)

val Activity.locationRating: RatingBar?
    get() = findViewById<RatingBar>(R.id.locationRating)

val Activity.locationDistance: TextView?
    get() = findViewById<TextView>(R.id.locationDistance)

val Activity.streetDetails: TextView
    get() = findViewById<TextView>(R.id.streetDetails)!!

val Activity.addressContainer: View
    get() = findViewById<View>(R.id.addressContainer)!!

val Activity.openingHours: TextView
    get() = findViewById<TextView>(R.id.openingHours)!!

val Activity.timeContainer: View
    get() = findViewById<View>(R.id.timeContainer)!!

val Activity.phoneNumber: TextView
    get() = findViewById<TextView>(R.id.phoneNumber)!!

val Activity.phoneContainer: View
    get() = findViewById<View>(R.id.phoneContainer)!!

val Activity.website: TextView
    get() = findViewById<TextView>(R.id.website)!!

val Activity.websiteContainer: View
    get() = findViewById<View>(R.id.websiteContainer)!!

val Activity.moreInfoText: View
    get() = findViewById<View>(R.id.moreInfoText)!!
