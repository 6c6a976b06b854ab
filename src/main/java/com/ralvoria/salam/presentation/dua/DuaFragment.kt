/*
 * Hosts the dua screen: a tabbed pager with one page per DuaListType value, plus a floating add
 * button, all driven through DuaPresenter. onViewCreated calls presenter.onCreate, which calls
 * back setupViews, so the view must already exist when it runs. setupViews builds the adapter,
 * links the tabs and wires the button and the event bus. The add button hands the current page
 * index to the presenter, which answers with showSocialDua or showAddDuaDialog. Bus subscriptions
 * are cleared when the view is destroyed and disposed when the fragment is destroyed.
 */
package com.ralvoria.salam.presentation.dua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.ResourceIds
import lib.salam.core.data.analytics.Analytics
import app.presentation.dua.DuaScreenPresenter
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseFragment
import com.ralvoria.salam.presentation.constants.AppConstants
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DuaFragment : BaseFragment(), DuaView {


    @Inject
    lateinit var presenter: DuaPresenter

    @Inject
    lateinit var rxBus: Analytics

    private val subscriptions = CompositeDisposable()
    private var addDuaVisibility: (visible: Boolean) -> Unit = { _: Boolean -> }
    private var adapter: DuaPagerAdapter? = null
    /**
     * showSocialDua invokes this; the owner must assign it, because the default does nothing.
     */
    var onSocialDuaSelected: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_dua, container, false)


    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showAddDuaDialog() {
        navigator.openComposeMyDua(activity, false)
    }

    override fun setupViews() {
        activity?.let {
            // The pages report visibility through this lambda: true hides the add button and false
            // shows it.
            adapter = DuaPagerAdapter.newInstance(childFragmentManager, it) { visible ->
                if (visible) {
                    requireView().findViewById<FloatingActionButton>(ResourceIds.addDuaButton).visibility = View.GONE
                } else {
                    requireView().findViewById<FloatingActionButton>(ResourceIds.addDuaButton).visibility = View.VISIBLE
                }

            }
        }

        // The limit equals the page count, so every page stays attached while the user swipes.
        requireView().findViewById<RtlViewPager>(ResourceIds.duaPager).offscreenPageLimit = AppConstants.DuaListType.values().size
        requireView().findViewById<RtlViewPager>(ResourceIds.duaPager).adapter = adapter
        requireView().findViewById<TabLayout>(ResourceIds.tabLayout).setupWithViewPager(requireView().findViewById(ResourceIds.duaPager))
        requireView().findViewById<FloatingActionButton>(ResourceIds.addDuaButton).setOnClickListener {
            // The presenter decides from this index: the social page shows social dua, and any
            // other page opens the compose screen.
            presenter.selectTab(requireView().findViewById<RtlViewPager>(ResourceIds.duaPager).currentItem)
        }
        subscriptions.add(
                rxBus.events().subscribe {
                // Events of this type switch the pager to the my-dua page; the safe calls skip the
                // switch if the fragment has no view.
                if (it is DuaScreenPresenter) {
                    view?.findViewById<RtlViewPager>(ResourceIds.duaPager)?.currentItem = AppConstants.DuaListType.MYDUA.ordinal
                }
            }
        )
    }

    /**
     * Reached through presenter.onDestroy. Unlike clear, dispose leaves the container disposing
     * anything added to it later.
     */
    override fun disposeSubscriptions() {
        subscriptions.dispose()
    }

    override fun showSocialDua() {
        onSocialDuaSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
    }

    override fun onSyncUpdateRequired() {
        // do nothing
    }

    override fun onDestroyView() {
        // clear ends the current subscriptions but keeps the container usable, so setupViews can
        // subscribe again when the view is recreated.
        subscriptions.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the home tab as its ordinal under the "screen" argument key.
         */
        fun newInstance(screen: AppConstants.HomeTab): DuaFragment = DuaFragment().apply {
            arguments = Bundle().apply {
                putInt("screen", screen.ordinal)
            }
        }

    }
}
