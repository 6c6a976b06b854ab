/*
 * Supplies a fixed-length list of page preview rows and has ImageLoader load the image that
 * matches each row's position. Rows are inflated from item_quran_page_preview, and their views are
 * bound through ButterKnife in the ViewHolder.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;

public class QuranPagePreviewAdapter extends RecyclerView.Adapter<QuranPagePreviewAdapter.ViewHolder> {
    /**
     * Captured from the parent in onCreateViewHolder. RecyclerView creates a holder before it
     * binds one, so the field is set by the time onBindViewHolder reads it.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Positions are 0-based and the loader gets position + 1, so position 0 asks for image 1
        // and position 9 asks for image 10.
        ImageLoader.getInstance().loadQuranImage(context,position+1,holder.previewImage);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_page_preview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data given to the adapter.
        return 119;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.previewImage)
        ImageView previewImage;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
