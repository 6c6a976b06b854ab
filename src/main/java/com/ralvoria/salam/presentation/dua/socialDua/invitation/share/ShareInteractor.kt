/*
 * Interactor contract for the share screen, which currently declares no operations.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share

interface ShareInteractor {

}
