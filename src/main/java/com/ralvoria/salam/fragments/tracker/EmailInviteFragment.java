/*
 * Lets the user type an email address and send an invite through an email app picked from a system
 * chooser, logging each tap of the send button. onCreateView binds the views, reads the analytics
 * category and action names from the arguments and sets the fonts; send builds the message and
 * starts the chooser.
 */
package com.ralvoria.salam.fragments.tracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.util.AnalyticsUtil;

public class EmailInviteFragment extends Fragment {
    @Bind(R.id.title) TextView title;
    @Bind(R.id.email) EditText email;
    @Bind(R.id.btnSend) Button btnSend;
    /**
     * The two store link lines are appended, each on its own line, after the tell_friend text in
     * the message body.
     */
    private static final String ANDROID_STORE_LINK = "Android: https://play.google.com/store/apps/details?id=com.ralvoria.salam";
    private static final String IOS_STORE_LINK = "IOS: http://itunes.apple.com/app/idYOUR_APP_ID?at=YOUR_AFFILIATE_TOKEN";
    private String categoryName;
    private String actionName;
    private AnalyticsUtil analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.email_invite_fragment, container, false);

        ButterKnife.bind(this, v);

        analytics = AnalyticsUtil.Instance(getActivity());
        // Null arguments become an empty Bundle so both names default to Unknown.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

        title.setTypeface(SalamApplication.REGULAR);
        email.setTypeface(SalamApplication.LIGHT);
        btnSend.setTypeface(SalamApplication.REGULAR);

        return v;
    }

    @OnClick(R.id.btnSend)
    void send () {
        analytics.logEvent(categoryName, actionName, "Email Invite- Send button", null);
        // Only a zero-length field is rejected; the typed text is used as the address unchanged.
        if (!TextUtils.isEmpty(email.getText().toString())) {
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle mailto, with
            // the typed address as recipient.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", email.getText().toString(), null));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.tell_friend_text) + "\n" + ANDROID_STORE_LINK + "\n" + IOS_STORE_LINK);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Salam");
            try {
                // If no app can handle the intent, the caught ActivityNotFoundException turns into
                // a short toast instead of a crash.
                startActivity(Intent.createChooser(emailIntent, "Email Invite"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Please enter email adress!", Toast.LENGTH_SHORT).show();
        }
    }
}
