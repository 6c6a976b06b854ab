/*
 * Declares the injector type for ShareSocialDuaInvitationActivity and the builder that receives
 * that activity as its seed before build.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity;

import dagger.android.AndroidInjector;

public interface ShareSocialDuaInvitationSubcomponent extends AndroidInjector<ShareSocialDuaInvitationActivity> {

  abstract class Builder extends AndroidInjector.Builder<ShareSocialDuaInvitationActivity> {
  }
}
