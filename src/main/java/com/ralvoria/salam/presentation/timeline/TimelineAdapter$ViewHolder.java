/*
 * Holds the title text view of a timeline row; its binding class fills phaseTitle.
 */
package com.ralvoria.salam.presentation.timeline;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class TimelineAdapter$ViewHolder extends RecyclerView.ViewHolder {
  TextView phaseTitle;

  protected TimelineAdapter$ViewHolder() {
    super(null);
  }
}
