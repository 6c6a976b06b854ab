/*
 * Shows the user's own dua list. onCreate sets up the layout and toolbar, then the presenter calls
 * showFragment to add the list fragment and wire the add button. Add clicks go from the presenter
 * to openComposeDua and on to the navigator. Up clicks go from the presenter to close and then
 * onBackPressed, which clears the not-touchable flag first.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.ResourceIds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment
import javax.inject.Inject

class MyDuaListActivity : BaseActivity(), MyDuaListView {

    @Inject
    lateinit var presenter: MyDuaListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_dua)
        setUpToolbar()
        presenter.onCreate()
    }

    private fun setUpToolbar() {
        findViewById<TextView>(ResourceIds.toolbarTitle).text = getString(R.string.my_dua)
        setSupportActionBar(findViewById(ResourceIds.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener(MyDuaNavigationListener(this))
    }

    override fun showFragment() {
        // The tag check keeps one list fragment across recreation; the button listener below is
        // set regardless, since a recreated activity has fresh views without it.
        if (supportFragmentManager.findFragmentByTag("MyDuaList") == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                MyDuaFragment.newInstance(NoOpBooleanCallback),
                "MyDuaList"
            ).commit()
        }
        findViewById<FloatingActionButton>(ResourceIds.addDuaButton).setOnClickListener(AddDuaClickListener(this))
    }

    /**
     * Goes through onBackPressed so the touch flag is cleared on up navigation as well.
     */
    override fun close() {
        onBackPressed()
    }

    override fun openComposeDua() {
        navigator.openComposeMyDua(this, false)
    }

    override fun onBackPressed() {
        // Make the window touchable again before going back
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onBackPressed()
    }

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, MyDuaListActivity::class.java)
    }
}
