/*
 * Binds EditProfileActivity's views from an inflated layout and wires up their clicks and touches.
 * The constructor looks up each required view by id and stores it in the matching activity field.
 * For interactive views it also attaches one of the small listener classes, which forwards the
 * event to an activity method. unbind reverses all of this. Each binding is single-use: after
 * unbind the target is null, and a second unbind throws IllegalStateException.
 */
package com.ralvoria.salam.presentation.profile;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and uses that null as the marker that the
     * binding is already cleared.
     */
    private EditProfileActivity target;

    /**
     * These nine references keep every view that received a listener. unbind needs them to detach
     * the listeners after the activity's own fields have been nulled.
     */
    private View saveButtonView;
    private View profileImageButtonView;
    private View editEmailButtonView;
    private View changePasswordButtonView;
    private View dobContainerView;
    private View genderContainerView;
    private View residenceContainerView;
    private View logoutButtonView;
    private View progressLayoutView;

    /**
     * Must run on the UI thread. The lint suppression covers the touch listener on the progress
     * overlay, which is attached without a performClick call.
     */
    @UiThread
    @SuppressLint("ClickableViewAccessibility")
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is found untyped,
        // cast for the field, kept in a binding field, and then given its listener.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is missing from the layout.
        // The description string only feeds that message, so a layout without any of these ids
        // fails here, before the activity is usable.
        view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'saveButtonClick'");
        // castView fails the same way if the view under this id is not a Button. Every other
        // castView and findRequiredViewAsType call checks its own class in the same way.
        target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
        saveButtonView = view;
        // The listener is created while this constructor is still running, but it only calls back
        // into the target activity when a click arrives.
        view.setOnClickListener(new SaveButtonListener(this, target));
        // The toolbar, title labels and text boxes get no listener, so they are looked up directly
        // by type and not kept in this binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CacheImageView.class);
        view = Utils.findRequiredView(source, R.id.profileImageButton, "field 'profileImageButton' and method 'profileImageButtonClick'");
        target.profileImageButton = Utils.castView(view, R.id.profileImageButton, "field 'profileImageButton'", ImageButton.class);
        profileImageButtonView = view;
        view.setOnClickListener(new ProfileImageButtonListener(this, target));
        target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
        target.nameBox = Utils.findRequiredViewAsType(source, R.id.nameBox, "field 'nameBox'", EditText.class);
        target.userNameTitle = Utils.findRequiredViewAsType(source, R.id.userNameTitle, "field 'userNameTitle'", TextView.class);
        target.userNameBox = Utils.findRequiredViewAsType(source, R.id.userNameBox, "field 'userNameBox'", EditText.class);
        target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editEmailButton, "field 'editEmailButton' and method 'editEmailClick'");
        target.editEmailButton = Utils.castView(view, R.id.editEmailButton, "field 'editEmailButton'", ImageButton.class);
        editEmailButtonView = view;
        view.setOnClickListener(new EditEmailListener(this, target));
        target.emailContainer = Utils.findRequiredViewAsType(source, R.id.emailContainer, "field 'emailContainer'", LinearLayout.class);
        target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.passwordTitle, "field 'passwordTitle'", TextView.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
        view = Utils.findRequiredView(source, R.id.changePasswordButton, "field 'changePasswordButton' and method 'changePasswordClick'");
        target.changePasswordButton = Utils.castView(view, R.id.changePasswordButton, "field 'changePasswordButton'", ImageButton.class);
        changePasswordButtonView = view;
        view.setOnClickListener(new ChangePasswordListener(this, target));
        target.passwordContainer = Utils.findRequiredViewAsType(source, R.id.passwordContainer, "field 'passwordContainer'", LinearLayout.class);
        target.dobTitle = Utils.findRequiredViewAsType(source, R.id.dobTitle, "field 'dobTitle'", TextView.class);
        target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
        // The whole date-of-birth container is the click target, not just the dob text. The gender
        // and residence containers below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.dobContainer, "field 'dobContainer' and method 'dayOfBirthClick'");
        target.dobContainer = Utils.castView(view, R.id.dobContainer, "field 'dobContainer'", LinearLayout.class);
        dobContainerView = view;
        view.setOnClickListener(new DobClickListener(this, target));
        target.genderTitle = Utils.findRequiredViewAsType(source, R.id.genderTitle, "field 'genderTitle'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.genderContainer, "field 'genderContainer' and method 'genderClick'");
        target.genderContainer = Utils.castView(view, R.id.genderContainer, "field 'genderContainer'", LinearLayout.class);
        genderContainerView = view;
        view.setOnClickListener(new GenderClickListener(this, target));
        target.residenceTitle = Utils.findRequiredViewAsType(source, R.id.residenceTitle, "field 'residenceTitle'", TextView.class);
        target.residence = Utils.findRequiredViewAsType(source, R.id.residence, "field 'residence'", TextView.class);
        view = Utils.findRequiredView(source, R.id.residenceContainer, "field 'residenceContainer' and method 'residenceClick'");
        target.residenceContainer = Utils.castView(view, R.id.residenceContainer, "field 'residenceContainer'", LinearLayout.class);
        residenceContainerView = view;
        view.setOnClickListener(new ResidenceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutButton' and method 'logoutButtonClick'");
        target.logoutButton = Utils.castView(view, R.id.logoutButton, "field 'logoutButton'", Button.class);
        logoutButtonView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        // The progress overlay takes a touch listener instead of a debounced click listener.
        // ProgressTouchListener returns progressTouch's result, and that result decides whether
        // each touch on the overlay is consumed.
        view = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout' and method 'progressTouch'");
        target.progressLayout = Utils.castView(view, R.id.progressLayout, "field 'progressLayout'", LinearLayout.class);
        progressLayoutView = view;
        view.setOnTouchListener(new ProgressTouchListener(this, target));
    }

    /**
     * Undoes the constructor's work. target is read and nulled first, so a repeated call throws
     * IllegalStateException before it touches any view again.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block none of the activity's bound fields still refers to a view from the
        // layout.
        target.toolbarTitle = null;
        target.saveButton = null;
        target.toolbar = null;
        target.profileImage = null;
        target.profileImageButton = null;
        target.nameTitle = null;
        target.nameBox = null;
        target.userNameTitle = null;
        target.userNameBox = null;
        target.emailTitle = null;
        target.email = null;
        target.editEmailButton = null;
        target.emailContainer = null;
        target.passwordTitle = null;
        target.password = null;
        target.changePasswordButton = null;
        target.passwordContainer = null;
        target.dobTitle = null;
        target.dob = null;
        target.dobContainer = null;
        target.genderTitle = null;
        target.gender = null;
        target.genderContainer = null;
        target.residenceTitle = null;
        target.residence = null;
        target.residenceContainer = null;
        target.logoutButton = null;
        target.rootLayout = null;
        target.progressLayout = null;

        // Each listener holds the activity, so clearing it from its view breaks the
        // view-to-activity link before the view reference is dropped. The progress overlay is
        // cleared with setOnTouchListener because that is how it was wired.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        profileImageButtonView.setOnClickListener(null);
        profileImageButtonView = null;
        editEmailButtonView.setOnClickListener(null);
        editEmailButtonView = null;
        changePasswordButtonView.setOnClickListener(null);
        changePasswordButtonView = null;
        dobContainerView.setOnClickListener(null);
        dobContainerView = null;
        genderContainerView.setOnClickListener(null);
        genderContainerView = null;
        residenceContainerView.setOnClickListener(null);
        residenceContainerView = null;
        logoutButtonView.setOnClickListener(null);
        logoutButtonView = null;
        progressLayoutView.setOnTouchListener(null);
        progressLayoutView = null;
    }
}
