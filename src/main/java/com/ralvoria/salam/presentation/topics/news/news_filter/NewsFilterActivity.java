package com.ralvoria.salam.presentation.topics.news.news_filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.DataRepository;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * News filter: the user ticks the pillars whose topics the news list shows and, in reorder mode,
 * drags them into the order of the pillar bar. Done saves the ticked pillars in that order and
 * returns RESULT_OK to NewsFragment (request code 253).
 */
public class NewsFilterActivity extends BaseActivity implements NewsFilterView, SwipeMoveCallback.OnItemMoveListener {

    @Inject
    DataRepository dataRepository;

    NewsFilterPresenter presenter;

    private final List<Pillar> pillars = new ArrayList<>();
    private final List<Boolean> checked = new ArrayList<>();
    private RecyclerView pillarsList;
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeMoveCallback(this));

    public static Intent newIntent(Context context) {
        return new Intent(context, NewsFilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> presenter.onBackClicked());

        pillarsList = findViewById(R.id.pillarsList);
        pillarsList.setLayoutManager(new LinearLayoutManager(this));
        pillarsList.setAdapter(new FilterAdapter());
        ((ToggleButton) findViewById(R.id.reorderButton)).setOnCheckedChangeListener((button, isChecked) -> presenter.onReorderToggled(isChecked));
        ((Button) findViewById(R.id.doneButton)).setOnClickListener(v -> presenter.onDoneClicked(getFilterItems()));

        presenter = new NewsFilterPresenter2(this, new NewsFilterInteractor(dataRepository), analytics);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The ticked pillars in the order shown, each with all of its sub-pillars.
     */
    private List<PillarSettings> getFilterItems() {
        List<PillarSettings> filterItems = new ArrayList<>();
        for (int i = 0; i < pillars.size(); i++) {
            if (checked.get(i)) {
                Pillar pillar = pillars.get(i);
                filterItems.add(new PillarSettings(pillar.getId(), pillar.getLabel(), pillar.getAnalyticsName(), pillar.getIcon(), pillar.getSubPillars()));
            }
        }
        return filterItems;
    }

    @Override
    public void showPillars(List<Pillar> pillars) {
        this.pillars.clear();
        this.pillars.addAll(pillars);
        checked.clear();
        checked.addAll(Collections.nCopies(pillars.size(), Boolean.TRUE));
        pillarsList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void enterReorderMode() {
        itemTouchHelper.attachToRecyclerView(pillarsList);
    }

    @Override
    public void exitReorderMode() {
        itemTouchHelper.attachToRecyclerView(null);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void closeWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) return;
        pillars.add(toPosition, pillars.remove(fromPosition));
        checked.add(toPosition, checked.remove(fromPosition));
        pillarsList.getAdapter().notifyItemMoved(fromPosition, toPosition);
        presenter.onOrderChanged();
    }

    class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_filter, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckBox pillarCheck = (CheckBox) holder.itemView;
            pillarCheck.setOnCheckedChangeListener(null);
            pillarCheck.setText(pillars.get(position).getLabel());
            pillarCheck.setChecked(checked.get(position));
            pillarCheck.setOnCheckedChangeListener((button, isChecked) -> checked.set(holder.getAdapterPosition(), isChecked));
        }

        @Override
        public int getItemCount() {
            return pillars.size();
        }
    }
}
