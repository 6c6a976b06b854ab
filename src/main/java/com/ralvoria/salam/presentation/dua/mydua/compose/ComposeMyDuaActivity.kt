/*
 * Hosts the screen for writing or editing a personal dua. onCreate inflates the layout and wires
 * the toolbar, then hands control to the injected presenter, which calls back into showFragment to
 * add the single compose fragment. Toolbar up presses go through ComposeNavigationListener to the
 * presenter and return as close, which funnels into onBackPressed. Intents built by the Launcher
 * companion, or arriving with shared text, decide which fragment variant is created.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment
import javax.inject.Inject

class ComposeMyDuaActivity : BaseActivity(), ComposeMyDuaView {

    /**
     * Must be set by injection before onCreate reaches presenter.onCreate(); reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ComposeMyDuaPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose_my_dua)
        setUpToolbar()
        presenter.onCreate()
    }

    private fun setUpToolbar() {
        findViewById<TextView>(ResourceIds.toolbarTitle).text = getString(R.string.compose_dua)
        setSupportActionBar(findViewById(ResourceIds.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener(ComposeNavigationListener(this))
    }

    override fun showFragment() {
        // After recreation the fragment manager restores the tagged fragment, so adding another
        // would stack a duplicate.
        if (supportFragmentManager.findFragmentByTag("ComposeMyDua") != null) return
        val myDuaId: String? = intent.getStringExtra("MY_DUA_ID")
        val sharedText: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            when {
                sharedText != null -> ComposeMyDuaFragment.newInstanceWithText(sharedText)
                myDuaId != null -> ComposeMyDuaFragment.newInstanceForDua(myDuaId)
                else -> ComposeMyDuaFragment.newInstance()
            },
            "ComposeMyDua"
        ).commit()
    }

    /**
     * Routes up navigation through onBackPressed so the touch flag is cleared on this path too.
     */
    override fun close() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Make the window touchable again before going back
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onBackPressed()
    }

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, ComposeMyDuaActivity::class.java)
        /**
         * Only the id string travels, under the same "MY_DUA_ID" key that showFragment reads back.
         */
        fun createEditIntent(context: Context, myDua: MyDua) =
            createIntent(context).putExtra("MY_DUA_ID", myDua.id)
    }
}
