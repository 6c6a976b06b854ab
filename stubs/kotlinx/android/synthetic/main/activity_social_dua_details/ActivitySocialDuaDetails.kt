// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/activity_social_dua_details.xml: one property per view id
// that the importing files use, looking the view up in the activity. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.activity_social_dua_details

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.view.CacheImageView

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.toolbarTitle: TextView
    get() = findViewById<TextView>(R.id.toolbarTitle)!!

val Activity.socialDuaImage: CacheImageView
    get() = findViewById<CacheImageView>(R.id.socialDuaImage)!!

val Activity.socialDuaText: TextView
    get() = findViewById<TextView>(R.id.socialDuaText)!!

val Activity.socialDuaDate: TextView
    get() = findViewById<TextView>(R.id.socialDuaDate)!!

val Activity.inviteMore: View
    get() = findViewById<View>(R.id.inviteMore)!!

val Activity.inviteButton: View
    get() = findViewById<View>(R.id.inviteButton)!!

val Activity.moreButton: View
    get() = findViewById<View>(R.id.moreButton)!!

val Activity.prayerRequestUserList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.prayerRequestUserList)!!
