// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/activity_share_social_dua_invitation.xml: one property per view id
// that the importing files use, looking the view up in the activity. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.activity_share_social_dua_invitation

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.view.CacheImageView

val Activity.bluredImage: CacheImageView
    get() = findViewById<CacheImageView>(R.id.bluredImage)!!

val Activity.socialDuaImage: CacheImageView
    get() = findViewById<CacheImageView>(R.id.socialDuaImage)!!

val Activity.socialDuaText: TextView
    get() = findViewById<TextView>(R.id.socialDuaText)!!

val Activity.linkDomainText: TextView
    get() = findViewById<TextView>(R.id.linkDomainText)!!

val Activity.cancelButton: View
    get() = findViewById<View>(R.id.cancelButton)!!

val Activity.shareByWhatsapp: View
    get() = findViewById<View>(R.id.shareByWhatsapp)!!

val Activity.shareByFacebook: View
    get() = findViewById<View>(R.id.shareByFacebook)!!

val Activity.copyToClipboard: View
    get() = findViewById<View>(R.id.copyToClipboard)!!

val Activity.shareMore: View
    get() = findViewById<View>(R.id.shareMore)!!
