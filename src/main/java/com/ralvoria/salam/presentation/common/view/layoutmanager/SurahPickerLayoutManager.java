/*
 * A LinearLayoutManager with the default vertical orientation. Once its RecyclerView is attached
 * to a window, it connects a LinearSnapHelper so flings and drags settle with the item nearest the
 * center aligned to the center.
 */
package com.ralvoria.salam.presentation.common.view.layoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SurahPickerLayoutManager extends LinearLayoutManager {
	private RecyclerView recyclerView;
	/**
	 * The helper is created once per manager, so every attach reuses the same one.
	 */
	private final LinearSnapHelper snapHelper = new LinearSnapHelper ();

	protected SurahPickerLayoutManager () {
		super (null);
	}

	@Override
	public void onAttachedToWindow (RecyclerView view) {
		super.onAttachedToWindow (view);

		// The reference is kept for the helper call below.
		recyclerView = view;

		snapHelper.attachToRecyclerView(recyclerView);
	}

	@Override
	public void onScrollStateChanged (int state) {
		super.onScrollStateChanged (state);
	}
}
