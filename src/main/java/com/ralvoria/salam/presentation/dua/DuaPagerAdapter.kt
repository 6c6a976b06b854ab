/*
 * Supplies the dua pager with one page per DuaListType value. Each position is mapped to the enum
 * constant with that ordinal, giving the social dua page or the my-dua page. Page titles come from
 * a string array indexed the same way. The factory sets the visibility callback before any page is
 * created, and every page receives that callback so it can report whether the add button should
 * show.
 */
package com.ralvoria.salam.presentation.dua

import android.content.Context
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.constants.AppConstants
import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment
import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment

class DuaPagerAdapter private constructor(manager: androidx.fragment.app.FragmentManager,
                                          context: Context) :
        androidx.fragment.app.FragmentPagerAdapter(manager) {


    private val pageTitles = context.resources.getStringArray(R.array.dua_items_titles)

    var addDuaVisibility: (visible: Boolean) -> Unit = { _: Boolean -> }

    override fun getCount(): Int = AppConstants.DuaListType.values().size

    /**
     * The title array needs at least as many entries as DuaListType has values, or this index is
     * out of bounds.
     */
    override fun getPageTitle(position: Int) = pageTitles[position]

    override fun getItem(position: Int): androidx.fragment.app.Fragment =
            when (AppConstants.DuaListType.values()[position]) {
                AppConstants.DuaListType.SOCIALDUA -> SocialDuaFragment
                        .create(addDuaVisibility)
                AppConstants.DuaListType.MYDUA -> MyDuaFragment.newInstance(addDuaVisibility)
            }


    companion object {
        fun newInstance(fm: androidx.fragment.app.FragmentManager,
                        context: Context,
                        addDuaVisibility: (visible: Boolean) -> Unit)
                = DuaPagerAdapter(fm, context).apply {
            this.addDuaVisibility = addDuaVisibility
        }
    }

}
