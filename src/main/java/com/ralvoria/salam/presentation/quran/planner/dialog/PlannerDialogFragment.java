/*
 * Dialog that lets the user choose a plan, confirm switching to it, or confirm stopping the
 * current plan, all inside one ViewFlipper. The starting mode travels as an enum ordinal in the
 * arguments. showView applies each mode by setting the texts, flipping to a child and installing
 * button handlers. NewPlanListener moves the dialog from choosing to confirming. Confirmed actions
 * go to the PlanActionListener set by the host, after which the dialog dismisses itself.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.prayer.api.PlannerSource.PlanDuration;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.presentation.quran.planner.newplan.NewPlanView;

import java.util.List;

import org.parceler.Parcels;

public class PlannerDialogFragment extends DialogFragment {
    /**
     * Ordinals are stored in the arguments and also used as ViewFlipper child indexes for
     * STOP_PLAN (0) and CHOOSE_PLAN (1), so the order must match the layout's children.
     */
    public enum ViewMode {STOP_PLAN, CHOOSE_PLAN, SWITCH_PLAN}

    TextView title;
    TextView message;
    Button yesButton;
    Button noButton;
    ConstraintLayout stopPlanContainer;
    NewPlanView newPlanView;
    ImageButton close;
    ViewFlipper flipper;

    private PlanActionListener listener;
    private ViewMode currentView;
    private List<PlanType> planTypes;
    /**
     * Set by NewPlanListener before SWITCH_PLAN is shown, and cleared when the switch is declined.
     */
    PlanDuration selectedPlan;
    String selectedPlanTitle;


    public static PlannerDialogFragment newInstance(ViewMode viewType) {
        PlannerDialogFragment fragment = new PlannerDialogFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal; onCreateView maps it back through ViewMode.values().
        args.putInt("viewType", viewType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    public static PlannerDialogFragment newChoosePlanInstance(List<PlanType> planTypes) {
        PlannerDialogFragment fragment = new PlannerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("viewType", ViewMode.CHOOSE_PLAN.ordinal());
        // The CHOOSE_PLAN branch of showView reads this list back from the arguments each time
        // that mode is shown.
        args.putParcelable("planTypeList", Parcels.wrap(planTypes));
        fragment.setArguments(args);
        return fragment;
    }

    void closeButtonClick() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planner_dialog, container, true);
        // Binding must come before showView, which writes to the bound views.
        ButterKnife.bind(this, view);

        ViewMode viewType = ViewMode.values()[getArguments().getInt("viewType")];
        showView(viewType);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog full width, with height fitting its content. This is done in onStart,
        // where the dialog's window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The button handlers are replaced on every call, so only the current mode's actions stay
     * attached to yes and no.
     */
    final void showView(ViewMode viewType) {
        currentView = viewType;
        switch (viewType) {
            case STOP_PLAN:
                title.setText(R.string.stop_plan_alert_title);
                message.setText(R.string.stop_plan_alert_body);
                flipper.setDisplayedChild(ViewMode.STOP_PLAN.ordinal());
                // Dismisses only when a listener is set; without one, the tap does nothing.
                yesButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onStopConfirmed();
                        dismiss();
                    }
                });
                noButton.setOnClickListener(v -> dismiss());
                break;
            case SWITCH_PLAN:
                title.setText(R.string.switch_plan_alert_title);
                message.setText(R.string.switch_plan_alert_body);
                // SWITCH_PLAN reuses the stop-plan child of the flipper and changes only the texts
                // and button actions.
                flipper.setDisplayedChild(ViewMode.STOP_PLAN.ordinal());
                yesButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onPlanSelected(selectedPlan, selectedPlanTitle);
                        dismiss();
                    }
                });
                // Declining clears the pending choice and returns to the plan list instead of
                // closing the dialog.
                noButton.setOnClickListener(v -> {
                    selectedPlan = null;
                    selectedPlanTitle = null;
                    showView(ViewMode.CHOOSE_PLAN);
                });
                break;
            case CHOOSE_PLAN:
                planTypes = Parcels.unwrap(getArguments().getParcelable("planTypeList"));
                newPlanView.setTitle(getString(R.string.change_current_plan));
                newPlanView.setPlanTypes(planTypes);
                newPlanView.setNewPlanClickListener(new NewPlanListener(this));
                flipper.setDisplayedChild(ViewMode.CHOOSE_PLAN.ordinal());
                break;
        }
    }

    public void setListener(PlanActionListener listener) {
        this.listener = listener;
    }

    public interface PlanActionListener {
        void onPlanSelected(PlanDuration plan, String planTitle);

        void onStopConfirmed();
    }

}
