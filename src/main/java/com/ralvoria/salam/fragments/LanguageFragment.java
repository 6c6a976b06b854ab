/*
 * Lets the user switch the app between English and Arabic. The arrow beside the current language
 * is marked from the device's default locale. Tapping the other language stores it in the Profile,
 * broadcasts "finish", restarts SplashActivity in a cleared task and finishes the host activity.
 * initView sets the screen title when a SettingsActivity hosts the fragment and styles the labels,
 * and onDestroy fades out and hides the overlays held by UmrahFragment and HajjFragment.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.activities.SplashActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.Utils;

import java.util.Locale;

public class LanguageFragment extends Fragment {

    public static String TAG = "LanguageFragment";


    public TextView languageInfo, english, arabic;
    public RelativeLayout setArabic, setEnglish;
    private Profile profile;
    ImageButton englishArrow, arabicArrow;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stops the window from resizing or panning for the soft keyboard while this screen is
        // shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        View v = inflater.inflate(R.layout.language_fragment, container, false);
        profile = Profile.getInstance(getActivity());

        arabic = (TextView) v.findViewById(R.id.arabic);
        english = (TextView) v.findViewById(R.id.english);
        languageInfo = (TextView) v.findViewById(R.id.languageInfo);
        setEnglish = (RelativeLayout) v.findViewById(R.id.englishRelative);
        setArabic = (RelativeLayout) v.findViewById(R.id.arabicRelative);
        englishArrow = (ImageButton) v.findViewById(R.id.englishArrow);
        arabicArrow = (ImageButton) v.findViewById(R.id.arabicArrow);


        // The selection follows Locale.getDefault() rather than the stored profile language, and
        // the arrow for the other language is hidden entirely.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            arabicArrow.setSelected(true);
            englishArrow.setVisibility(View.GONE);
        } else {
            englishArrow.setSelected(true);
            arabicArrow.setVisibility(View.GONE);
        }

        setEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the language already stored does nothing, so no restart happens.
                if (!profile.getLanguage().equals("en_US")) {
                    profile.setLanguage("en_US");

                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "finish" broadcast goes out before the restart so receivers registered
                    // for that action can close. CLEAR_TOP with NEW_TASK then brings
                    // SplashActivity up as the top of its task.
                    getActivity().sendBroadcast(new Intent("finish"));
                    getActivity().startActivity(intent);
                    getActivity().finish();

                }
            }
        });
        setArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!profile.getLanguage().equals("ar")) {
                    // Follows the same restart sequence as English, keyed on "ar" instead of
                    // "en_US".
                    profile.setLanguage("ar");
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().sendBroadcast(new Intent("finish"));
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }

            }
        });
        initView();
        return v;
    }

    private void initView() {

        // The title is set only when the host is a SettingsActivity; other hosts keep their own
        // title.
        if (getActivity() instanceof SettingsActivity) {
            SettingsActivity parentAct = (SettingsActivity) getActivity();
            parentAct.setActivityTitle(getResources().getString(R.string.language_info));
        }

        english.setText(getString(R.string.english));
        arabic.setText(getString(R.string.arabic));
        languageInfo.setText(getString(R.string.language_fragment_description));
        float textSizePx = getResources().getDimension(R.dimen.mediumText);
        // TextView.setTextSize(float) takes scaled pixels, so the pixel dimension is converted to
        // sp first and the size is not scaled twice.
        float textSizeSp = Utils.pxToSp(getResources(), textSizePx);
        english.setTextSize(textSizeSp);
        arabic.setTextSize(textSizeSp);
        languageInfo.setTextSize(textSizeSp);
        english.setTextColor(Color.BLACK);
        arabic.setTextColor(Color.BLACK);
        languageInfo.setTextColor(Color.BLACK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Animation a = new AlphaAnimation(1, 0);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(300);
        // Both overlays share one 300 ms decelerating alpha animation from 1 to 0 and are then set
        // to GONE.
        UmrahFragment.overlay.setAnimation(a);
        UmrahFragment.overlay.setVisibility(View.GONE);

        HajjFragment.overlay.setAnimation(a);
        HajjFragment.overlay.setVisibility(View.GONE);

    }

}
