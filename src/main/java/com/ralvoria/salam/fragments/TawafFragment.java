/*
 * Runs the counter dialog for the seven laps of tawaf. The count is loaded from the profile for
 * this timeline item, drawn on the screen, and saved again after each lap or reset. A tap on the
 * main button vibrates and starts a 7-second circular progress animation. The animation's
 * listeners change the instruction banner while it runs, then show the new count when it ends.
 * While the dialog is open it fades in static overlays that belong to the Umrah and Hajj screens
 * and hides their bottom bars, and it reverses this when destroyed. Its lifecycle methods also
 * tell the shared pop-up layout which section should receive clicks.
 */
package com.ralvoria.salam.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.views.CircularProgressBar;
import com.ralvoria.salam.views.PopUpLayout;

import java.util.HashMap;

public class TawafFragment extends DialogFragment {

    /**
     * Argument keys, shared by newInstance and onCreateView, which read the values back.
     */
    public static final String TIMELINE_ITEM_KEY = "timelineItem";
    /**
     * Static, so one value is shared by every instance; it stays false after a tap until something
     * sets it back.
     */
    public static boolean isDuaClickable = true;
    public static final String TIMELINE_ITEM_ID_KEY = "timelineid";
    public static final String CATEGORY_NAME_KEY = "category";
    @Bind(R.id.topDropText)
    TextView topDropText;
    private TimelineItem timelineItem;
    private int timelineId;
    private String categoryName;
    private boolean isHajj;
    private ImageButton btnRestart;
    /**
     * The instruction banner uses this animation each time it is shown again.
     */
    Animation slideOut;
    String tawafInfoOne;
    String tawafInfoTwo;
    String tawafInfoThree;
    String tawafInfoFinal;
    String tawafInfoFinished;
    Button btnGo;
    Button btnDua;
    String btnGoTxt;
    Animation slideIn;
    Profile profile;
    /**
     * Number of laps done so far, read from and written to the profile under timelineId; the
     * button only advances it while it is below 7.
     */
    private int number;
    RelativeLayout topDrop;
    PopUpLayout popUpLayout;
    TextView title;
    private CircularProgressBar progress;
    /**
     * Non-null only while a lap animation runs; the go button ignores taps until onAnimationEnd
     * clears it.
     */
    private ObjectAnimator mProgressBarAnimator;
    HashMap<Integer, String> numberToArabic;
    private TextView txtNumber;
    private AnalyticsUtil analytics;

