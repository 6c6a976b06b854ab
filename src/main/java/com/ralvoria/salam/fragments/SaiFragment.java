/*
 * Dialog that walks the user through eight step positions, 0 to 8, stored in Profile (a Hajj
 * counter or a second counter, chosen by isHajj). setUp reads that counter and chooses the
 * background curve, the guide text and the pointer image and position for the step. Tapping
 * "reached" only opens a DuaFragment child after 150 ms; the counter moves forward when an
 * "umrah_update" broadcast with action "animation" arrives, and the receiver then calls setUp
 * again and animates the pointer. The first setUp waits for the background's layout, because the
 * pointer position is a fraction of the background's measured size.
 */
package com.ralvoria.salam.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.DuaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.util.ArrayList;

public class SaiFragment extends DialogFragment implements
		View.OnClickListener {

	/**
	 * Package-private so the generated binder can assign these fields directly.
	 */
	@Bind(R.id.btnReached)
	Button reached;

	@Bind(R.id.top_drop)
	RelativeLayout topDrop;

	@Bind(R.id.topDropText)
	TextView topDropText;

	private TimelineItem timelineItem;
	public static final String TIMELINE_ITEM_KEY = "timelineItem";
	public static final String IS_HAJJ_KEY = "isHajj";
	private int timelineId;
	private boolean isHajj;

	private String categoryName;
	private AnalyticsUtil analytics;

	public static SaiFragment newInstance(TimelineItem item, boolean isHajj) {
		SaiFragment fragment = new SaiFragment();
		Bundle args = new Bundle();
		args.putSerializable(TIMELINE_ITEM_KEY, item);
		args.putBoolean(IS_HAJJ_KEY, isHajj);
		fragment.setArguments(args);
		return fragment;
	}

	private ArrayList<DuaItem> duasTawaf;

	private Animation slideIn;
	private Animation slideOut;
	private Animation move;

	private Profile profile;
	private ImageView bg, pointer;

	/**
	 * guideOne shows on even steps 0 to 6, guideTwo on odd steps 1 to 7, and guideFinal at step 8.
	 */
	private String guideOne, guideTwo, guideFinal;

	private BroadcastReceiver receiver;

	/**
	 * step copies the stored counter on each setUp; bgHeight and bgWidth stay 0 until the global
	 * layout listener has run.
	 */
	private int bgHeight, bgWidth, step = 0;

	/**
	 * Cleared when a dua is opened and set again by the next setUp, so repeated taps open only one
	 * dua per step.
	 */
	private boolean isClickable = true;

	/**
	 * Indexed directly by step, so it must hold nine entries; entries 0 and 8 are placeholders
	 * with no pointer.
	 */
	private ArrayList<Step> stepsList;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// FLAG_DIM_BEHIND is set but the amount is 0, so the window does not darken anything; the
		// static overlays fade in below to give that effect.
		windowParams.dimAmount = 0.0f;
		windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes((WindowManager.LayoutParams) windowParams);
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(300);
		// Both hosts' overlays are shown and both bottom bars hidden, whatever the value of
		// isHajj; onDestroy fades the overlays out again.
		UmrahFragment.overlay.setAnimation(anim);
		UmrahFragment.overlay.setVisibility(View.VISIBLE);
		HajjFragment.overlay.setAnimation(anim);
		HajjFragment.overlay.setVisibility(View.VISIBLE);
		UmrahFragment.bottom.setVisibility(View.GONE);
		HajjFragment.bottomHajj.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00));
		// Window.requestFeature must come before the dialog's content is set, which happens after
		// onCreateView returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		getDialog().setCanceledOnTouchOutside(false);

		getDialog()
				.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		View v = inflater.inflate(R.layout.sai_tool_fragment, container, false);

		// Only attaches a key listener that logs the back key; it does not consume the key.
		onBackPressed(v);

		analytics = AnalyticsUtil.Instance(getActivity());

		Bundle bundle = getArguments();

		timelineItem = (TimelineItem) bundle.getSerializable(TIMELINE_ITEM_KEY);
		timelineId = timelineItem.getPrimaryKey();

		// For a group "G" and title "T" this gives "G- T- Actions", the category of every
		// analytics event here.
		categoryName = timelineItem.getGroupName() + "- "
				+ timelineItem.getTitle() + "- Actions";
		isHajj = bundle.getBoolean(IS_HAJJ_KEY);

		profile = Profile.getInstance(getActivity());

        // Must run before reached, topDrop or topDropText is used below.
        ButterKnife.bind(this, v);
		slideOut = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_out_top);
		slideIn = AnimationUtils
				.loadAnimation(getActivity(), R.anim.slide_in_top);

		reached.setTypeface(SalamApplication.LIGHT);

		TextView title = (TextView) v.findViewById(R.id.title);
		title.setTypeface(SalamApplication.LIGHT);

		bg = ((ImageView) v.findViewById(R.id.bg));
		pointer = ((ImageView) v.findViewById(R.id.pointer));
		bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.curve_01));
		pointer.setVisibility(View.GONE);

		// set guide
		guideOne = getResources().getString(R.string.proceed_safa);
		guideTwo = getResources().getString(R.string.proceed_marwa);

		guideFinal = getResources().getString(R.string.sai_finished);

		ImageButton btnRestart = (ImageButton) v.findViewById(R.id.btn_restart);
		btnRestart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent(categoryName, "Reset button", "none", null);
				new AlertDialog.Builder(getActivity())
						.setMessage(
								getResources().getString(
										R.string.reset_sai_confirm))
						.setPositiveButton(
								getResources().getText(R.string.ok),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										analytics.logEvent(categoryName,
												"Reset OK", "none", null);
										// Step 8 disables the button, so a reset must enable it
										// again; only the counter for the current mode goes back
										// to 0.
										reached.setEnabled(true);
										if (isHajj) {
											profile.setStepPositionHajj(0);
										} else {
											profile.setStepPosition(0);
										}

										step = 0;
										pointer.clearAnimation();
										pointer.setVisibility(View.GONE);
										bg.setBackgroundDrawable(getResources()
												.getDrawable(
														R.drawable.curve_01));
										topDropText.setText(guideOne);
									}
								})
						.setNegativeButton(
								getResources().getString(R.string.cancel),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										analytics.logEvent(categoryName,
												"Reset Cancel", "none", null);
									}
								}).show();
			}
		});

		stepsList = new ArrayList<Step>();

		// coordinate (x, y), from top or not
		stepsList.add(new Step(0.0, 0.0, false)); // not applicable
		// Values are fractions of the background's size; with bgWidth 800 this step's x of 0.1875
		// gives a 150 px left margin.
		stepsList.add(new Step(0.187500, 0.642297, false));
		stepsList.add(new Step(0.279600, 0.122715, true));
		stepsList.add(new Step(0.371800, 0.642297, false));
		stepsList.add(new Step(0.464000, 0.122715, true));
		stepsList.add(new Step(0.556200, 0.642297, false));
		stepsList.add(new Step(0.648400, 0.122715, true));
		stepsList.add(new Step(0.740600, 0.642297, false));
		stepsList.add(new Step(0.0, 0.0, false)); // complete

		bg.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						// Removed first so the setup runs only once, on the first layout that has
						// real sizes.
						bg.getViewTreeObserver().removeGlobalOnLayoutListener(
								this);

						bgHeight = bg.getHeight();
						bgWidth = bg.getWidth();

						setUp();

						// Restores the pointer animation when the dialog opens on a saved step
						// partway through; steps 0 and 8 show no pointer.
						if (step != 0 && step != 8) {
							prepareAnimation();
							pointer.startAnimation(move);
						}
					}
				});

		reached.setOnClickListener(this);

		// Other broadcasts on this action are ignored unless their "action" extra is "animation";
		// the receiver adds 1 to the stored counter, then redraws from it.
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getStringExtra("action");

				if (action.equals("animation")) {
					if (isHajj) {
						profile.setStepPositionHajj(profile
								.getStepPositionHajj() + 1);
					} else {
						profile.setStepPosition(profile.getStepPosition() + 1);
					}

					setUp();

					if (step != 0 && step != 8) {
						prepareAnimation();
						pointer.startAnimation(move);
					}

				}
			}
		};

		// Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
		// as the view.
		getActivity().registerReceiver(receiver,
				new IntentFilter("umrah_update"));

		title.setText(getResources().getString(R.string.sai_counter));

		// onClick uses entry 0 at step 0 and entry 1 on any other step, so the list needs at least
		// two items.
		duasTawaf = DatabaseHandler.instance(v.getContext(),
				profile.getDatabaseName()).getDuasForSai(timelineId);

		return v;
	}

	/**
	 * Reads the stored counter into step and redraws for it. Odd steps use pointer_up and
	 * guideTwo; steps 2 to 6 use pointer_down and guideOne; the background is curve_0N for step N,
	 * except that step 0 reuses curve_01 and step 8 uses curve_09.
	 */
	private void setUp() {
		// set up step
		if (isHajj) {
			step = profile.getStepPositionHajj();
		} else {
			step = profile.getStepPosition();
		}

		switch (step) {
		case 0:
			pointer.setVisibility(View.GONE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_01));
			// The banner slides in only when it is hidden, so a visible banner does not replay the
			// animation on each step.
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideOne);
			break;

		case 1:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_up));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_01));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideTwo);
			break;

		case 2:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_down));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_02));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideOne);
			break;

		case 3:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_up));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_03));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideTwo);
			break;

		case 4:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_down));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_04));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideOne);
			break;

		case 5:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_up));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_05));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideTwo);
			break;

		case 6:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_down));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_06));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideOne);
			break;

		case 7:
			pointer.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pointer_up));
			pointer.setVisibility(View.VISIBLE);
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_07));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideTwo);
			break;

		case 8:
			pointer.setVisibility(View.GONE);
			pointer.clearAnimation();
			bg.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.curve_09));
			if (topDrop.getVisibility() == View.GONE) {
				topDrop.startAnimation(slideOut);
				topDrop.setVisibility(View.VISIBLE);
			}
			topDropText.setText(guideFinal);
			// Stops further taps at the end until the reset dialog enables the button again.
			reached.setEnabled(false);
			break;
		}

		// bottomMargin is applied as a top margin. For step 2 with an 800×1000 background,
		// 0.2796×800 = 223.68 becomes 223 px and 0.122715×1000 = 122.715 becomes 122 px.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins((int) (stepsList.get(step).leftMargin * bgWidth),
				(int) (stepsList.get(step).bottomMargin * bgHeight), 0, 0);
		pointer.setLayoutParams(params);

		// Reached only after a redraw, so the next tap is accepted once the counter has moved
		// forward.
		isClickable = true;
	}

	/**
	 * Moves the pointer by 53% of the background height: down for fromTop steps and up for the
	 * others. With bgHeight 1000 that is 530 px over 2 seconds, and fillAfter keeps the pointer at
	 * its end point.
	 */
	private void prepareAnimation() {
		if (step != 9) {
			// animate
			if (stepsList.get(step).fromTop) { // from top
				move = new TranslateAnimation(Animation.ABSOLUTE,
						0, Animation.ABSOLUTE, 0,
						Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
						(int) (bgHeight * 0.53));
			} else { // from bottom
				move = new TranslateAnimation(Animation.ABSOLUTE,
						0, Animation.ABSOLUTE, 0,
						Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
						-(int) (bgHeight * 0.53));
			}
			move.setInterpolator(new DecelerateInterpolator());
			move.setDuration(2000);
			move.setFillAfter(true);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the timeline adapter and the title bar know the tool has closed, then fades out the
		// overlays that onStart showed.
		TimelineAdapter.inOtherFragments = false;
		getActivity().sendBroadcast(
				new Intent("umrah_update_title_bar"));
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setDuration(300);
		UmrahFragment.overlay.setAnimation(anim);
		UmrahFragment.overlay.setVisibility(View.GONE);
		HajjFragment.overlay.setAnimation(anim);
		HajjFragment.overlay.setVisibility(View.GONE);
	}

	public void onBackPressed(View v) {
		// The view must hold focus to receive key events; returning false leaves the back key to
		// normal dismissal.
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						analytics.logEvent(categoryName,
								"Sa'i Tool- Back button", "none", null);
					}
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View view) {
		if (view == reached) {
			String actionName;
			// Uses step from the last setUp: even steps log "Safa" and odd steps log "Marwa".
			if (step % 2 == 0) {
				actionName = "Reached Safa button";
			} else {
				actionName = "Reached Marwa button";
			}

			analytics.logEvent(categoryName, actionName, "none", null);
		}
		// At step 8, or while a dua from this step is pending, taps do nothing beyond the
		// analytics event.
		if (step <= 7 && isClickable) {
			isClickable = false;

			// Static flags that DuaFragment reads, so they are set before it is created.
			DuaFragment.isFromSai = true;
			DuaFragment.isChild = true;

			int stepForDua;
			if (isHajj) {
				stepForDua = profile.getStepPositionHajj();
			} else {
				stepForDua = profile.getStepPosition();
			}

			// Reads the stored counter rather than the field; the two match whenever setUp has run
			// since the last change.
			if (stepForDua != 0) {
				// The 150 ms delay shows the child dialog after the click has been handled.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						DuaFragment
								.newInstance(timelineItem, duasTawaf.get(1))
								.show(getChildFragmentManager(),
										"SaiDuaFragment");
					}
				}, 150);
			} else {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						DuaFragment
								.newInstance(timelineItem, duasTawaf.get(0))
								.show(getChildFragmentManager(),
										"SaiDuaFragment");
					}
				}, 150);
			}
		}
	}

	/**
	 * Pointer position as fractions of the background's width and height, and whether the move
	 * starts from the top.
	 */
	private class Step {
		double leftMargin = 0;
		double bottomMargin = 0;
		boolean fromTop = false;

		public Step(double leftMargin, double bottomMargin, boolean fromTop) {
			this.leftMargin = leftMargin;
			this.bottomMargin = bottomMargin;
			this.fromTop = fromTop;
		}
	}
}
