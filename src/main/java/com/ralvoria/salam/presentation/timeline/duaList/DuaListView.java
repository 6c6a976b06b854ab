/*
 * Marker interface for the dua list screen; it declares no methods.
 */
package com.ralvoria.salam.presentation.timeline.duaList;

interface DuaListView {
}
