/*
 * Shows the entries of one info item in a dialog, under a header title and icon taken from that
 * item. newInstance packs the item, a category label and the checklist flag into arguments, and
 * onCreateView reads them before loading the entries from the profile's database. In checklist
 * mode, a tap flips a row's flag and redraws the list, and each drawn row writes its state into
 * the profile's checklist string of '0' and '1' characters through setDone and setUndone. onStart
 * and onDestroy show and hide the overlays held statically by UmrahFragment and HajjFragment.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.InfoListItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.Locale;

public class InfoListFragment extends DialogFragment implements
		AdapterView.OnItemClickListener {
	@Bind(R.id.listView)
	ListView lView;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.icon)
	ImageView icon;

	/**
	 * When true, rows show icons and check marks and respond to taps.
	 */
	private boolean isCheckList;

	public static String INFO_LIST_ITEM = "INFO_LIST_ITEM";
	public static String CATEGORY_NAME = "CATEGORY_NAME";
	public static String CHECK_LIST = "CHECK_LIST";
	private InfoListItem infoItem;

	ArrayList<InfoListItem> items;
	private String categoryName;
	InfoListAdapter adapter;
	private AnalyticsUtil analytics;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
	}

	private Profile profile;

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();

		// FLAG_DIM_BEHIND is set but dimAmount is zero, so the window itself darkens nothing
		// behind the dialog.
		windowParams.dimAmount = 0.0f;
		windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(windowParams);

		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(300);
		// Fades both static overlays in over 300 ms and hides both bottom views, so both
		// fragments' static fields must already be set.
		UmrahFragment.overlay.setAnimation(anim);
		UmrahFragment.overlay.setVisibility(View.VISIBLE);
		HajjFragment.overlay.setAnimation(anim);
		HajjFragment.overlay.setVisibility(View.VISIBLE);
		HajjFragment.bottomHajj.setVisibility(View.GONE);
		UmrahFragment.bottom.setVisibility(View.GONE);

	}

	/**
	 * The category label joins group and title, e.g. group "G" and title "T" give "G- T- Actions",
	 * and it tags every analytics event this dialog logs.
	 */
	public static InfoListFragment newInstance(TimelineItem timelineItem,
			InfoListItem item, boolean isCheckList) {
		Bundle argumentsToPass = new Bundle();
		argumentsToPass.putSerializable(INFO_LIST_ITEM, item);
		argumentsToPass.putString(CATEGORY_NAME, timelineItem.getGroupName()
				+ "- " + timelineItem.getTitle() + "- Actions");
		argumentsToPass.putBoolean(CHECK_LIST, isCheckList);
		InfoListFragment fragment = new InfoListFragment();
		fragment.setArguments(argumentsToPass);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		infoItem = (InfoListItem) getArguments().getSerializable(
				INFO_LIST_ITEM);
		categoryName = getArguments().getString(CATEGORY_NAME);
		isCheckList = getArguments().getBoolean(CHECK_LIST);

		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		// requestFeature must come before the dialog gets its content, which DialogFragment adds
		// after onCreateView returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		View v = inflater.inflate(R.layout.info_list_fragment, container,
				false);
		getDialog().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		ButterKnife.bind(this, v);

		// The root view is made focusable and focused so that it receives key events.
		onBackPressed(v);
		analytics = AnalyticsUtil.Instance(getActivity());
		profile = Profile.getInstance(getActivity());
		items = DatabaseHandler.instance(v.getContext(), profile.getDatabaseName()).getTitlesForInfoList(infoItem.getPrimaryKey());

		// Seeds each entry's checked flag from the matching checklist character, where '1' means
		// checked. If the string is longer than the entry list, items.get throws and the catch
		// ends the loop, with earlier entries already set. Entries past the string's end are left
		// untouched.
		try {
			for (int i = 0; i < profile.getChecklist().length(); i++) {
				InfoListItem item = items.get(i);
				if (Character.toString(profile.getChecklist().charAt(i)).equals("1")) {
					item.setChecked(true);
				} else {
					item.setChecked(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		adapter = new InfoListAdapter(v.getContext(), items);

		lView.setAdapter(adapter);
		lView.setOnItemClickListener(this);
		// Raise the two-letter ordinal suffix that follows a leading number
		if (!Locale.getDefault().getLanguage().equals("ar") && !isCheckList&& isNumeric(infoItem.getDescription().substring(0, 1))) {
			{
				// Raises the suffix and shrinks it to 60% of the text size. Arabic descriptions
				// and checklists get plain text instead.
				SpannableString str = new SpannableString(
						infoItem.getDescription());

				// For "12th step", "12" parses, so characters 2 to 4 ("th") are raised. For "3rd
				// step", "3r" fails, so characters 1 to 3 ("rd") are raised.
				if (isNumeric(infoItem.getDescription().substring(0, 2))) {
					str.setSpan(new SuperscriptSpan(), 2, 4,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					str.setSpan(new RelativeSizeSpan(.6f), 2, 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					title.setText(str);
				} else {
					str.setSpan(new SuperscriptSpan(), 1, 3,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					str.setSpan(new RelativeSizeSpan(.6f), 1, 3,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					title.setText(str);
				}

			}
		} else {

			title.setText(infoItem.getDescription());
		}
		title.setTypeface(SalamApplication.LIGHT);

		// Drops the last four characters of the icon name, e.g. "icon.png" becomes "icon", and
		// looks that up as a drawable in this package.
		String temp = infoItem.getIcon().substring(0,
				infoItem.getIcon().length() - 4);
		int drawableResourceId = v.getContext().getResources()
				.getIdentifier(temp, "drawable", v.getContext().getPackageName());
		icon.setImageResource(drawableResourceId);

		return v;
	}

	/**
	 * Only attaches a key listener. It logs on key release, so one press logs once, and it returns
	 * false so the back key still reaches the dialog's own handling.
	 */
	public void onBackPressed(View v) {
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getAction() == KeyEvent.ACTION_UP)
						analytics.logEvent(categoryName, "Back Button",
								"none", null);
				}
				return false;
			}
		});
	}

	/**
	 * Rebuilds the checklist string with position index set to '1' and stores it, e.g. "0100" with
	 * index 2 gives "0110". An index outside the string leaves the content unchanged, but it is
	 * still stored.
	 */
	public void setDone(int index) {
		String checkListString = profile.getChecklist();
		String changedCheckList = "";
		for (int i = 0; i < checkListString.length(); i++) {
			if (i == index) {
				changedCheckList += "1";
			} else {
				changedCheckList += Character.toString(checkListString
						.charAt(i));
			}
		}
		profile.setChecklist(changedCheckList);

	}

	/**
	 * Same as setDone but writes '0', e.g. "0110" with index 1 gives "0010".
	 */
	public void setUndone(int index) {
		String checkListString = profile.getChecklist();
		String changedCheckList = "";
		for (int i = 0; i < checkListString.length(); i++) {
			if (i == index) {
				changedCheckList += "0";
			} else {
				changedCheckList += Character.toString(checkListString
						.charAt(i));
			}
		}
		profile.setChecklist(changedCheckList);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the adapter's flag, sends the title-bar broadcast, then fades both overlays out
		// over 300 ms.
		TimelineAdapter.inOtherFragments = false;
		getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setDuration(300);
		UmrahFragment.overlay.setAnimation(anim);
		UmrahFragment.overlay.setVisibility(View.GONE);
		HajjFragment.overlay.setAnimation(anim);
		HajjFragment.overlay.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps do nothing outside checklist mode. Only the in-memory flag flips here;
		// notifyDataSetChanged redraws the rows, and getView then writes the new state into the
		// profile.
		if (isCheckList) {
			analytics.logEvent(categoryName, "Row clicks", "none", null);
			if (items.get(position).isChecked()) {

				items.get(position).setChecked(false);

			} else {
				items.get(position).setChecked(true);
			}
			adapter.notifyDataSetChanged();

		}

	}

	/**
	 * Renders entry titles. In checklist mode it also draws each entry's icon and check mark and
	 * saves its checked state while drawing.
	 */
	class InfoListAdapter extends ArrayAdapter<InfoListItem> {

		final Context context;
		final ArrayList<InfoListItem> items;

		public InfoListAdapter(Context con, ArrayList<InfoListItem> items) {
			super(con, R.layout.main, items);
			context = con;
			this.items = items;

		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public InfoListItem getItem(int position) {
			return items.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row may arrive, so the check mark and icon visibility are set in both
			// branches below.
			if (convertView == null) {
				convertView = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.info_list_item, parent, false);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.itemText);
			tv.setText(getItem(position).getTitle());

			tv.setTypeface(SalamApplication.LIGHT);

			ImageView checkMark = (ImageView) convertView
					.findViewById(R.id.checkListCheckMark);
			ImageView icon = (ImageView) convertView
					.findViewById(R.id.checklist_icon);

			if (isCheckList) {
				ImageView checkMarkNeutral = (ImageView) convertView
						.findViewById(R.id.checkListCheckMarkNeutral);
				checkMarkNeutral.setVisibility(View.VISIBLE);

				String temp = getItem(position).getIcon().substring(
						0,
						getItem(position).getIcon().length() - 4);
				int drawableResourceId = context.getResources().getIdentifier(
						temp, "drawable", context.getPackageName());

				icon.setVisibility(View.VISIBLE);
				icon.setImageResource(drawableResourceId);

				// The profile string sets the mark first, but the item's own flag decides the
				// final state and is written back. After drawing, character i of the checklist
				// string matches entry i. charAt needs the string to reach this position.
				if (Character.toString(profile.getChecklist().charAt(position))
						.equals("1")) {

					checkMark.setVisibility(View.VISIBLE);
				} else {
					checkMark.setVisibility(View.GONE);
				}
				if (getItem(position).isChecked()) {
					checkMark.setVisibility(View.VISIBLE);
					setDone(position);
				} else {
					setUndone(position);
					checkMark.setVisibility(View.GONE);
				}

			} else {
				checkMark.setVisibility(View.GONE);
				icon.setVisibility(View.GONE);
			}
			return convertView;
		}

	}

	/**
	 * True when the whole string parses as an int, e.g. "7" or "12"; false for "1s".
	 */
	public static boolean isNumeric(String str) {
		boolean result = false;
		try {
			Integer.parseInt(str);
			result = true;

		} catch (NumberFormatException e) {

		}

		return result;
	}

}
