/*
 * A marker type for the presenter's navigator. It declares no methods.
 */
package com.ralvoria.salam.presentation.quran;

public interface QuranNavigator {
}
