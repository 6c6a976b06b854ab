/*
 * Form for sharing a pilgrimage as a Facebook link. The user picks Hajj or Umrah through two
 * toggles that clear each other's selected state, and can open date pickers for departure and
 * return. postToFace takes the pilgrimage type from hajjBtn's selected flag and builds the link
 * from Profile's user and pilgrimage ids. The share dialog opens only when it can show link
 * content and a Facebook access token exists; otherwise the tap only logs analytics.
 */
package com.ralvoria.salam.fragments;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.util.Calendar;

public class SocialPilgrimageFrg extends Fragment {

    public static final String TAG = "SocialPilgrimageFrg";
    /**
     * Base of the share image address; postToFace appends the language extension and ".png".
     */
    public static final String FACEBOOK_SHARE_PICTURE_URL = "http://www.pilgrim-app.example/app-content/images/social-dua-new";

    @Bind(R.id.hajjBtn)
    RelativeLayout hajjBtn;

    @Bind(R.id.umrahBtn)
    RelativeLayout umrahBtn;

    @Bind(R.id.departingLbl)
    TextView departingLbl;

    @Bind(R.id.returningLbl)
    TextView returningLbl;

    @Bind(R.id.postToFaceBtn)
    RelativeLayout postToFaceBtn;

    private Profile profile;

    private AnalyticsUtil analytics;

    private String categoryName;


    /**
     * Localized tab label of the current choice, updated by the toggle clicks.
     */
    private String pilgrimageName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.frg_social_pilgrimage, container, false);
        ButterKnife.bind(this, v);
        onBackPressed(v);

        analytics = AnalyticsUtil.Instance(getActivity());
        categoryName = PersonalSocialDuaAct.categoryName;

        // Hajj is the starting choice, matching pilgrimageName set just below; Umrah starts
        // unselected.
        hajjBtn.setSelected(true);
        pilgrimageName = getString(R.string.hajj_tab);
        profile = Profile.getInstance(getActivity());

        Bus.getInstance().post(new PersonalSocialDuaAct.ActionRequest(PersonalSocialDuaAct.RequestType.SET_ACTION_DRAWABLE,null));


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void onBackPressed( View v) {

        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    // To log back buton event if button actually clicked
                    analytics.logEvent(categoryName, "Back Button", "none", null);
                }
                return false;
            }
        });
    }


    /**
     * Each toggle selects itself and clears the other, so after any click exactly one of the two
     * is selected.
     */
    @OnClick(R.id.hajjBtn)
    void hajjBtnClick() {

        pilgrimageName = getString(R.string.hajj_tab);
        hajjBtn.setSelected(true);
        umrahBtn.setSelected(false);

        // The analytics label uses the fixed English name, not the localized tab text.
        analytics.logEvent(categoryName, String.format("Social FB Post type: %s", "Hajj"), "none", null);
    }

    @OnClick(R.id.umrahBtn)
    void umrahBtnClick() {

        pilgrimageName = getString(R.string.umrah_tab);
        umrahBtn.setSelected(true);
        hajjBtn.setSelected(false);

        analytics.logEvent(categoryName, String.format("Social FB Post type: %s", "Umrah"), "none", null);
    }


    @OnClick(R.id.departingLbl)
    void departingLblClick() {

        // The dialog opens on today's date. Calendar.MONTH is zero-based, which is the same
        // convention DatePickerDialog expects.
        Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

            }
        };


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick(R.id.returningLbl)
    void returningLblClick() {

        Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

            }
        };


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick(R.id.postToFaceBtn)
    void postToFace() {

        String pilgrimageName;

        // Any state in which hajjBtn is not selected is posted as Umrah.
        if(hajjBtn.isSelected())
        {
            pilgrimageName="Hajj";


        }
        else
        {
            pilgrimageName="Umrah";
        }

        analytics.logEvent(categoryName, String.format("Social FB Post: %s", pilgrimageName), "none", null);

        // Both conditions must hold; otherwise nothing is shown and no message tells the user.
        if (ShareDialog.canShow(ShareLinkContent.class) && AccessToken.getCurrentAccessToken() != null) {
            ShareLinkContent linkContent =
                    new ShareLinkContent.Builder()
                            .setContentTitle(getString(R.string.socialDuaFragment_facePostTitle).replace("@", pilgrimageName))
                            .setContentDescription(getString(R.string.socialDuaFragment_facePostDescription))
                            .setImageUrl(Uri.parse(FACEBOOK_SHARE_PICTURE_URL + LanguageFrg.getLanguagExtension(getActivity()) + ".png"))
                            .setContentUrl(Uri.parse("https://service2.pilgrim-app.example/users/" + profile.getId() + "/pilgrimages/" + profile.getPilgrimageId()))
                            .build();


            // No callback is registered here, so this fragment does not see the share result.
            ShareDialog.show(this, linkContent);
       }
    }
}
