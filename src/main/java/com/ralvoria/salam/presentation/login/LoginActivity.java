/*
 * Login screen where a user signs in by email and password, Google or Facebook, resets a password,
 * signs up or skips. It serves as the LoginView for an injected LoginPresenter: click handlers
 * forward to the presenter, and the presenter calls the view methods here to show errors,
 * navigate, track analytics or finish with RESULT_OK. onCreate binds the views and then calls
 * presenter.onCreate. That call sets up the Google and Facebook clients that startGoogleSignIn,
 * requestFacebookPermissions and onActivityResult rely on later. Results from both social flows
 * arrive through onActivityResult.
 */
package com.ralvoria.salam.presentation.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.login.resetPassword.ResetPasswordDialogFragment;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Must be injected before onCreate, which calls presenter.onCreate. FacebookLoginCallback also
     * reaches this field directly.
     */
    @Inject
    LoginPresenter presenter;
    /**
     * These view fields are filled by LoginActivity_ViewBinding during onCreate and cleared by its
     * unbind, which is why they are visible to the package.
     */
    ImageView logoImage;
    TextView emailTitle;
    EditText emailBox;
    TextView passwordTitle;
    EditText passwordBox;

    Button loginButton;


    TextView signUpText;

    TextView forgotPasswordText;


    TextView orText;

    Button googleSignInButton;

    Button facebookSignIn;

    TextView skipButton;

    CoordinatorLayout rootLayout;
    /**
     * Created in initSocialSignIn. onActivityResult hands every result to it, so it must exist
     * before any activity result arrives.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Created in initSocialSignIn and used by startGoogleSignIn to build the sign-in intent.
     */
    private GoogleSignInClient googleSignInClient;

    @Override
    public void showEmailError() {
        emailBox.setError(getString(R.string.email_invalid));
    }

    @Override
    public void showPasswordError() {
        passwordBox.setError(getString(R.string.password_invalid));
    }

    @Override
    public void showInvalidLoginError() {
        showSnackbar(rootLayout, R.string.invalid_login);
    }

    @Override
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void navigateToEmailVerification(String email, boolean isSignUp) {
        // Opens verification in NOT_VERIFIED mode for the given address. EmailLoginObserver calls
        // this with isSignUp set to false.
        navigator.openEmailVerification(this, EmailVerificationActivity.VerificationMode.NOT_VERIFIED, email, isSignUp);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public void showEmailNotFound() {
        showSnackbar(rootLayout, R.string.email_not_exists);
    }

    @Override
    public void initSocialSignIn() {

        // Configure Google sign-in based on the default sign-in options.
        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Asks for the email on the account. loginWithGoogle treats a null email as a service
        // error.
        gso.requestEmail();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso.build());

        facebookCallbackManager = CallbackManager.Factory.create();

        // FacebookLoginCallback receives the login outcome once facebookCallbackManager is fed
        // results in onActivityResult.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback(this));


    }

    @Override
    public void requestFacebookPermissions() {
        // Starts the Facebook login for profile, email and birthday, and the outcome comes back
        // through onActivityResult and FacebookLoginCallback.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_birthday"));
    }

    @Override
    public void showResetPasswordDialog() {
        ResetPasswordDialogFragment fragment = ResetPasswordDialogFragment.newInstance();
        // The dialog reports the entered address to presenter.requestPasswordReset. The tag used
        // here is how the dismiss and error methods below find the dialog again.
        fragment.setListener(email -> presenter.requestPasswordReset(email));
        fragment.show(getSupportFragmentManager(), "ResetPasswordDialogFragment");
    }

    @Override
    public void dismissResetPasswordDialog() {
        // Finds the dialog by tag, and if it is not showing nothing happens.
        ResetPasswordDialogFragment fragment = (ResetPasswordDialogFragment) getSupportFragmentManager().findFragmentByTag("ResetPasswordDialogFragment");
        if (fragment != null)
            fragment.dismiss();
    }

    @Override
    public void showResetPasswordError() {
        ResetPasswordDialogFragment fragment = (ResetPasswordDialogFragment) getSupportFragmentManager().findFragmentByTag("ResetPasswordDialogFragment");
        if (fragment != null) {
            fragment.showSnackbar(getString(R.string.email_not_exists));
        }
    }

    @Override
    public void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // onActivityResult matches this request code, 601, to recognise the Google result.
        startActivityForResult(signInIntent, 601);
    }

    @Override
    public void navigateToSignUp() {
        navigator.openRegistration(this);
    }

    @Override
    public void trackLoginSkip() {
        analytics.trackLoginSkip();
    }

    @Override
    public void trackDirectLogin() {
        analytics.trackSignIn("Direct");
    }

    @Override
    public void trackFacebookLogin() {
        analytics.trackSignIn("Facebook");
    }

    @Override
    public void trackGmailLogin() {
        analytics.trackSignIn("Gmail");
    }

    @Override
    public void trackPasswordResetSent() {
        analytics.trackForgotPasswordSubmit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the Facebook manager first, whatever the request code, so
        // Facebook's login results are handled through this method as well.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 601) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // A null id, given name, family name or email on the account makes loginWithGoogle
                // show a service error instead of calling the server.
                presenter.loginWithGoogle(account.getId(), account.getGivenName(), account.getFamilyName(), account.getEmail());
            } catch (ApiException e) {
                errorReporter.showError(e);
                int code = e.getStatusCode();
                // Status 7 goes to the network-error path, and every other status counts as a
                // failed sign-in.
                if (code == 7) {
                    presenter.onGoogleNetworkError();
                } else {
                    presenter.onGoogleSignInFailed();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding fills the view fields and attaches the click listeners that the handler methods
        // below depend on.
        ButterKnife.bind(this);
        presenter.onCreate();
    }



    void directLoginButtonClicked() {
        hideSoftKeyboard();
        // Passes the raw text to the presenter, which validates both values before sending any
        // request.
        presenter.login(emailBox.getText().toString(), passwordBox.getText().toString());
    }

    void signUpClick() {
        hideSoftKeyboard();
        presenter.onSignUpClicked();
    }

    void forgotPasswordClick() {
        presenter.onForgotPasswordClicked();
    }

    void googleSignInClick() {
        presenter.onGoogleSignInClicked();
    }

    void facebookSignInClick() {
        presenter.onFacebookSignInClicked();
    }

    void skipButtonClick() {
        presenter.onSkipClicked();
    }
}
