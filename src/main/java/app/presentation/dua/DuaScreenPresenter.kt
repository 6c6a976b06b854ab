/*
 * Presenter tied to one DuaListType screen; open, so subclasses can extend it.
 */
package app.presentation.dua

import com.ralvoria.salam.presentation.constants.AppConstants

open class DuaScreenPresenter (screen: AppConstants.DuaListType)
    : ScreenPresenter<AppConstants.DuaListType>(screen)
