/*
 * Marker type for the live screen's interactor; it declares no operations.
 */
package com.ralvoria.salam.presentation.live

interface LiveInteractor
