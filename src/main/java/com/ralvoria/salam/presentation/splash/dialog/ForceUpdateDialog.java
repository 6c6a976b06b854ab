/*
 * Shows a frameless, title-less dialog fragment whose layout holds an update button, and forwards
 * a tap on that button to a host-supplied UpdateListener. The Butter Knife binding in onCreateView
 * wires the button through the generated view binding and click listener, which end in
 * updateButtonClick. onStart then stops outside taps from dismissing the dialog and stretches its
 * window to full width.
 */
package com.ralvoria.salam.presentation.splash.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class ForceUpdateDialog extends DialogFragment {

    /**
     * Not saved in arguments or instance state, so it lives only as long as this fragment
     * instance.
     */
    private UpdateListener listener;

    /**
     * Public for the FragmentManager, which re-creates the dialog after rotation or process
     * restore; the host then sets the listener again. Call setListener before the update button
     * can be tapped, because updateButtonClick uses the listener without a check.
     */
    public ForceUpdateDialog() {
    }

    public static ForceUpdateDialog newInstance() {
        return new ForceUpdateDialog();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog, because the dialog is built with whatever
        // style is set at that point.
        setStyle(STYLE_NO_FRAME, R.style.ResetPasswordDialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content view is set, and the
        // fragment sets that content only later, when it attaches the view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_force_update_dialog, container, true);
        // Bind views
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // Without this, a tap outside would dismiss the dialog. Back-press cancelling follows the
        // dialog's cancelable setting, which is not changed here.
        dialog.setCanceledOnTouchOutside(false);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width with WRAP_CONTENT height overrides the size given by the style.
        // Because this runs on every start, the size is applied again each time the dialog becomes
        // visible.
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * Package-private so that UpdateButtonClickListener, in the same package, can call it.
     */
    void updateButtonClick() {
        listener.onUpdate();
    }

    /**
     * The host implements this to react to the update button; it is the only way the dialog
     * reports back.
     */
    public interface UpdateListener {
        void onUpdate();
    }
}