    /**
     * The category string is used as the analytics category; for example group "Umrah" and title
     * "Tawaf" give "Umrah- Tawaf- Actions".
     */
    public static TawafFragment newInstance(TimelineItem timelineItem) {
        TawafFragment myFragment = new TawafFragment();

        Bundle args = new Bundle();
        args.putSerializable(TIMELINE_ITEM_KEY, timelineItem);
        args.putInt(TIMELINE_ITEM_ID_KEY, timelineItem.getPrimaryKey());
        args.putString(CATEGORY_NAME_KEY, timelineItem.getGroupName() + "- " + timelineItem.getTitle() + "- Actions");

        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // The dialog window only exists at this point, so the enter and exit animation style is
        // set here rather than in the factory.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hands clicks back to the section that was showing: page 0 of the main pager is Umrah and
        // page 3 is Hajj, and any other page leaves the clicks unchanged.
        if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 0) {
            MainActivity.popUpLayout.setClicks("Umrah");
        } else if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 3) {
            MainActivity.popUpLayout.setClicks("Hajj");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Turns on dimming but with zero strength, so the content behind is not darkened; the
        // overlays below provide the backdrop instead.
        params.dimAmount = 0.0f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);

        // Animation
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(300);


        alphaAnimation.setAnimationListener(new AlphaAnimation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // The pop-up layout is switched to this dialog's analytics and clicks only after
                // the 300 ms fade-in has finished.
                popUpLayout.setAnalytics(getActivity(), categoryName);
                popUpLayout.setClicks("tawaf");
            }
        });

        // The same fade is applied to the static overlays of both the Umrah and Hajj screens, so
        // neither shows through behind the dialog.
        UmrahFragment.overlay.setAnimation(alphaAnimation);
        UmrahFragment.overlay.setVisibility(View.VISIBLE);
        HajjFragment.overlay.setAnimation(alphaAnimation);
        HajjFragment.overlay.setVisibility(View.VISIBLE);
        UmrahFragment.bottom.setVisibility(View.GONE);
        HajjFragment.bottomHajj.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Window features must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final View v = inflater.inflate(R.layout.tawaf_fragment, container, false);
        // Registered on the root view so back-key presses are logged.
        onBackPressed(v);
        analytics = AnalyticsUtil.Instance(getActivity());
        timelineItem = (TimelineItem) this.getArguments().getSerializable(TIMELINE_ITEM_KEY);
        timelineId = this.getArguments().getInt(TIMELINE_ITEM_ID_KEY);
        categoryName = this.getArguments().getString(CATEGORY_NAME_KEY);

        // Must come after inflation and before topDropText is used below, since ButterKnife fills
        // that field from v.
        ButterKnife.bind(this, v);

            /*Initialize*/
        popUpLayout = (PopUpLayout) v.findViewById(R.id.popUpLayout);
        numberToArabic = getArabicNumbers();
        slideOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top);
        slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top);
        tawafInfoOne = getResources().getString(R.string.black_stone_start);
        tawafInfoTwo = getResources().getString(R.string.tawaf_info_takbir);
        tawafInfoThree = getResources().getString(R.string.tawaf_info_yamani);
        tawafInfoFinal = getResources().getString(R.string.final_tawaf);
        tawafInfoFinished = getResources().getString(R.string.tawaf_finished);
        profile = Profile.getInstance(getActivity());
        // Restores progress for this particular timeline item, so reopening the dialog continues
        // an earlier tawaf.
        number = profile.getTawafCounter(timelineId);
        title = (TextView) v.findViewById(R.id.title);
        progress = (CircularProgressBar) v.findViewById(R.id.progress);
        btnDua = (Button) v.findViewById(R.id.btnDua);
        progress.setProgressColor(getResources().getColor(R.color.blue));
        txtNumber = (TextView) v.findViewById(R.id.txtNumber);
        topDrop = (RelativeLayout) v.findViewById(R.id.top_drop);

        // With an Arabic database the count is shown in Arabic digits through
        // legacyGetArabicNumbers; otherwise it is shown as plain ASCII.
        if (profile.getDatabaseName().contains("Arabic")) {
            txtNumber.setText(legacyGetArabicNumbers(String.valueOf(number)));
        } else {
            txtNumber.setText(String.valueOf(number));
        }

        btnRestart = (ImageButton) v.findViewById(R.id.btn_restart);
        final Vibrator vibrate = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        btnGo = (Button) v.findViewById(R.id.btnGo);


        btnGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String actionName;
                // The analytics label depends on the count before this tap: 0 means the first lap
                // is being started.
                if (number == 0) {
                    actionName = "Start button";
                } else {
                    actionName = "Reached Black Stone button";
                }
                analytics.logEvent(categoryName, actionName, "none", null);

                // Once the count reaches 7, taps only show the finished message and the count does
                // not move.
                if (number < 7) {
                    // A tap made while a lap animation is still running is ignored.
                    if (mProgressBarAnimator == null) {
                        if (mProgressBarAnimator != null) {
                            mProgressBarAnimator.cancel();
                        }
                        // At count 6 this tap starts the seventh and last lap, so it vibrates
                        // twice, 250 ms apart, instead of once.
                        if (number == 6) {
                            vibrate.vibrate(250);

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    vibrate.vibrate(250);

                                }
                            }, 250);

                        } else {
                            vibrate.vibrate(250);
                        }

                        // The count is raised and saved as soon as the lap starts, not when it
                        // ends. For example, from 0 a tap saves 1 at once, and the screen shows 1
                        // about 7000 ms later when onAnimationEnd runs.
                        animate(progress, null, 1f, 7000);
                        number++;
                        profile.setTawafCounter(number, timelineId);
                    }
                } else {
                    topDropText.setText(tawafInfoFinished);
                    topDrop.invalidate();
                }
            }
        });

        //Button DUA clickListener
        duaProgress();
        btnDua.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The flag is cleared before the 150 ms delay, so extra taps during the delay do
                // not open a second prayer dialog.
                if (isDuaClickable) {
                    analytics.logEvent(categoryName, "Dua button", "none", null);
                    isDuaClickable = false;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            {
                                // Shown with the child fragment manager so the prayer dialog is
                                // nested inside this dialog.
                                DuaFragment.newInstance(timelineItem, null).show(getChildFragmentManager(), "DuaFragmentDialog");
                                DuaFragment.isChild = true;
                            }
                        }
                    }, 150);
                }
            }
        });

        btnGo.setText(getResources().getString(R.string.start));
        title.setText(getResources().getString(R.string.tawaf_counter));
        // Saved after the label is set to the start text, so a reset can put the button back to
        // "start".
        btnGoTxt = btnGo.getText().toString();

        /*RESET Button*/
        btnRestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                analytics.logEvent(categoryName, "Reset button", "none", null);
                // The count is only cleared after the user confirms; cancelling just logs the
                // event.
                new AlertDialog.Builder(getActivity()).setMessage(getResources().getString(R.string.reset_tawaf_confirm))
                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int which) {
                                analytics.logEvent(categoryName, "Reset OK", "none", null);

                                // Resetting to 0 is saved at once. The banner then returns to the
                                // first instruction, and the slide animation is cleared first so
                                // it can restart.
                                number = 0;
                                profile.setTawafCounter(number, timelineId);
                                if (profile.getDatabaseName().contains("Arabic")) {
                                    txtNumber.setText(legacyGetArabicNumbers(String.valueOf(number)));
                                } else {
                                    txtNumber.setText(String.valueOf(number));

                                }

                                btnGo.setText(btnGoTxt);
                                topDrop.clearAnimation();
                                topDropText.setText(tawafInfoOne);
                                topDrop.startAnimation(slideOut);
                                topDrop.setVisibility(View.VISIBLE);
                            }
                        }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        analytics.logEvent(categoryName, "Reset Cancel", "none", null);
                    }
                }).show();
            }
        });

        /*IMAGE (TOP DROP) DOWN*/
        topDrop.startAnimation(slideOut);
        topDrop.setVisibility(View.VISIBLE);
        topDropText.setText(tawafInfoOne);
        if (number == 6) {
            topDropText.setText(tawafInfoFinal);
        }
        if (number == 7) {
            topDropText.setText(tawafInfoFinished);
            topDrop.invalidate();
        }

        // Any count above zero means the user is mid-tawaf, so the button asks them to confirm
        // reaching the black stone instead of starting.
        if (number > 0) {
            btnGo.setText(getResources().getString(R.string.black_stone));
        }
        return v;
    }


    public void onBackPressed(View v) {
        // The root view must be focusable and hold focus for the key listener to receive the back
        // key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        analytics.logEvent(categoryName, "Tawaf- Back button", "none", null);

                    }
                }
                // Returns false so the key is not consumed and the dialog still closes normally on
                // back.
                return false;
            }
        });
    }

    /*CIRCULAR PROGRESS BAR*/
    private void animate(final CircularProgressBar progressBar, final Animator.AnimatorListener listener, final float progress, int duration) {
        mProgressBarAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress);
        mProgressBarAnimator.setDuration(duration);

        mProgressBarAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (profile.getDatabaseName().contains("Arabic")) {
                    // Shows number, which the click handler has already raised, so the display
                    // catches up with the saved count only at the end of the lap.
                    txtNumber.setText(legacyGetArabicNumbers(String.valueOf(number)));
                } else {
                    txtNumber.setText(String.valueOf(number));
                }
                progressBar.setProgress(0f);
                // Clearing the field re-enables the go button for the next lap.
                mProgressBarAnimator = null;
                // getResources throws if the fragment is no longer attached, for example when the
                // dialog is closed mid-lap. The catch keeps that from crashing the app.
                try {

                    btnGo.setText(getResources().getString(R.string.black_stone));
                    popUpLayout.setClicks("tawaf");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                topDrop.invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                topDrop.clearAnimation();
                topDrop.startAnimation(slideOut);
                topDrop.setVisibility(View.VISIBLE);
                topDropText.setText(tawafInfoTwo);

                // This runs before the click handler increments number, so a value of 6 here means
                // the seventh lap is starting.
                if (number == 6) {
                    topDropText.setText(tawafInfoFinal);
                }
                // 2700 ms into the lap the banner switches to the third instruction, whichever
                // text was shown at the start.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        topDropText.setText(tawafInfoThree);
                        topDrop.invalidate();
                    }
                }, 2700);


            }
        });

        if (listener != null) {
            mProgressBarAnimator.addListener(listener);
        }
        mProgressBarAnimator.reverse();
        mProgressBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Copies each animated value onto the bar directly, in addition to the animator
                // setting the "progress" property itself.
                progressBar.setProgress((Float) animation.getAnimatedValue());
            }
        });
        mProgressBarAnimator.start();
    }

    //Convert English to Arabic numbers
    private HashMap<Integer, String> getArabicNumbers() {

        // Maps each value 0 to 9 to its Arabic digit character.
        HashMap<Integer, String> localeNumberMap = new HashMap<Integer, String>();

        localeNumberMap.put(0, "٠");
        localeNumberMap.put(1, "١");
        localeNumberMap.put(2, "٢");
        localeNumberMap.put(3, "٣");
        localeNumberMap.put(4, "٤");
        localeNumberMap.put(5, "٥");
        localeNumberMap.put(6, "٦");
        localeNumberMap.put(7, "٧");
        localeNumberMap.put(8, "٨");
        localeNumberMap.put(9, "٩");

        return localeNumberMap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner animation. The code below then clears the flag that keeps the timeline
        // adapter's other fragments marked, and broadcasts a title-bar refresh.
        topDrop.clearAnimation();
        TimelineAdapter.inOtherFragments = false;
        this.getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));

        // Fade out the overlays
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(300);

        // The overlays fade out over 300 ms and end up hidden. The bottom bars hidden in onStart
        // are not shown again here.
        UmrahFragment.overlay.setAnimation(alphaAnimation);
        UmrahFragment.overlay.setVisibility(View.GONE);
        HajjFragment.overlay.setAnimation(alphaAnimation);
        HajjFragment.overlay.setVisibility(View.GONE);
    }

    /**
     * Shifts each ASCII digit by 1632 minus '0' and copies every other character unchanged. For
     * example, "7" becomes char 1639 and "12" becomes chars 1633 and 1634.
     */
    public static String legacyGetArabicNumbers(String input) {
        final char[] retChars = new char[input.length()];
        for (int n = 0; n < input.length(); n++) {
            retChars[n] = input.charAt(n);
            if (retChars[n] >= '0' && retChars[n] <= '9') {
                retChars[n] += (1632 - '0');
            }
        }
        StringBuilder ret = new StringBuilder();
        ret.append(retChars);
        return ret.toString();
    }


    /**
     * Makes both action buttons visible; it runs before their listeners are attached.
     */
    void duaProgress() {
        btnDua.setVisibility(View.VISIBLE);
        btnGo.setVisibility(View.VISIBLE);
    }

}
