package com.ralvoria.salam.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ralvoria.salam.BuildConfig;
import com.ralvoria.salam.R;

/**
 * Feedback from the menus of the older version: opens the mail app on a message to the feedback
 * address, with the screen it came from (the CATEGORY_NAME_KEY extra) and the device data.
 */
public class FeedbackActivity extends Activity {

    public static final String CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String category = getIntent().getStringExtra(CATEGORY_NAME_KEY);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.feedbackEmail), null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "WeSalam: " + getString(R.string.menu_feedback)
                + (category != null ? " (" + category + ")" : ""));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\nDevice Data:\n\nDevice: " + Build.MODEL
                + "\nOS: " + Build.VERSION.RELEASE + "\nSDK: " + Build.VERSION.SDK_INT
                + "\nVersion Code: " + BuildConfig.VERSION_CODE + "\nVersion Name: " + BuildConfig.VERSION_NAME + "\n");
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.menu_feedback)));
        }
        finish();
    }
}
