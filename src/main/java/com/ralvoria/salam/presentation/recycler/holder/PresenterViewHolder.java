/*
 * RecyclerView holder that pairs itself with a BasePresenter; attaching stores the presenter and
 * registers the holder as its view.
 */
package com.ralvoria.salam.presentation.recycler.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.presentation.recycler.presenter.BasePresenter;

public abstract class PresenterViewHolder<P extends BasePresenter> extends RecyclerView.ViewHolder {

    protected P presenter;

    public PresenterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A null argument throws on setView; if the presenter already has model and input, setView
     * runs refresh at once.
     */
    public void attachPresenter(P presenter) {
        this.presenter = presenter;
        presenter.setView(this);
    }

    /**
     * Clears only this holder's field; the presenter still holds this holder as its view.
     */
    public void detachPresenter() {
        this.presenter = null;
    }
}
