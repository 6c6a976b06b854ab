/*
 * Receives the result of starting a Branch session: when there is no error and the referring
 * parameters hold a non-empty "url" string, it passes that string to the activity's presenter.
 */
package com.ralvoria.salam.presentation.main

import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject

internal class DeepLinkCallback(private val activity: MainActivity) : Branch.BranchReferralInitListener {

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            try {
                var url: String? = null
                if (referringParams != null) {
                    // getString throws JSONException when "url" is absent; the catch only prints
                    // it, so no URL is passed on.
                    url = referringParams.getString("url")
                }
                if (url != null && url.length > 0) {
                    activity.presenter.handleBranchUrl(url)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }
}
