/*
 * Shows a congratulation dialog when a Quran plan is finished. getInstance stores the day count,
 * and onCreateView builds the message from two string resources around that count, formatted for
 * the configured locale. The continue button dismisses the dialog. onCreateDialog applies a
 * borderless style and animation, and onResume fixes the window width at 260dp.
 */
package com.ralvoria.salam.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.Locale;

public class DialogQuranPlanFinished extends DialogFragment
{
	@Bind(R.id.congratsImage)
	ImageView    congratsImage;
	@Bind(R.id.congratsText)
	TextView     congratsText;
	@Bind(R.id.congratsContinueBtn)
	TextView     congratsContinueBtn;
	
	public static DialogQuranPlanFinished getInstance(int numbOfDays)
	{
		DialogQuranPlanFinished dialogQuranPlanFinished = new DialogQuranPlanFinished();
		Bundle bundle = new Bundle();
		// The key's mixed case must match the one read in onCreateView exactly.
		bundle.putInt("numbOFDays", numbOfDays);
		dialogQuranPlanFinished.setArguments(bundle);
		return dialogQuranPlanFinished;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.quran_plan_finished_layout, container, false);
		ButterKnife.bind(this, rootView);
		Locale locale = getActivity().getResources().getConfiguration().locale;

		NumberFormat numberFormat = NumberFormat.getInstance(locale);
		Profile profile = Profile.getInstance(getActivity());
		// For Arabic and Urdu profile languages, a U+200F right-to-left mark is prefixed so the
		// sentence, which starts with a formatted number between text, is laid out right to left.
		// Digits still follow the configured locale rather than the profile language.
		if (!profile.getLanguage().equals("ar") && !profile.getLanguage().equals("ur"))
		{
			congratsText.setText(getResources().getString(R.string.planer_finished_alert_first_message) + numberFormat.format(getArguments().getInt("numbOFDays")) + getResources().getString(R.string.planer_finished_alert_second_message));
		}
		else
		{
			congratsText.setText("\u200F" + getString(R.string.planer_finished_alert_first_message) + numberFormat.format(getArguments().getInt("numbOFDays")) + getString(R.string.planer_finished_alert_second_message));
		}
		
		congratsContinueBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				getDialog().dismiss();
			}
		});
		return rootView;
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Matches the bind call in onCreateView and clears the bound fields once the view is gone.
		ButterKnife.unbind(this);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = new Dialog(getActivity(), R.style.DialogNoBorderQuran);
		// Setting windowAnimations here, before the dialog is shown, makes the enter and exit
		// animations use the given style.
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		return dialog;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		Window window = getDialog().getWindow();
		// The width is set in onResume, once the dialog's window exists. Example: 260dp on a
		// density factor of 2 gives 520 pixels, while the height wraps the content.
		window.setLayout((int) (Utils.convertDpToPixel(260f, getActivity())), WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
