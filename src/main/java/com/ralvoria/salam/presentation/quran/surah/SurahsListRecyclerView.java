/*
 * RecyclerView that attaches its own SurahsListScrollListener in every constructor. That listener
 * keeps its scroll bookkeeping in this view's package-visible fields and reports position changes
 * through SelectItemListener.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SurahsListRecyclerView extends RecyclerView {

    /**
     * Time of the previous onScrolled event in milliseconds; 0 means no event has been seen yet.
     */
    long lastScrollTime;
    /**
     * Last position reported as settled. It starts at 0, so the first item is not reported as a
     * change at the start.
     */
    int currentPosition;
    SelectItemListener selectItemListener;
    public SurahsListRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }



    public SurahsListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init(){
        addOnScrollListener(new SurahsListScrollListener(this));

    }

    public SurahsListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * onItemScrolled fires when the first fully visible item changes during a scroll.
     * onItemSettled fires when the scroll stops there or moves slower than 0.7 pixels per
     * millisecond.
     */
    interface SelectItemListener{
        void onItemSettled(int position);
        void onItemScrolled(int position);
    }


}
