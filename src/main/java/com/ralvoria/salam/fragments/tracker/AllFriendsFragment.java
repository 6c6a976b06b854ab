/*
 * Offers a button that shares an app download link through the Facebook share dialog, logging each
 * tap to analytics. onCreateView binds the views, reads the analytics category and action names
 * from the arguments, builds a CallbackManager and a ShareDialog registered with shareCallBack,
 * and sets the fonts. Share results come back through onActivityResult, which forwards them to the
 * callback manager so shareCallBack can show a toast.
 */
package com.ralvoria.salam.fragments.tracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.util.AnalyticsUtil;

public class AllFriendsFragment extends Fragment {
    @Bind(R.id.title) TextView title;
    @Bind(R.id.content) TextView content;
    @Bind(R.id.btnPostToFacebook) Button postToFacebook;
    /**
     * Created in onCreateView; onActivityResult passes every result to it.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private String categoryName;
    private String actionName;
    private AnalyticsUtil analytics;

    /**
     * Reacts to the share outcome: success and error each show a short toast, cancel does nothing,
     * and errors are also printed as a stack trace.
     */
    public final FacebookCallback<Sharer.Result> shareCallBack = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            showToast(R.string.allFriendsFragment_successMsg);
        }

        @Override
        public void onCancel() {
            // nothing
        }

        @Override
        public void onError(FacebookException error) {
            showToast(R.string.allFriendsFragment_errorMsg);
            error.printStackTrace();
        }

        private void showToast(int stringId) {
            Toast.makeText(getActivity(), getString(stringId), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.all_friends_fragment, container, false);

        ButterKnife.bind(this, v);

        analytics = AnalyticsUtil.Instance(getActivity());
        // Missing arguments are replaced by an empty Bundle, so both names fall back to the
        // default; for example, no arguments gives category Unknown and action Unknown.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallBack);

        title.setTypeface(SalamApplication.REGULAR);
        content.setTypeface(SalamApplication.LIGHT);
        postToFacebook.setTypeface(SalamApplication.REGULAR);

        return v;
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the share dialog's result never reaches shareCallBack.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnPostToFacebook)
    void postToFacebook () {
        // The event is logged before the checks, so it is recorded even when no dialog is shown.
        analytics.logEvent(categoryName, actionName, "All Friends- Post to FB", null);
        // The dialog opens only if it can display link content and a user is logged in; otherwise
        // the tap does nothing visible.
        if (ShareDialog.canShow(ShareLinkContent.class) && AccessToken.getCurrentAccessToken() != null) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(getString(R.string.tell_friend_text))
                    .setContentUrl(Uri.parse("http://www.pilgrim-app.example/download"))
                    .build();

            shareDialog.show(linkContent);
        }
    }
}
