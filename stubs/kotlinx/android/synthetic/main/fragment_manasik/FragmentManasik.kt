// Stand-in for the kotlinx.android.synthetic properties that the kotlin-android-extensions compiler
// plugin generates (Gradle only) from layout/fragment_manasik.xml: one property per view id
// that the importing files use, looking the view up in the fragment's view. The nullable ones are those
// the callers use with ?. or != null; the others throw NullPointerException when the view is
// missing, as the generated ones do where they are used.
package kotlinx.android.synthetic.main.fragment_manasik

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvoria.salam.R

val Fragment.rootLayout: View
    get() = view!!.findViewById<View>(R.id.rootLayout)!!

val Fragment.swipeRefresh: SwipeRefreshLayout?
    get() = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

val Fragment.manasikPager: ViewPager?
    get() = view?.findViewById<ViewPager>(R.id.manasikPager)

val Fragment.tabLayout: TabLayout?
    get() = view?.findViewById<TabLayout>(R.id.tabLayout)
