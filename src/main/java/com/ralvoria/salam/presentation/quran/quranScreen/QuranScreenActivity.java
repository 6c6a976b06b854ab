package com.ralvoria.salam.presentation.quran.quranScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.quran.QuranFragment;

/**
 * Shows the Quran tab on a screen of its own, for the Tawaf and Sa'i links and Quran
 * notifications. The origin reaches QuranFragment, which reports where the Quran was opened from.
 */
public class QuranScreenActivity extends BaseActivity {

    public static Intent createIntent(Context context, String origin) {
        Intent intent = new Intent(context, QuranScreenActivity.class);
        intent.putExtra("Origin", origin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content,
                            QuranFragment.newInstance(AppConstants.HomeTab.QURAN, getIntent().getStringExtra("Origin")))
                    .commit();
        }
    }
}
