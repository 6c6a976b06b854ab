/*
 * Shows a dua in a borderless dialog with a pager of three pages: Arabic text, native-language
 * text and spoken text. The dua comes from the arguments or, if absent, from the database by the
 * timeline item's key. Its sound is loaded from a raw resource named by the dua's file name. The
 * play button toggles that sound, page changes and back presses are logged to analytics under a
 * category built from the timeline item, and while shown the dialog fades in overlays on the Umrah
 * and Hajj screens through static fields. onDestroy reverses that and resets shared static flags.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.DuaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.fragments.duas.EnglishDua;
import com.ralvoria.salam.fragments.duas.FirstDua;
import com.ralvoria.salam.fragments.duas.SpokenDua;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class DuaFragment extends DialogFragment
{
	/**
	 * Static and shared by all instances; it is filled in onCreateView before the adapter is set,
	 * and its length of 3 must match the three pages from getFragments.
	 */
	private static String[]     CONTENTS;
	@Bind(R.id.pager)
	ViewPager pager;
	@Bind(R.id.title)
	TextView  title;
	@Bind(R.id.indicator)
	TabPageIndicator
			ind;
	@Bind(R.id.btn_speak_text)
	TextView btnSpeakText;
	@Bind(R.id.btn_speak)
	RelativeLayout
			btnSpeak;
	private Profile     profile;
	private MediaPlayer mp_file;
	private int res;
	private boolean isPlaying = false;
	private AnalyticsUtil analytics;
	private TimelineItem    timelineItem;
	private DuaItem         dua;
	private int timelineId;
	private String category;
	/**
	 * Static flags set elsewhere. isChild is reset in onDestroy, which also reads isFromSai.
	 */
	public static boolean isFromSai = false;
	public static boolean isChild   = false;
	
	public static DuaFragment newInstance(TimelineItem timelineItem, DuaItem dua)
	{
		DuaFragment fragment;
		
		Bundle args = new Bundle();
		args.putSerializable("timelineItem", timelineItem);
		args.putSerializable("dua", dua);
		fragment = new DuaFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	class FragmentsAdapter extends FragmentStatePagerAdapter
	{
		private final List<Fragment> fragments;
		
		public FragmentsAdapter(FragmentManager fm, List<Fragment> fragments)
		{
			super(fm);
			this.fragments = fragments;
		}
		
		@Override
		public Fragment getItem(int position)
		{
			return fragments.get(position);
		}
		
		@Override
		public CharSequence getPageTitle(int position)
		{
			// The modulo keeps the index inside the titles array for any position.
			return CONTENTS[position % CONTENTS.length];
		}
		
		@Override
		public int getCount()
		{
			return CONTENTS.length;
		}
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		Window window = getDialog().getWindow();
		
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// FLAG_DIM_BEHIND is kept but with a dim amount of 0, so nothing behind the dialog is
		// darkened. The Umrah and Hajj overlays fade in over 300 ms instead, and their bottom bars
		// are hidden.
		windowParams.dimAmount = 0.0f;
		windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		
		window.setAttributes(windowParams);
		Animation myFadeInAnimation = new AlphaAnimation(0, 1);
		myFadeInAnimation.setInterpolator(new AccelerateInterpolator());
		myFadeInAnimation.setDuration(300);
		UmrahFragment.overlay.setAnimation(myFadeInAnimation);
		UmrahFragment.overlay.setVisibility(View.VISIBLE);
		HajjFragment.overlay.setAnimation(myFadeInAnimation);
		HajjFragment.overlay.setVisibility(View.VISIBLE);
		UmrahFragment.bottom.setVisibility(View.GONE);
		HajjFragment.bottomHajj.setVisibility(View.GONE);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// A window feature must be requested before the dialog's content is set, which
		// DialogFragment does after onCreateView returns, so this call has to stay here.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		View view = inflater.inflate(R.layout.dua_fragment, container, false);
		profile = Profile.getInstance(getActivity());
		ButterKnife.bind(this, view);
		analytics = AnalyticsUtil.Instance(getActivity());
		onBackPressed(view);
		timelineItem = (TimelineItem) getArguments().getSerializable("timelineItem");
		// Without a timeline item, timelineId stays 0 and category stays null for the analytics
		// calls.
		if (timelineItem != null)
		{
			timelineId = timelineItem.getPrimaryKey();
			category = timelineItem.getGroupName() + "- " + timelineItem.getTitle() + "- Actions";
		}
		dua = (DuaItem) getArguments().getSerializable("dua");
		if (dua == null)
			dua = DatabaseHandler.instance(view.getContext(), profile.getDatabaseName()).getDuaById(timelineId);
		
		title.setTypeface(SalamApplication.LIGHT);
		btnSpeakText.setTypeface(SalamApplication.LIGHT);
		// CONTENTS is filled before the adapter is created because getCount and getPageTitle read
		// it.
		CONTENTS = new String[]{getResources().getString(R.string.arabic), getResources().getString(R.string.duaSpokenLang), getResources().getString(R.string.spoken)};
		btnSpeakText.setText(getResources().getString(R.string.spoken));
		title.setText(dua.getCaption());
		pager.setAdapter(new FragmentsAdapter(getChildFragmentManager(), getFragments()));
		// The pager opens on page 0, so the Arabic view is logged once here; later pages are
		// logged by the listener below.
		analytics.logEvent(category, "Arabic", "none", null);
		ind.setViewPager(pager);
		ind.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				String tag = null;
				// Maps page positions 0, 1 and 2 to Arabic, English and Spoken, the same order as
				// getFragments.
				if (position == 0)
					tag = "Arabic";
				else if (position == 1)
					tag = "English";
				else if (position == 2)
					tag = "Spoken";
				analytics.logEvent(category, tag, "none", null);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}
			
			@Override
			public void onPageScrollStateChanged(int state)
			{
			
			}
		});
		String res_id = dua.getFilename();
		// getIdentifier returns 0 when no raw resource has that name, and MediaPlayer.create
		// returns null when it cannot create a player, which is why play checks for null.
		res = getResources().getIdentifier(res_id, "raw", getActivity().getPackageName());
		mp_file = MediaPlayer.create(getActivity(), res);
		
		// Returning true consumes every touch on the root view, so taps do not fall through to
		// what lies behind the dialog.
		view.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				return true;
			}
		});
		return view;
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		if (mp_file != null)
		{
			if (mp_file.isPlaying())
			{
				mp_file.stop();
				isPlaying = false;
			}
			// The player is released when the dialog stops, so it does not keep audio resources
			// after it leaves the screen.
			mp_file.release();
			mp_file = null;
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// These static flags are shared with other screens and are restored here whatever path
		// closed the dialog.
		TimelineAdapter.inOtherFragments = false;
		// Only a top-level dua, not one shown as a child, broadcasts the title-bar update and
		// fades the Umrah and Hajj overlays out over 300 ms.
		if (!isChild)
		{
			getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));
			Animation myFadeOutAnimation = new AlphaAnimation(1, 0);
			myFadeOutAnimation.setInterpolator(new DecelerateInterpolator());
			myFadeOutAnimation.setDuration(300);
			UmrahFragment.overlay.setAnimation(myFadeOutAnimation);
			UmrahFragment.overlay.setVisibility(View.GONE);
			HajjFragment.overlay.setAnimation(myFadeOutAnimation);
			HajjFragment.overlay.setVisibility(View.GONE);
		}
		if (isFromSai)
		{
			Intent intent = new Intent("umrah_update");
			intent.putExtra("action", "animation");
			getActivity().sendBroadcast(intent);
		}
		isChild = false;
		TawafFragment.isDuaClickable = true;
	}
	
	public void onBackPressed(View v)
	{
		
		// The root view must be focusable and focused to receive key events, including Back.
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		
		v.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
				{
					analytics.logEvent(category, "Back Button", "none", null);
				}
				// Returning false lets the Back key still reach the dialog and dismiss it after
				// the event is logged.
				return false;
			}
		});
	}
	
	private List<Fragment> getFragments()
	{
		List<Fragment> fgs = new ArrayList<Fragment>();
		// The page order here must match the titles in CONTENTS and the tags logged in
		// onPageSelected.
		fgs.add(new FirstDua(dua.getArabic()));
		fgs.add(new EnglishDua(dua.getNativeLanguage()));
		fgs.add(new SpokenDua(dua.getSpoken()));
		return fgs;
	}
	
	@OnClick(R.id.btn_speak)
	void play()
	{
		analytics.logEvent(category, "Sound button", "none", null);
		if (mp_file != null)
		{
			// The completion listener is set on each click, so a sound that finishes on its own
			// clears isPlaying and the button's selected state.
			mp_file.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override
				public void onCompletion(MediaPlayer arg0)
				{
					isPlaying = false;
					btnSpeak.setSelected(false);
				}
			});
		}
		if (!isPlaying && mp_file != null)
		{
			mp_file.start();
			isPlaying = true;
			btnSpeak.setSelected(true);
		}
		else if (mp_file != null)
		{
			btnSpeak.setSelected(false);
			mp_file.stop();
			mp_file.release();
			mp_file = null;
			mp_file = MediaPlayer.create(getActivity(), res);
			isPlaying = false;
			
		}
		else
		{
			// With no player, for example after onStop released it, a new one is created without
			// starting, so the next tap plays it.
			btnSpeak.setSelected(false);
			mp_file = MediaPlayer.create(getActivity(), res);
			isPlaying = false;
			
		}
	}
	
}
