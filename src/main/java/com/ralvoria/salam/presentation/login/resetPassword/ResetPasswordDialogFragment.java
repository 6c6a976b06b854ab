/*
 * Shows a frameless, untitled dialog with an email box and submit and close buttons, bound to its
 * layout through ButterKnife. On submit it hides the keyboard, checks the address, and then either
 * passes it to the listener set by setListener or marks the box with an error. The host reports
 * outcomes back through showSnackbar, which draws over the dialog's own window.
 */
package com.ralvoria.salam.presentation.login.resetPassword;

import android.app.Dialog;
import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class ResetPasswordDialogFragment extends DialogFragment {
    /**
     * Null until setListener is called. While it is null, a submit only hides the keyboard.
     */
    private ResetPasswordListener listener;
    EditText emailBox;
    Button submitButton;

    public interface ResetPasswordListener {
        void onResetRequested(String email);
    }

    public static ResetPasswordDialogFragment newInstance() {
        final ResetPasswordDialogFragment fragment = new ResetPasswordDialogFragment();

        return fragment;
    }

    public void setListener(ResetPasswordListener listener) {
        this.listener = listener;
    }

    protected void hideKeyboard() {
        InputMethodManager imm=(InputMethodManager) emailBox.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        // The toggle is skipped when no input method is active.
        if(imm.isActive())imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    void closeButtonClick() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the no-frame style
        // and theme are not applied.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ResetPasswordDialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reset_password_dialog, container, true);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart has shown the dialog, so the window exists. Its width then
        // stretches to the screen and its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void submitButtonClick() {
        hideKeyboard();

        if(listener != null) {

            if(AppUtils.isValidEmail(emailBox.getText().toString())) {
                listener.onResetRequested(emailBox.getText().toString());
            } else {
                // The error is shown on the box and the listener is not called.
                emailBox.setError(getString(R.string.email_invalid));
            }

        }
    }

    public void showSnackbar(String message) {
        if(getDialog().getWindow().getDecorView() != null)
            Snackbar.make(getDialog().getWindow().getDecorView(), message, Snackbar.LENGTH_LONG).show();
    }
}
