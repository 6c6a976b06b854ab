/*
 * Shows one of two email verification pages, chosen by a mode and an address in the launching
 * intent. onCreate binds the views and tells the injected presenter which mode applies. The
 * presenter calls back through the view methods to fill in the address, flip to the right page,
 * confirm a resent email or finish. Button taps reach the presenter through the binding's click
 * listeners.
 */
package com.ralvoria.salam.presentation.login.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;

import javax.inject.Inject;

public class EmailVerificationActivity extends BaseActivity implements EmailVerificationView {

    public enum VerificationMode {
        REGISTERED,
        NOT_VERIFIED
    }

    @Inject EmailVerificationPresenter presenter;

    public static Intent createIntent(Context context, VerificationMode mode, String email) {
        final Intent intent = new Intent(context, EmailVerificationActivity.class);

        // The mode is stored as its ordinal, so REGISTERED becomes 0 and NOT_VERIFIED becomes 1.
        // onCreate turns it back into a mode by indexing values().
        intent.putExtra("mode", mode.ordinal());
        intent.putExtra("email", email);

        return intent;
    }

    ViewFlipper viewFlipper;
    TextView emailText;
    Button doneButton;
    ImageButton backButton;
    Button resendButton;

    @Override
    public void showRegistered() {
        setMode(VerificationMode.REGISTERED);
    }

    void backButtonClick() {
        presenter.onBackClicked();
    }

    @Override
    public void showNotVerified() {
        setMode(VerificationMode.NOT_VERIFIED);
    }

    void doneButtonClick() {
        presenter.onDoneClicked();
    }

    @Override
    public void showEmail(String email) {
        emailText.setText(email);
    }

    @Override
    public void showEmailSent() {
        showSnackbar(viewFlipper, R.string.sent_an_email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);
        // Binding must follow setContentView, because the views are looked up in the content
        // layout.
        ButterKnife.bind(this);

        // A missing extra reads as 0, which is REGISTERED. Any value outside 0 to 1 would throw
        // when indexing values().
        if(VerificationMode.values()[getIntent().getIntExtra("mode", 0)] == VerificationMode.REGISTERED) {
            presenter.onRegistered(getIntent().getStringExtra("email"));
        } else {
            presenter.onNotVerified(getIntent().getStringExtra("email"));
        }
    }

    void resendButtonClick() {
        presenter.onResendClicked();
    }

    @Override
    public void close() {
        finish();
    }

    private void setMode(VerificationMode mode) {
        // the flipper's children are ordered like VerificationMode
        viewFlipper.setDisplayedChild(mode.ordinal());
    }
}
