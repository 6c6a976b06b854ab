/*
 * A logout confirmation dialog with no frame and no title that stretches to full screen width. The
 * generated binding wires its three buttons to the click methods below. Yes reports onConfirm and
 * No reports onCancel to an optional listener, then the dialog dismisses itself. The close button
 * dismisses without notifying the listener, so a caller cannot tell it apart from other
 * dismissals.
 */
package com.ralvoria.salam.presentation.profile.confirmDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class ConfirmLogoutDialogFragment extends DialogFragment {

	public static ConfirmLogoutDialogFragment newInstance() {
		return new ConfirmLogoutDialogFragment();
	}

	public interface LogoutListener {
		void onCancel();

		void onConfirm();
	}

	/**
	 * Optional callback that stays null until setListener is called; each click method checks for
	 * null, so the dialog still closes when no listener is set.
	 */
	private LogoutListener listener;

	public void setListener(LogoutListener listener) {
		this.listener = listener;
	}

	ImageButton closeButton;

	Button yesButton;

	Button noButton;

	/**
	 * The listener is notified before dismiss, so it runs while the fragment is still attached.
	 */
	void yesButtonClick() {
		if (listener != null)
			listener.onConfirm();
		dismiss();
	}

	/**
	 * Unlike noButtonClick, this does not call onCancel.
	 */
	void closeButtonClick() {
		dismiss();
	}

	void noButtonClick() {
		if (listener != null)
			listener.onCancel();
		dismiss();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NO_FRAME removes the default dialog frame, so the custom theme's look comes only
		// from the layout.
		setStyle(STYLE_NO_FRAME, R.style.ResetPasswordDialogStyle);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A window feature must be requested before content is added, so it is done here and not
		// in onCreateView, which runs later.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// When container is null, inflate returns the inflated layout root, and ButterKnife binds
		// the buttons from that root.
		View view = inflater.inflate(R.layout.fragment_confirm_logout, container, true);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The dialog window exists by onStart, so the width is set here: full width, with height
		// wrapping the content.
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
