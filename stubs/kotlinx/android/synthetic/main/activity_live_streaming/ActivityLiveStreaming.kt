// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/activity_live_streaming.xml: one property per view id
// that the importing files use, looking the view up in the activity. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.activity_live_streaming

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.ralvoria.salam.R

val Activity.shareButton: View?
    get() = findViewById<View>(R.id.shareButton)

val Activity.toolbar: Toolbar?
    get() = findViewById<Toolbar>(R.id.toolbar)

val Activity.webViewLive: WebView
    get() = findViewById<WebView>(R.id.webViewLive)!!
