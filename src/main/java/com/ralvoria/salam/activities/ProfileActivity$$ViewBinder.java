/*
 * Attaches the profile screen's widgets to a ProfileActivity and later releases them. bind lets
 * the parent binder set its own fields first, then looks up each view by id in source and casts it
 * to the type of the matching target field. unbind calls the parent and then sets the same eleven
 * fields back to null. The quoted text passed with each lookup names the field that failed, so a
 * missing or wrongly typed view can be traced to its field.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class ProfileActivity$$ViewBinder<T extends com.ralvoria.salam.activities.ProfileActivity> extends com.ralvoria.salam.activities.BaseAnalyticsActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the inherited fields are set before this screen's
        // fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field name if the id is absent from source.
        // castView then converts the view to the field's declared type, for example EditText for
        // nameTv.
        view = finder.findRequiredView(source, R.id.Name, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.Name, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.Website, "field 'websiteTv'");
        target.websiteTv = finder.castView(view, R.id.Website, "field 'websiteTv'");
        view = finder.findRequiredView(source, R.id.Location, "field 'locationTv'");
        target.locationTv = finder.castView(view, R.id.Location, "field 'locationTv'");
        view = finder.findRequiredView(source, R.id.Desc, "field 'descTv'");
        target.descTv = finder.castView(view, R.id.Desc, "field 'descTv'");
        view = finder.findRequiredView(source, R.id.tvEmail, "field 'emailTv'");
        target.emailTv = finder.castView(view, R.id.tvEmail, "field 'emailTv'");
        view = finder.findRequiredView(source, R.id.Number, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.Number, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.Gender, "field 'genderSpinner'");
        target.genderSpinner = finder.castView(view, R.id.Gender, "field 'genderSpinner'");
        view = finder.findRequiredView(source, R.id.Birthday, "field 'birthdayTv'");
        target.birthdayTv = finder.castView(view, R.id.Birthday, "field 'birthdayTv'");
        // The field is declared as a TextView, so the view under this id must be a TextView or the
        // cast fails.
        view = finder.findRequiredView(source, R.id.seperator3, "field 'seperator3'");
        target.seperator3 = finder.castView(view, R.id.seperator3, "field 'seperator3'");
        view = finder.findRequiredView(source, R.id.toggleTracking, "field 'toggleTracking'");
        target.toggleTracking = finder.castView(view, R.id.toggleTracking, "field 'toggleTracking'");
        view = finder.findRequiredView(source, R.id.lastName, "field 'lastNameTv'");
        target.lastNameTv = finder.castView(view, R.id.lastName, "field 'lastNameTv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing each reference stops the activity from holding on to views after unbinding.
        target.nameTv = null;
        target.websiteTv = null;
        target.locationTv = null;
        target.descTv = null;
        target.emailTv = null;
        target.numberTv = null;
        target.genderSpinner = null;
        target.birthdayTv = null;
        target.seperator3 = null;
        target.toggleTracking = null;
        target.lastNameTv = null;
    }
}
