/*
 * The activity wires a draggable RecyclerView to its presenter. presenter.onCreate starts the
 * load, and each result arrives in showPillars, which refills the one pillars list. The adapter,
 * the drag swaps and toSettings all read that list, so the order on screen is the order that gets
 * saved. The reorder switch only attaches or detaches the touch helper, and done hands the current
 * list to the presenter.
 */
package com.ralvoria.salam.presentation.topics.news.news_filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user order the news pillars. In reorder mode rows are dragged up and down; done stores
 * the order as pillar settings and closes the screen with RESULT_OK, so the news list reloads.
 */
public class NewsFilterActivity extends BaseActivity implements NewsFilterView, SwipeMoveCallback.OnItemMoveListener {

    @Inject NewsFilterPresenter presenter;

    /**
     * This is final and shared with the adapter, so showPillars replaces its contents in place and
     * never swaps in another list object.
     */
    private final List<Pillar> pillars = new ArrayList<>();
    private final PillarAdapter adapter = new PillarAdapter();
    /**
     * SwipeMoveCallback reports drags to this activity's onItemMoved. The helper does nothing
     * until enterReorderMode attaches it.
     */
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeMoveCallback(this));
    private RecyclerView pillarsList;

    public static Intent newIntent(Context context) {
        return new Intent(context, NewsFilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_filter);
        pillarsList = findViewById(R.id.filterPillarsList);
        pillarsList.setLayoutManager(new LinearLayoutManager(this));
        pillarsList.setAdapter(adapter);
        ((CompoundButton) findViewById(R.id.filterReorderSwitch))
                .setOnCheckedChangeListener((button, checked) -> presenter.onReorderToggled(checked));
        ((Button) findViewById(R.id.filterDoneButton)).setOnClickListener(v -> presenter.onDoneClicked(toSettings()));
        // This runs last, after the adapter and listeners are in place, so pillars delivered
        // through showPillars can be drawn.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling is skipped. The presenter shown with this screen calls close,
        // so back also ends with RESULT_OK, without saving the order.
        presenter.onBackClicked();
    }

    @Override
    public void showPillars(List<Pillar> pillars) {
        this.pillars.clear();
        this.pillars.addAll(pillars);
        // A new emission may differ in both size and order, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void enterReorderMode() {
        touchHelper.attachToRecyclerView(pillarsList);
    }

    @Override
    public void exitReorderMode() {
        // Attaching null detaches the helper, so rows stop reacting to drags. Any order made so
        // far stays in the list.
        touchHelper.attachToRecyclerView(null);
    }

    @Override
    public void close() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // A row without an adapter position reports NO_POSITION, which is -1. Passing -1 to
        // Collections.swap would throw IndexOutOfBoundsException.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // For a move between neighbours, a swap matches the move the adapter shows. For example,
        // [A, B, C] moved from 0 to 1 becomes [B, A, C].
        Collections.swap(pillars, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        presenter.onOrderChanged();
    }

    private List<PillarSettings> toSettings() {
        List<PillarSettings> settings = new ArrayList<>();
        for (Pillar pillar : pillars) {
            // The settings have no position field, so a pillar's place in the returned list is its
            // only record of its order.
            settings.add(new PillarSettings(pillar.getId(), pillar.getLabel(), pillar.getAnalyticsName(), pillar.getIcon(), pillar.getSubPillars()));
        }
        return settings;
    }

    private class PillarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // This turns 16 dp into whole pixels. At density 1.5 it gives 24, and at 2.0 it gives
            // 32.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(pillars.get(position).getLabel());
        }

        @Override
        public int getItemCount() {
            return pillars.size();
        }
    }
}
