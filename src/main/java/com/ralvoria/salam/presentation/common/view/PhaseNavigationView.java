/*
 * Vertical list of phase icons that navigates a separate content list. setupNavigation must run
 * first: it stores the phases, the content row each phase leads to and the timeline items,
 * installs the adapter, and adds a PhaseScrollListener to the content list. Tapping a row
 * smooth-scrolls the content list to that phase's row, moves the selection and notifies the
 * PhaseClickListener. setPositionSelected animates the old and new rows, and each row holder
 * switches between the phase's normal and active icon.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;

import java.util.List;

public class PhaseNavigationView extends RecyclerView {

    private PhaseClickListener phaseClickListener;
    private List<Phase> phases;
    /**
     * Indexed like phases: entry i is the content row that row i scrolls to.
     */
    private List<Integer> phaseScrollPositions;
    private PhaseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ImageLoader imageLoader;

    private List<TimelineItem> timelineItems;

    private RecyclerView contentRecycler;

    /**
     * Index of the active row; it starts at 0, matching the first holder, which is created active.
     */
    int selectedPosition = 0;

    /**
     * Set to true on each row tap, before the content list starts its smooth scroll.
     */
    boolean scrollByClick = false;

    public PhaseNavigationView(@NonNull Context context) {
        super(context);
    }

    public PhaseNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhaseNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setup the control for use
     *
     * @param phases phases to show in the navigation bar
     */
    public void setupNavigation(@NonNull List<Phase> phases, @NonNull List<Integer> scrollPositions,
                                @NonNull List<TimelineItem> timelineItems, ImageLoader imageLoader, RecyclerView contentRecycler) {
        this.imageLoader = imageLoader;
        this.phases = phases;
        this.timelineItems = timelineItems;
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        this.phaseScrollPositions = scrollPositions;
        this.layoutManager = new LinearLayoutManager(getContext());
        this.setLayoutManager(layoutManager);

        // The adapter keeps a reference to this same list, so replacePhases can change its
        // contents in place.
        adapter = new PhaseAdapter(this.phases);
        this.setAdapter(adapter);

        this.contentRecycler = contentRecycler;
        // A new listener is added on every call, so calling setupNavigation twice registers two.
        contentRecycler.addOnScrollListener(new PhaseScrollListener(this, timelineItems, phases));
    }

    /**
     * Sets the listener for phase click
     *
     * @param listener receives the scroll position of the clicked phase
     */
    public void setPhaseNavigationBarItemClickListener(PhaseClickListener listener) {
        this.phaseClickListener = listener;
    }

    /**
     * The direction flag is computed before selectedPosition changes, so moving from row 1 to row
     * 3 passes true to both rows. If the new row has no visible holder, selectedPosition stays
     * unchanged.
     */
    public void setPositionSelected(int position) {
        PhaseNavigationItemViewHolder oldViewHolder = (PhaseNavigationItemViewHolder)
                this.findViewHolderForAdapterPosition(selectedPosition);

        if (oldViewHolder != null) {
            oldViewHolder.updateState(false, selectedPosition < position);
        }

        PhaseNavigationItemViewHolder selectedViewHolder = (PhaseNavigationItemViewHolder)
                this.findViewHolderForAdapterPosition(position);

        if (selectedViewHolder != null) {
            selectedViewHolder.updateState(true, selectedPosition < position);
            selectedPosition = position;
        }
    }

    /**
     * The row of the phase with this id; the first row when no phase has it.
     */
    int getPhasePosition(int phaseId) {
        // Scans by id; an unknown id gives 0, whereas indexOfPhaseId gives -1.
        for (int i = 0; i < phases.size(); i++) {
            if (phases.get(i).getId() == phaseId) {
                return i;
            }
        }
        return 0;
    }

    public void replacePhases(List<Phase> newPhases) {
        // Changes the list passed to setupNavigation, which the adapter shares, so setupNavigation
        // must have run first.
        this.phases.clear();
        this.phases.addAll(newPhases);
        this.adapter.notifyDataSetChanged();
    }

    private int indexOfPhaseId(int phaseId) {
        for (int i = 0; i < this.phases.size(); i++) {
            if (this.phases.get(i).getId() == phaseId) {
                return i;
            }
        }
        return -1;
    }

    class PhaseNavigationItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by PhaseNavigationView$PhaseNavigationItemViewHolder_ViewBinding
         * when the constructor binds.
         */
        LinearLayout root;

        CacheImageView phaseImage;

        ImageView dotImage;

        ImageView selectedImageView;

        ConstraintLayout phaseLine;

        private Phase phase;

        /**
         * True for the holder created for row 0, then toggled by updateState; onBindViewHolder
         * reapplies it.
         */
        private boolean active;

        public PhaseNavigationItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The adapter passes true only for the last row.
         */
        private void setLineHidden(boolean hidden) {
            phaseLine.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

        /**
         * When fromTop is true (moving to a lower row), the new marker grows from its top edge and
         * the old one shrinks toward its bottom edge. When it is false, both are mirrored, so the
         * marker appears to travel in the direction of the move.
         */
        private void animateSelection(boolean selected, boolean fromTop) {
            if (selected) {
                selectedImageView.setPivotY(fromTop ? 0 : selectedImageView.getHeight());
                selectedImageView.animate()
                        .scaleY(1)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
            } else {
                selectedImageView.setPivotY(fromTop ? selectedImageView.getHeight() : 0);
                selectedImageView.animate()
                        .scaleY(0)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
            }
        }

        private void bindPhase(Phase phase) {
            this.phase = phase;
        }

        public void updateState(boolean active, boolean fromTop) {
            this.active = active;
            animateSelection(active, fromTop);
            if (active) {
                // phase must already be set by onBindViewHolder before this runs.
                this.phaseImage.setImageDrawable(this.phase.getIconActive());
            } else {
                this.phaseImage.setImageDrawable(this.phase.getIcon());
            }
        }

    }

    class PhaseAdapter extends RecyclerView.Adapter<PhaseNavigationItemViewHolder> {

        private List<Phase> phases;

        public PhaseAdapter(List<Phase> phases) {
            this.phases = phases;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position has its own view type, so onCreateViewHolder's i is the row index and
            // a holder is only reused for the same row.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull PhaseNavigationItemViewHolder holder, int position) {
            holder.bindPhase(this.phases.get(position));
            // Only the last row hides the line leading to the next phase.
            holder.setLineHidden(position == this.phases.size() - 1);
            holder.phaseImage.setImageDrawable(this.phases.get(position).getIcon());

            // The listener captures position; with one view type per row, a holder keeps serving
            // the same row.
            holder.root.setOnClickListener(v -> {
                scrollByClick = true;
                contentRecycler.smoothScrollToPosition(phaseScrollPositions.get(position));
                setPositionSelected(position);
                if (phaseClickListener != null) {
                    phaseClickListener.onPhaseSelected(phaseScrollPositions.get(position));
                }

            });

            // After rebinding, the icon and marker are restored to match the holder's current
            // active state.
            holder.updateState(holder.active, true);
        }

        @Override
        public int getItemCount() {
            return this.phases.size();
        }

        @NonNull
        @Override
        public PhaseNavigationItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phases_navigation_line_item, viewGroup, false);
            if (i != this.phases.size() - 1) {
                // Rows other than the last share the inner height evenly. For example, 600 px
                // measured with 40 px top and bottom padding and 4 phases gives 130 px each, and
                // integer division drops any remainder. Before this view is measured the result is
                // 0. The last row gets 8 dp of top padding instead.
                view.setMinimumHeight((int) (PhaseNavigationView.this.getMeasuredHeight() - PhaseNavigationView.this.getPaddingTop() // height without padding
                        - PhaseNavigationView.this.getPaddingBottom()) / this.phases.size());
            } else {
                int paddingPixels = (int) AppUtils.dpToPx(8, PhaseNavigationView.this.getContext());
                view.setPadding(0, paddingPixels, 0, 0);
            }
            PhaseNavigationItemViewHolder holder = new PhaseNavigationItemViewHolder(view);
            if (i == 0) {
                // Row 0 starts active, matching the initial selectedPosition of 0.
                holder.active = true;
            }

            return holder;
        }

    }

    /**
     * Receives the content row of the tapped phase, after the content list has started scrolling
     * and the selection has moved.
     */
    public interface PhaseClickListener {
        void onPhaseSelected(int scrollPosition);
    }
}
