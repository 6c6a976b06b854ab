// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/fragment_social_dua.xml: one property per view id
// that the importing files use, looking the view up in the fragment's view. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.fragment_social_dua

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.view.CacheImageView

val Fragment.swipeRefresh: SwipeRefreshLayout
    get() = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!

val Fragment.socialDuaRecyclerView: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.socialDuaRecyclerView)!!

val Fragment.emptyList: View
    get() = view!!.findViewById<View>(R.id.emptyList)!!

val Fragment.socialDuaImage: CacheImageView
    get() = view!!.findViewById<CacheImageView>(R.id.socialDuaImage)!!

val Fragment.inviteButton: View
    get() = view!!.findViewById<View>(R.id.inviteButton)!!
