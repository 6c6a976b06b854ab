/*
 * Shows the social dua list or an empty state with an invite button, and turns lifecycle hooks,
 * pulls, taps and login events into presenter calls. The presenter answers through the view
 * methods: showLoading, then showDuaList or showEmptyState, each of which stops the refresh
 * spinner. Every presenter call uses a safe call, so nothing happens before injection. The
 * visibility callback set by create tells the host whether the empty state is showing.
 */
package com.ralvoria.salam.presentation.socialdua

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lib.salam.core.data.analytics.Analytics as RxBus
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.presentation.BaseFragment
import com.ralvoria.salam.presentation.dua.DuaFragment
import com.ralvoria.salam.presentation.topics.common.dialog.LoginDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_social_dua.*

class SocialDuaFragment : BaseFragment(), SocialDuaView, SocialDuaAdapter.SocialDuaAdapterListener {

    // Injected through its setter; while it is still null, every forwarded event is dropped.
    @set:Inject
    var presenter: SocialDuaPresenter? = null

    @Inject
    lateinit var rxBus: RxBus

    // Starts empty and is replaced, not updated, each time new data arrives.
    private var adapter = SocialDuaAdapter(emptyList(), this)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    // A no-op until create supplies a listener.
    private var visibilityCallback: (Boolean) -> Unit = DefaultVisibilityListener

    // Called by the presenter from onViewCreated, so the views from the synthetic layout already
    // exist; 300 is the pull distance passed to SwipeRefreshLayout.
    override fun initListeners() {
        swipeRefresh.setOnRefreshListener(SocialDuaRefreshListener(this))
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeRefresh.setDistanceToTriggerSync(300)
        (parentFragment as? DuaFragment)?.onSocialDuaSelected = LoginRetryAction(this)
    }

    // Scrolls to the top before the spinner appears, so the list is seen from its start while it
    // reloads.
    override fun showLoading() {
        socialDuaRecyclerView.smoothScrollToPosition(0)
        swipeRefresh.isRefreshing = true
    }

    override fun onSyncUpdateRequired() {
    }

    override fun showDuaList(socialDuaList: List<SocialDua>) {
        emptyList.visibility = View.GONE
        socialDuaRecyclerView.visibility = View.VISIBLE

        adapter = SocialDuaAdapter(socialDuaList, this)
        // Reports false to the host because a list, not the empty state, is now shown.
        visibilityCallback.invoke(false)
        socialDuaRecyclerView.adapter = adapter
        socialDuaRecyclerView.layoutManager = LinearLayoutManager(context)
        swipeRefresh.isRefreshing = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribes to the bus for each attach; onDetach clears the subscription, and clear keeps
        // the container usable for the next attach.
        disposables.add(rxBus.toObservable().subscribe(RxLoginEventConsumer(this)))
    }

    override fun onDetach() {
        super.onDetach()
        disposables.clear()
    }

    override fun onDuaSelected(socialDua: SocialDua) {
        presenter?.onDuaClicked(socialDua)
    }

    override fun openDuaDetail(socialDua: SocialDua) {
        navigator.openSocialDuaDetails(context, socialDua, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_social_dua, container, false)

    override fun trackInvitationView(duaRequestCount: Int) {
        analytics.trackSocialDuaInvitationView(duaRequestCount)
    }

    // Reports true to the host, loads a fixed image into the empty state and wires the invite
    // button to the presenter.
    override fun showEmptyState() {
        emptyList.visibility = View.VISIBLE
        adapter = SocialDuaAdapter(emptyList(), this)
        visibilityCallback.invoke(true)

        socialDuaRecyclerView.visibility = View.GONE

        socialDuaImage.setImageDrawable("prod/socialDua/Sd-1.jpg")

        inviteButton.setOnClickListener(InviteClickListener(this))
        swipeRefresh.isRefreshing = false
    }

    override fun openCreateInvitation(nextImage: String) {
        navigator.openCreateSocialDuaInvitation(context, nextImage, false)
    }

    override fun showLoginDialog() {
        val dialog = LoginDialog.newInstance()
        dialog.setLoginListener(LoginDialogListener(this, dialog))
        // The dialog is shown only when a fragment manager is present; otherwise the request is
        // dropped.
        fragmentManager?.let {
            dialog.show(it, "LOGIN_DIALOG")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    // A load starts only when the fragment becomes visible to the user, not when it is hidden.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            presenter?.onUserVisible()
        }
    }

    companion object {
        /**
         * Builds the fragment with the callback that receives the empty-state flag on each list or
         * empty result.
         */
        fun create(listener: (Boolean) -> Unit): SocialDuaFragment {
            return SocialDuaFragment().apply {
                visibilityCallback = listener
            }
        }
    }
}
