/*
 * Builds the dialog through newInstance, which puts the message in the fragment arguments.
 * onCreateView inflates the layout, binds it with ButterKnife and copies that message into the
 * text view, and onDestroyView releases the binding.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;

/**
 * Congratulates the user on a finished reading plan. The message is the plan's name; continue
 * closes the dialog.
 */
public class FinishPlanDialogFragment extends DialogFragment {

    ImageView checkIcon;
    TextView congratulationsTitle;
    TextView message;
    ImageView finishIcon;
    Button continueBtn;

    private Unbinder unbinder;

    /**
     * Arguments are used instead of constructor fields because the framework recreates fragments
     * through the no-argument constructor and restores only the arguments.
     */
    public static FinishPlanDialogFragment newInstance(String message) {
        FinishPlanDialogFragment fragment = new FinishPlanDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses only; nothing is reported back to the caller.
     */
    void continueBtnClick() {
        dismiss();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_plan_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the text is set to null, which leaves the message empty.
        message.setText(getArguments() != null ? getArguments().getString("message") : null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. The width fills the screen and the height wraps content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this assumes a view was created.
        unbinder.unbind();
    }
}
