/*
 * A LinearLayoutManager that allows horizontal scrolling only while both of its flags are true and
 * the base manager, by its orientation, allows it. Both flags start true.
 */
package com.ralvoria.salam.presentation.common.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PagerLinearLayoutManager extends LinearLayoutManager {
	private boolean pagingEnabled = true;
	private boolean scrollEnabled = true;

	/**
	 * The four-argument constructor lets RecyclerView create this manager from a layoutManager XML
	 * attribute, with the base reading orientation and similar attributes.
	 */
	public PagerLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean canScrollHorizontally() {
		return pagingEnabled && scrollEnabled && super.canScrollHorizontally();
	}
}
