/*
 * A custom layout that shows a title above a vertical list of plan types. Every constructor
 * inflates view_new_plan into the view and binds title and planTypeList. setPlanTypes creates the
 * adapter, so it has to run before setNewPlanClickListener, which calls straight into that
 * adapter.
 */
package com.ralvoria.salam.presentation.quran.planner.newplan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.presentation.callback.NewPlanCallback;

import java.util.List;

public class NewPlanView extends ConstraintLayout {
    TextView title;
    RecyclerView planTypeList;

    private NewPlanAdapter adapter;
    private NewPlanCallback clickListener;

    public NewPlanView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With attachToRoot true, the inflated children become children of this view, and the bind
        // looks them up from there.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_new_plan, this, true);
        ButterKnife.bind(this, view);

    }

    public NewPlanCallback getNewPlanClickListener() {
        return clickListener;
    }

    public void setNewPlanClickListener(NewPlanCallback listener) {
        this.clickListener = listener;
        // The adapter field is null until setPlanTypes has run, and calling this earlier throws
        // NullPointerException.
        adapter.setClickListener(listener);
    }

    public void setTitle(String status){
        title.setText(status);
    }

    public NewPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setPlanTypes(List<PlanType> planTypes) {
        // Each call builds a new adapter that has no listener, so setNewPlanClickListener has to
        // be called again to wire clicks into it.
        adapter = new NewPlanAdapter(planTypes);
        planTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        planTypeList.setAdapter(adapter);
    }

    public NewPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public NewPlanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
