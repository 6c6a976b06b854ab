/*
 * Base for list-row presenters that hold a model, a view and an input, and redraw through refresh
 * once all three are non-null, whatever order the setters run in.
 */
package com.ralvoria.salam.presentation.recycler.presenter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePresenter<M, V, I> {

    protected M model;
    protected V view;
    protected I input;
    /**
     * Stays RecyclerView.NO_POSITION until setPosition runs, and setting it never triggers
     * refresh.
     */
    protected int position = RecyclerView.NO_POSITION;

    public void setInput(I input) {
        this.input = input;
        if (isReady()) refresh();
    }

    public void setModel(M model) {
        this.model = model;
        if (isReady()) refresh();
    }

    public void setView(V view) {
        this.view = view;
        if (isReady()) refresh();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Example: after setModel and setInput this is false, so nothing redraws until setView arrives
     * and runs refresh; each later setter call refreshes again.
     */
    protected boolean isReady() {
        return view != null && model != null && input != null;
    }

    protected abstract void refresh();
}
