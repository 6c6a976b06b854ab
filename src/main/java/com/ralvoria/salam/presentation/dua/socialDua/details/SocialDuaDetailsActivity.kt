/*
 * Screen for one social dua: it shows the dua, its list of users and their prayer requests, and
 * relays user actions to the injected DetailsPresenter, which calls back through the DetailsView
 * methods. It starts either from a parcelled SocialDua, which is shown at once, or from a dua id
 * and list id, where the presenter must fetch the dua first. Option sheets built from menu
 * resources offer actions on the dua or on a single request, and several view callbacks only
 * record analytics events. Request removal is published on rxBus, whose observe() stream the user
 * adapter subscribes to while attached.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuInflater
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet
import lib.salam.core.data.analytics.Analytics
import app.presentation.dua.PrayerRequestWrapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_social_dua_details.*

class SocialDuaDetailsActivity : BaseActivity(), DetailsView,
    PrayerRequestUserAdapter.PrayerRequestUserListener {

  companion object {

    private const val SOCIAL_DUA = "SOCIAL_DUA"
    private const val SOCIAL_DUA_ID_PARAM = "SOCIAL_DUA_ID"
    private const val SOCIAL_DUA_LIST_ID = "SOCIAL_DUA_LIST_ID"

    /**
     * Carries the whole SocialDua as a parcelable extra, so onCreate takes the branch that shows
     * it without fetching first.
     */
    fun createIntent(
        context: Context,
        socialDua: SocialDua
    ): Intent {
      val intent = Intent(context, SocialDuaDetailsActivity::class.java)
      intent.putExtra(SOCIAL_DUA, socialDua)
      return intent
    }

    /**
     * Carries only ids. onCreate converts socialDuaId with toInt, so it must be decimal text, and
     * the list id later becomes the user adapter's scroll position.
     */
    fun createIntentForId(
        context: Context,
        socialDuaId: String,
        socialDuaListId: String
    ): Intent {
      val intent = Intent(context, SocialDuaDetailsActivity::class.java)
      intent.putExtra(SOCIAL_DUA_ID_PARAM, socialDuaId)
      intent.putExtra(SOCIAL_DUA_LIST_ID, socialDuaListId)
      return intent
    }
  }

  @Inject lateinit var presenter: DetailsPresenter
  @Inject lateinit var rxBus: Analytics
  private var userAdapter: PrayerRequestUserAdapter? = null
  private val dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("EEEE, MMMM dd HH:mm")
  // Stays empty on the parcel path, which makes the user adapter skip scrolling; the id path
  // replaces it with the extra, or with null if the extra is absent.
  private var socialDuaListId: String? = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_social_dua_details)

    if (intent.getParcelableExtra<Parcelable>(SOCIAL_DUA) == null) {
      val socialDuaId = intent.getStringExtra(SOCIAL_DUA_ID_PARAM)
      socialDuaListId = intent.getStringExtra(SOCIAL_DUA_LIST_ID)
      // Builds a SocialDua that holds only the id. A missing id extra fails at !!, and non-numeric
      // text fails in toInt, both before the presenter is called.
      val socialDua = SocialDua(socialDuaId!!.toInt())
      presenter.onSocialDuaSaved(socialDua)
    } else {
      val socialDua = intent.getParcelableExtra<SocialDua>(SOCIAL_DUA)
      presenter.onSocialDuaSelected(socialDua!!)
    }

    setupToolbar()
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    toolbar.setNavigationOnClickListener(ShareClickListener(this))
  }

  override fun showDeleteSuccess() {
    analytics.trackSocialDuaInvitationDelete()
  }

  override fun showRequests(prayerRequestUsers: List<PrayerRequestUser>) {
    // Each call replaces the adapter with a new one over a mutable copy of the given users.
    userAdapter = PrayerRequestUserAdapter(rxBus, prayerRequestUsers.toMutableList(), socialDuaListId, this)
    prayerRequestUserList.adapter = userAdapter
    prayerRequestUserList.layoutManager = LinearLayoutManager(this)
  }

  override fun showDeactivated() {
    analytics.trackSocialDuaInvitationPause()
  }

  override fun showToolbar() {
    Toast.makeText(this, getText(R.string.my_dua_save_successful), Toast.LENGTH_LONG).show()
  }

  override fun showResumed() {
    analytics.trackSocialDuaInvitationResume()
  }

  override fun showMessage(message: String?) {
    navigator.sendEmail(this, message)
  }

  // show selects which of the first two menu items appears: true keeps item 0 and hides item 1,
  // and false does the reverse, so the menu resource needs at least two items. Only visible items
  // reach the bottom sheet.
  override fun setLoading(show: Boolean) {
    val bb = MenuBuilder(this)
    MenuInflater(this).inflate(R.menu.prayer_request_invitation_menu,
        bb)
    if (!show) {
      bb.getItem(0).isVisible = false
      bb.getItem(1).isVisible = true
    } else {
      bb.getItem(0).isVisible = true
      bb.getItem(1).isVisible = false
    }

    OptionMenuBottomSheet(bb.rootMenu.visibleItems,
        SocialDuaMenuListener(this)).show(supportFragmentManager,
        "OPTION_MENU_BOTTOM_SHEET")
  }

  override fun showPaused() {
    analytics.trackSocialDuaAddToMyDua()
  }

  // Each call inflates a fresh menu and passes the request to PrayerRequestMenuListener, along
  // with the sheet's visible items.
  override fun addRequest(request: PrayerRequest) {
    val bb = MenuBuilder(this)
    MenuInflater(this).inflate(R.menu.prayer_request_menu,
        bb)
    OptionMenuBottomSheet(bb.rootMenu.visibleItems,
        PrayerRequestMenuListener(this,
            request)).show(supportFragmentManager,
        "OPTION_MENU_BOTTOM_SHEET")
  }

  override fun removeRequest(request: PrayerRequest) {
    rxBus.publish(PrayerRequestWrapper(request))
  }

  override fun showProgress() {
    analytics.trackSocialDuaRequestDelete()
  }

  override fun showSocialDuaUpdate(socialDua: SocialDua) {
    navigator.openShareSocialDuaInvitation(this, socialDua, false)
  }

  override fun hideLoading() {
    onBackPressed()
  }

  override fun showActivated() {
    analytics.trackPrayedNotify()
  }

  override fun onPrayerRequestUserClick(user: PrayerRequestUser) {
    presenter.onUserSelected(user)
  }

  override fun showSocialDua(socialDua: SocialDua) {
    toolbarTitle.text = socialDua.listName
    socialDuaImage.setImageDrawable(socialDua.image)
    socialDuaText.text = socialDua.text
    // Parses the ISO string into a Joda DateTime and prints the weekday, month name, day of month
    // and 24-hour time.
    socialDuaDate.text = dateFormatter.print(org.joda.time.DateTime(socialDua.createdAtISO))
    inviteMore.setOnClickListener(BackClickListener(this))
    inviteButton.setOnClickListener(EditClickListener(this))
    moreButton.setOnClickListener(AddClickListener(this))
  }

  override fun onPrayerRequestClick(request: PrayerRequest) {
    presenter.onRequestSelected(request)
  }
}
