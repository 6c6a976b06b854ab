/*
 * Binds a VotingView's two vote arrows and sum text from the inflated layout into its fields, and
 * clears them on unbind. unbind may run once; a second call throws IllegalStateException.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class VotingView_ViewBinding implements Unbinder {
  private VotingView target;

  @UiThread
  public VotingView_ViewBinding(VotingView target, View source) {
    this.target = target;

    // Required lookups: a missing id makes the constructor throw instead of leaving a null field.
    target.upVote = Utils.findRequiredViewAsType(source, R.id.upVoteButton, "field 'upVote'", ImageView.class);
    target.downVote = Utils.findRequiredViewAsType(source, R.id.downVoteButton, "field 'downVote'", ImageView.class);
    target.voteSum = Utils.findRequiredViewAsType(source, R.id.voteSum, "field 'voteSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upVote = null;
    target.downVote = null;
    target.voteSum = null;
  }
}
