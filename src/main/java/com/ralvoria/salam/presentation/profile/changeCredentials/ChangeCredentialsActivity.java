/*
 * Screen that lets the user change either their password or their email, with the choice carried
 * by an integer extra that createIntent writes. onCreate binds the views, reads the mode and asks
 * the presenter to pick a page. The presenter answers with showEditPassword or showEditEmail,
 * which set the toolbar title and flip the ViewFlipper to the child whose index is the mode's
 * ordinal. The save button passes the visible fields to the presenter. Its callbacks end either in
 * an error display or in finishAfterSave or finishWithEmail, which set the result the caller
 * receives.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;

import javax.inject.Inject;

public class ChangeCredentialsActivity extends BaseActivity implements ChangeCredentialsView {

    @Inject
    ChangeCredentialsPresenter presenter;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.saveButton)
    Button saveButton;

    @BindView(R.id.passwordTitle)
    TextView passwordTitle;
    @BindView(R.id.passwordBox)
    EditText passwordBox;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.tipBox)
    LinearLayout tipBox;

    @BindView(R.id.emailTitle)
    TextView emailTitle;
    @BindView(R.id.emailBox)
    EditText emailBox;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.oldPasswordTitle)
    TextView oldPasswordTitle;
    @BindView(R.id.oldPasswordBox)
    EditText oldPasswordBox;
    @BindView(R.id.newPasswordTitle)
    TextView newPasswordTitle;
    @BindView(R.id.newPasswordBox)
    EditText newPasswordBox;
    @BindView(R.id.confirmNewPasswordTitle)
    TextView confirmNewPasswordTitle;
    @BindView(R.id.confirmNewPasswordBox)
    EditText confirmNewPasswordBox;
    @BindView(R.id.passwordTipText)
    TextView passwordTipText;
    @BindView(R.id.passwordTipBox)
    LinearLayout passwordTipBox;

    /**
     * Set once in onCreate from the intent. It decides which fields saveButtonClick reads and
     * which title key trackScreen uses.
     */
    private EditMode mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_credentials);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content, and must precede setupToolbar, which uses the bound toolbar.
        ButterKnife.bind(this);

        setupToolbar();

        // A missing extra reads as 0, which gives EDIT_PASSWORD; an out-of-range value throws
        // ArrayIndexOutOfBoundsException. createIntent writes this value as an ordinal, so both
        // sides depend on the enum order.
        mode = EditMode.values()[getIntent().getIntExtra("type", 0)];

        // presenter must already be injected at this point. The presenter replies through
        // showEditPassword or showEditEmail.
        if (mode == EditMode.EDIT_PASSWORD)
            presenter.editPassword();
        else
            presenter.editEmail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter's trackScreen callback logs a screen view each
        // time the screen returns.
        presenter.onResume();
    }

    @Override
    public void showInvalidLogin() {
        showSnackbar(viewFlipper, R.string.invalid_login);
    }

    @Override
    public void showServiceError() {
        showSnackbar(viewFlipper, R.string.default_service_error);
    }

    @Override
    public void showEditPassword() {
        toolbarTitle.setText(getString(R.string.edit_password));
        showMode(EditMode.EDIT_PASSWORD);
    }

    @Override
    public void showEditEmail() {
        toolbarTitle.setText(getString(R.string.edit_email));
        showMode(EditMode.EDIT_EMAIL);
    }

    @Override
    public void trackPasswordChange() {
        analytics.trackPasswordChange();
    }

    @Override
    public void trackEmailChange() {
        analytics.trackEmailChange();
    }

    @Override
    public void showPasswordError() {
        passwordBox.setError(getString(R.string.password_invalid));
    }

    @Override
    public void showEmailError() {
        emailBox.setError(getString(R.string.email_invalid));
    }

    @Override
    public void showEmailExists() {
        showSnackbar(viewFlipper, R.string.email_already_exists);
    }

    @Override
    public void showOldPasswordError() {
        oldPasswordBox.setError(getString(R.string.password_invalid));
    }

    @Override
    public void showNewPasswordError() {
        newPasswordBox.setError(getString(R.string.password_invalid));
    }

    @Override
    public void showPasswordMismatch() {
        newPasswordBox.setError(getString(R.string.password_confirm_password_not_match));
        confirmNewPasswordBox.setError(getString(R.string.password_confirm_password_not_match));
    }

    @Override
    public void finishWithEmail(String email) {
        Intent result = new Intent();
        result.putExtra("email", email);
        this.setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void finishAfterSave(boolean changed) {
        // When changed is false no result is set, so the caller gets the activity default,
        // RESULT_CANCELED. The up button reaches this path through presenter.cancel.
        if (changed) {
            this.setResult(Activity.RESULT_OK);
        }
        this.finish();
    }

    @Override
    public void trackScreen() {
        // The lookup key is the enum constant's name, for example EDIT_EMAIL.
        analytics.trackScreenView(AppConstants.screenTitles.get(mode.name()));
    }

    @OnClick(R.id.saveButton)
    void saveButtonClick() {
        hideSoftKeyboard();
        // Email mode sends the current password and the new email; any other mode sends the old,
        // new and confirmation passwords. All validation happens in the presenter.
        if (mode == EditMode.EDIT_EMAIL)
            presenter.saveEmail(passwordBox.getText().toString(), emailBox.getText().toString());
        else
            presenter.savePassword(oldPasswordBox.getText().toString(), newPasswordBox.getText().toString(), confirmNewPasswordBox.getText().toString());
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is shown in the separate toolbarTitle view, set per mode, so the built-in
        // action bar title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up navigation goes through the presenter rather than finishing directly, so leaving this
        // way always passes through finishAfterSave(false).
        toolbar.setNavigationOnClickListener(v -> {
            presenter.cancel();
        });
    }

    private void showMode(EditMode editMode) {
        // The child index equals the enum ordinal: EDIT_PASSWORD shows child 0 and EDIT_EMAIL
        // shows child 1, so the layout's children must stay in that order.
        viewFlipper.setDisplayedChild(editMode.ordinal());
    }

    public enum EditMode {
        EDIT_PASSWORD,
        EDIT_EMAIL
    }

    /**
     * Writes the ordinal that onCreate indexes back into EditMode.values().
     */
    public static Intent createIntent(Context context, @NonNull EditMode mode) {
        Intent i = new Intent(context, ChangeCredentialsActivity.class);
        i.putExtra("type", mode.ordinal());
        return i;
    }
}
