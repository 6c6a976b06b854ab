/*
 * Full-screen dialog for picking one of three API endpoints and handing the pick back to the
 * fragment that opened it. The current endpoint arrives in the arguments. onCreateView binds the
 * views, shows the check mark for that endpoint, and gives each row a click handler that updates
 * selectedEndpoint and moves the mark. Nothing is sent on a tap: onDismiss passes the last pick to
 * the target fragment's onActivityResult with RESULT_OK, however the dialog was closed.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class ChangeEndpointDialogFragment extends DialogFragment {

    /**
     * Holds "DEV_API", "STAGE_API" or "PROD_API" once a row is tapped. Before that it holds the
     * endpoint passed in, or "" when none was passed.
     */
    private String selectedEndpoint;

    ImageView devCheck;
    LinearLayout devLayout;
    ImageView prodCheck;
    LinearLayout prodLayout;
    ImageView stageCheck;
    LinearLayout stageLayout;
    Unbinder unbinder;

    public ChangeEndpointDialogFragment() {
    }

    /**
     * The key "selectedEndpoint" is shared with onCreateView here and with the result extras that
     * MainSettingsFragment reads.
     */
    public static ChangeEndpointDialogFragment newInstance(String currentEndpoint) {
        ChangeEndpointDialogFragment frag = new ChangeEndpointDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectedEndpoint", currentEndpoint);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_endpoint_dialog, container);
        unbinder = ButterKnife.bind(this,v);
        // getString returns "" when the argument is missing or null. Such a value, like any
        // unknown one, matches no case, so no check visibility is set here.
        selectedEndpoint = getArguments().getString("selectedEndpoint","");
        switch (selectedEndpoint) {
            case "DEV_API":
                devCheck.setVisibility(View.VISIBLE);
                stageCheck.setVisibility(View.INVISIBLE);
                prodCheck.setVisibility(View.INVISIBLE);
                break;
            case "STAGE_API":
                devCheck.setVisibility(View.INVISIBLE);
                stageCheck.setVisibility(View.VISIBLE);
                prodCheck.setVisibility(View.INVISIBLE);
                break;
            case "PROD_API":
                devCheck.setVisibility(View.INVISIBLE);
                stageCheck.setVisibility(View.INVISIBLE);
                prodCheck.setVisibility(View.VISIBLE);
                break;
        }

        // Each row handler records its endpoint and leaves only its own check visible, mirroring
        // the switch above.
        devLayout.setOnClickListener(view -> {
            selectedEndpoint = "DEV_API";
            devCheck.setVisibility(View.VISIBLE);
            stageCheck.setVisibility(View.INVISIBLE);
            prodCheck.setVisibility(View.INVISIBLE);
        });

        stageLayout.setOnClickListener(view -> {
            selectedEndpoint = "STAGE_API";
            devCheck.setVisibility(View.INVISIBLE);
            stageCheck.setVisibility(View.VISIBLE);
            prodCheck.setVisibility(View.INVISIBLE);
        });

        prodLayout.setOnClickListener(view -> {
            selectedEndpoint = "PROD_API";
            devCheck.setVisibility(View.INVISIBLE);
            stageCheck.setVisibility(View.INVISIBLE);
            prodCheck.setVisibility(View.VISIBLE);
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Bundle result = new Bundle();
        result.putString("selectedEndpoint",selectedEndpoint);
        Intent i = new Intent();
        i.putExtras(result);
        // Example: MainSettingsFragment opens the dialog with request code 101. A tap on the stage
        // row followed by a back press delivers onActivityResult(101, RESULT_OK) with extras
        // selectedEndpoint = "STAGE_API".
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions each time the dialog
        // starts.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }
}
