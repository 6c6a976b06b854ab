/*
 * Settings screen that turns row taps into presenter calls and carries out the presenter's answers
 * as MainSettingsView. The binding class wires each row to a package-private click method, and
 * each of these only calls the matching presenter method. Section screens are opened by passing a
 * SettingItem ordinal to the hosting activity through SettingsListener. Other destinations go
 * through the inherited navigator, and events through the inherited analytics. Choosing an
 * endpoint makes a round trip through ChangeEndpointDialogFragment with request code 101.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;

import javax.inject.Inject;

public class MainSettingsFragment extends BaseFragment implements MainSettingsView {

    /**
     * Filled by MainSettingsFragmentMembersInjector. It must be set before onCreateView runs,
     * because onCreateView calls presenter.onCreate().
     */
    @Inject MainSettingsPresenter presenter;
    TextView settingsLanguageText;
    LinearLayout approveCommentsButton;
    TextView currentEndpoint;
    ScrollView rootLayout;
    LinearLayout settingsLanguageButton;
    LinearLayout settingsTopicsLanguageButton;
    TextView settingsEndpointText;
    LinearLayout settingsEndpointButton;
    Unbinder unbinder;
    LinearLayout settingsEndpointLayout;


    /**
     * The hosting activity, set in onAttach and cleared in onDetach. Every use is null-checked, so
     * an open request after detach does nothing.
     */
    private SettingsListener listener;

    public MainSettingsFragment() {

    }

    public static MainSettingsFragment newInstance() {
        return new MainSettingsFragment();
    }

    @Override
    public void trackRateSalamClick() {
        analytics.trackRateSalamClick();
    }

    @Override
    public void openPlayStoreListing() {
        navigator.openPlayStoreListing(getActivity());
    }

    @Override
    public void openLanguageSettings() {
        if (listener != null) {
            listener.onSettingSelected(SettingItem.LANGUAGE.ordinal());
        }
    }

    @Override
    public void showResetConfirmation() {
        // Only the positive button resets data, through the presenter. The negative button just
        // dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(getResources().getText(R.string.reset_data_confirm))
                .setPositiveButton(getResources().getText(R.string.proceed), (dialog, which) -> {
                    presenter.resetAppData();
                })
                .setNegativeButton(getResources().getText(R.string.feedback_dialog_cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        // Colours are set in the show listener because getButton hands back the dialog's buttons
        // once the dialog has been shown.
        alertDialog.setOnShowListener(dialog -> {
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.BLACK);
        });
        alertDialog.show();
    }

    @Override
    public void openFeedback() {
        if (listener != null) {
            listener.onSettingSelected(SettingItem.FEEDBACK.ordinal());
        }
    }

    @Override
    public void trackResetDataClick() {
        analytics.trackResetDataClick();
    }

    @Override
    public void openPrayerNotificationSettings() {
        if (listener != null) {
            listener.onSettingSelected(SettingItem.PRAYER_NOTIFICATIONS.ordinal());
        }
    }

    /**
     * The click methods are package-private so the listener classes in this package can call them.
     */
    void approveCommentsButton(){
        presenter.onApproveCommentsClick();
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void openPrayerTimeSettings() {
        if (listener != null) {
            listener.onSettingSelected(SettingItem.PRAYER_TIME_CALCULATION.ordinal());
        }
    }

    void feedbackClick() {
        presenter.onFeedbackClick();
    }

    @Override
    public void openHijriDateSettings() {
        if (listener != null) {
            listener.onSettingSelected(SettingItem.HIJRI_DATE.ordinal());
        }
    }

    void hijriDateAdjustmentClick() {
        presenter.onHijriDateAdjustmentClick();
    }

    @Override
    public void openApproveComments() {
        navigator.openApproveComments(getActivity());
    }

    void islamicEventsNotificationsClick() {
        presenter.onIslamicEventsNotificationsClick();
    }

    void languageSettingsClick() {
        presenter.onLanguageSettingsClick();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showEndpointDialog(String currentEndpoint) {
        ChangeEndpointDialogFragment changeEndpointDialogFragment = ChangeEndpointDialogFragment.newInstance(currentEndpoint);
        // Request code 101 must match the check in onActivityResult. The dialog reports back
        // through this target fragment, not through a return value.
        changeEndpointDialogFragment.setTargetFragment(this,101);
        changeEndpointDialogFragment.show(getFragmentManager(), ChangeEndpointDialogFragment.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The dialog always puts this key. A dismiss without any row tap still reaches the
            // presenter, with the endpoint the dialog opened with, or "" if none.
            if (data.getExtras().containsKey("selectedEndpoint")) {
                String selectedEndpoint = data.getExtras().getString("selectedEndpoint");
                presenter.onEndpointSelected(selectedEndpoint);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SettingsListener. Attaching to any other context
        // throws.
        if (context instanceof SettingsListener) {
            listener = (SettingsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        // ButterKnife.bind above fills the view fields, including settingsEndpointLayout, so
        // hiding it must come after the bind. presenter.onCreate() runs last so its callbacks find
        // the bound views.
        settingsEndpointLayout.setVisibility(View.GONE);
        presenter.onCreate();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null. View-touching callbacks such as
        // showCurrentEndpoint must not run until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            // The title is set on every resume, so the host toolbar shows it again whenever this
            // screen returns to the foreground.
            listener.setToolbarTitle(getString(R.string.settings));
        }

    }

    void prayerNotificationsClick() {
        presenter.onPrayerNotificationsClick();
    }

    void prayerTimeCalculationClick() {
        presenter.onPrayerTimeCalculationClick();
    }

    void rateUstButtonClick() {
        presenter.onRateUsClick();
    }

    void resetAppClick() {
        presenter.onResetAppClick();
    }

    void settingsEndpointClick() {
        presenter.onSettingsEndpointClick();
    }

    void shareClick() {
        presenter.onShareClick();
    }

    @Override
    public void trackSuggestFeatureSelect() {
        analytics.trackSuggestFeatureSelect();
    }

    @Override
    public void trackSalamShareClick() {
        analytics.trackSalamShareClick();
    }


    @Override
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share text is the localized invite followed by two fixed download lines. ACTION_SEND
        // with text/plain lets the user pick any app that accepts plain text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.tell_friend_text) +
                "\nAndroid: www.prayerapp.example/download" +
                "\nIOS: www.prayerapp.example/download");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void showCurrentEndpoint(String endpointName) {
        // Accepts the same keys the endpoint dialog produces. Any other name leaves the label
        // unchanged.
        switch (endpointName){
            case "DEV_API":
                currentEndpoint.setText(R.string.dev_enpoint);
                break;
            case "PROD_API":
                currentEndpoint.setText(R.string.prod_enpoint);
                break;
            case "STAGE_API":
                currentEndpoint.setText(R.string.stage_enpoint);
                break;
        }
    }

    @Override
    public void restartApp() {
        // Called after a reset or an endpoint change: the app starts again from the splash.
        navigator.openSplashAndClearTask(getActivity());
    }

    public interface SettingsListener {
        void setToolbarTitle(String title);

        void onSettingSelected(int settingItem);
    }

    /**
     * Only the ordinal reaches the host, so the order is part of the contract. For example,
     * LANGUAGE is 0, PRAYER_TIME_CALCULATION 1 and HIJRI_DATE 3, and inserting an item shifts
     * every number after it.
     */
    public enum SettingItem {
        LANGUAGE, PRAYER_TIME_CALCULATION, PRAYER_NOTIFICATIONS, HIJRI_DATE, FEEDBACK, CHANGE_ENDPOINT
    }


}
