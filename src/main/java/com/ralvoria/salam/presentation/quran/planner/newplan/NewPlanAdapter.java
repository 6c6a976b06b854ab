/*
 * Lists the plan durations a user can start, one card per PlanType, each showing its day count, an
 * expected finish date and a start button. The constructor sorts the given list by duration and
 * records whether any entry is active. onCreateViewHolder stores the parent's context, which
 * binding and title building later read. A click on a row's button calls NewPlanCallback.stopPlan
 * for the active entry, or startPlan with that row's duration and title for any other entry.
 */
package com.ralvoria.salam.presentation.quran.planner.newplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.PlannerSource;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.presentation.callback.NewPlanCallback;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class NewPlanAdapter extends RecyclerView.Adapter<NewPlanAdapter.NewPlanHolder> {

    private Context context;
    private NewPlanCallback clickListener;
    /**
     * Maps a PlanDuration ordinal, as returned by PlanType.getPlanType(), to its display rank.
     * Every plan type in the list needs a key here, because get returns null for a missing key and
     * unboxing that null in the comparator throws NullPointerException.
     */
    Map<Integer, Integer> planTypeOrder = new HashMap<>();
    private List<PlanType> planTypes;
    /**
     * Set only in the constructor, so it stays fixed for the adapter's life. When true, each row's
     * button label shows whether that row is the active plan.
     */
    private boolean hasActivePlan;


    /**
     * Collections.sort works on the same list object the caller passed in, so the caller's list
     * ends up reordered as well.
     */
    public NewPlanAdapter(List<PlanType> planTypes) {
        planTypeOrder.put(PlannerSource.PlanDuration.DAYS10.ordinal(),0);
        planTypeOrder.put(PlannerSource.PlanDuration.DAYS20.ordinal(),1);
        planTypeOrder.put(PlannerSource.PlanDuration.DAYS30.ordinal(),2);
        planTypeOrder.put(PlannerSource.PlanDuration.DAYS40.ordinal(),3);
        this.planTypes = planTypes;
        for (PlanType type : this.planTypes){
            if(type.isActive()){
                hasActivePlan = true;
            }
        }

        // For example, types DAYS30 and DAYS10 get ranks 2 and 0, so the DAYS10 entry sorts first.
        Collections.sort(this.planTypes, (planType, t1) -> {
            return Integer.compare(planTypeOrder.get(planType.getPlanType()), planTypeOrder.get(t1.getPlanType()));
        });
    }

    @Override
    public int getItemCount() {
        return planTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewPlanHolder holder, int position) {

        // The stored type is used as an index into PlanDuration.values(), so a value outside that
        // array throws ArrayIndexOutOfBoundsException. The default branch leaves the title
        // untouched.
        switch (PlannerSource.PlanDuration.values()[planTypes.get(position).getPlanType()]) {
            case DAYS10: {
                holder.title.setText(
                        AppUtils.toLocalDigits(context.getResources().getString(R.string.planer_cell_event_type, 10))
                );
                break;
            }
            case DAYS20: {
                holder.title.setText(
                        AppUtils.toLocalDigits(context.getResources().getString(R.string.planer_cell_event_type, 20))
                );
                break;
            }
            case DAYS30: {
                holder.title.setText(
                        AppUtils.toLocalDigits(context.getResources().getString(R.string.planer_cell_event_type, 30))
                );
                break;
            }
            case DAYS40: {
                holder.title.setText(
                        AppUtils.toLocalDigits(context.getResources().getString(R.string.planer_cell_event_type, 40))
                );
                break;
            }
            default:
                break;
        }
        // Without an active plan, no row sets a label, so every button keeps the text from
        // item_planner_start.
        if (hasActivePlan) {
            if (planTypes.get(position).isActive()) {
                holder.start.setText(R.string.stop);
            } else {
                holder.start.setText(R.string.change);
            }
        }
        // getEndDate() goes through formatDate and then toLocalDigits before it fills the
        // expected-finish string.
        holder.description.setText(context.getString(R.string.planer_cell_event_expected_finish, AppUtils.toLocalDigits(formatDate(planTypes.get(position).getEndDate()))));
        // clickListener is read when the click happens, so a listener set after binding still
        // works. The position used is the one passed to this bind.
        holder.start.setOnClickListener(v -> {
            if (clickListener != null) {
                if (planTypes.get(position).isActive()) {
                    clickListener.stopPlan();
                } else {
                    // The title is built by getPlanTypeTitle, which skips the digit conversion the
                    // row title goes through.
                    clickListener.startPlan(PlannerSource.PlanDuration.values()[planTypes.get(position).getPlanType()], getPlanTypeTitle(PlannerSource.PlanDuration.values()[planTypes.get(position).getPlanType()]));
                }
            }
        });
    }

    @NonNull
    @Override
    public NewPlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder and getPlanTypeTitle depend on this stored context, so they rely on a
        // holder having been created first, as RecyclerView always does before binding.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planner_start, parent, false);
        return new NewPlanHolder(view);
    }

    public void setClickListener(NewPlanCallback listener) {
        this.clickListener = listener;
    }


    /**
     * Joda reads the long as epoch milliseconds. The pattern gives a two-digit day and the
     * locale's short month name.
     */
    private String formatDate(long date) {
        return new DateTime(date).toString(DateTimeFormat.forPattern("dd MMM").withLocale(Locale.getDefault()));
    }

    /**
     * Returns the same resource strings as the row titles, and an empty string for any duration
     * without a case.
     */
    private String getPlanTypeTitle(PlannerSource.PlanDuration planType) {
        switch (planType) {
            case DAYS10: {
                return context.getString(R.string.planer_cell_event_type, 10);
            }
            case DAYS20: {
                return context.getString(R.string.planer_cell_event_type, 20);
            }
            case DAYS30: {
                return context.getString(R.string.planer_cell_event_type, 30);
            }
            case DAYS40: {
                return context.getString(R.string.planer_cell_event_type, 40);
            }
        }
        return "";
    }


    /**
     * ButterKnife.bind fills these package-private fields through
     * NewPlanAdapter$NewPlanHolder_ViewBinding.
     */
    class NewPlanHolder extends RecyclerView.ViewHolder {

        ImageView planIcon;
        TextView title;
        TextView description;
        Button start;
        CardView planContainer;

        public NewPlanHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
