/*
 * Reports a Facebook login when the app profile has a non-empty Facebook id.
 */
package com.ralvoria.salam.services;

import android.text.TextUtils;

import com.ralvoria.salam.SalamApplication;

/**
 * Facebook related service.
 */
public class FacebookApiMng {

    private FacebookApiMng() {}

    public static boolean isLoggedInFace() {
        return !TextUtils.isEmpty(SalamApplication.getAppProfile().getFbId());
    }
}
