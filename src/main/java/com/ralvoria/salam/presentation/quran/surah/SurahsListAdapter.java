/*
 * Displays surahs as rows of number and name and forwards row taps to a SurahSelectListener. The
 * list given to the constructor is kept, not copied, and addSurahs appends into it. Taps report
 * the holder's current adapter position, so the receiver can index that same list.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.quran.Surah;
import com.ralvoria.salam.presentation.list.adapter.callback.SurahSelectListener;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;

public class SurahsListAdapter extends RecyclerView.Adapter<SurahsListAdapter.ViewHolder> {
    /**
     * Held by reference from whoever built the adapter; in SurahFragment that is the presenter's
     * list.
     */
    List<Surah> surahs;
    private Context context;
    private SurahSelectListener listener;
    private int selectedPosition = 0;

    public SurahsListAdapter(List<Surah> surahs) {
        this.surahs = surahs;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.surahsName.setText(surahs.get(position).getName());
        // The surah number is turned into a string and passed through AppUtils.toLocalDigits
        // before it is displayed.
        holder.surahsNumber.setText(AppUtils.toLocalDigits(String.valueOf((surahs.get(position).getSurahNumber()))));
    }

    @Override
    public int getItemCount() {
        return surahs.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surah_list, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(SurahSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void addSurahs(List<Surah> surahs) {
        // new Handler() attaches to the Looper of the calling thread, so this method must be
        // called on a thread that has one.
        Handler handler = new Handler();
        // The append and notify run in a later message on that Looper, not during this call. The
        // start index is read inside the post, so it reflects the list size at that moment.
        handler.post(() -> {
            int startinPointer = this.surahs.size();
            this.surahs.addAll(surahs);
            // Example: with 10 rows and 5 new surahs, startinPointer is 10 and rows 10 to 14 are
            // reported as inserted.
            notifyItemRangeInserted(startinPointer, this.surahs.size() - startinPointer);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rootLayout)
        ConstraintLayout rootLayout;
        @BindView(R.id.surahsNumber)
        TextView surahsNumber;
        @BindView(R.id.surahsName)
        TextView surahsName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // listener is read at tap time, so setListener may be called after holders exist; a
            // tap before any listener is set does nothing.
            rootLayout.setOnClickListener(view -> {
                if (listener != null) {
                    // getAdapterPosition gives the row's current position rather than its position
                    // at bind time, so it stays correct after rows are inserted.
                    listener.onSurahSelected(getAdapterPosition());
                }
            });
        }
    }
}
