/*
 * Up/down vote control with three states: no vote (0), up (1) and down (2). Clicks toggle between
 * them, recolor both arrows and the sum text, and report the new vote to the listener. setVote
 * applies a vote from outside without notifying anyone. setVoteSum shows a count, which clicks
 * never change.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class VotingView extends FrameLayout {

  ImageView upVote;
  ImageView downVote;
  TextView voteSum;

  /**
   * 0 none, 1 up, 2 down. The click handlers compare against it to decide whether to toggle off.
   */
  private int currentVote;
  private int voteCount;
  VoteListener listener;

  public interface VoteListener {
    void onVoteChanged(int vote);
  }

  public VotingView(Context context) {
    super(context);
    currentVote = 0;
    voteCount = 0;
    initViews();
  }

  public VotingView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    currentVote = 0;
    voteCount = 0;
    initViews();
  }

  public VotingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    currentVote = 0;
    voteCount = 0;
    initViews();
  }

  private void initViews() {
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.vote_view, this, true));
    // Without a listener, clicks do nothing, not even the recolor. A second up click clears the
    // vote; from none or down, it sets up.
    upVote.setOnClickListener(v -> {
      if (listener != null) {
        if (currentVote == 1) {
          setVote(0);
          listener.onVoteChanged(0);
        } else {
          // The view is recolored before the listener hears of the change.
          setVote(1);
          listener.onVoteChanged(1);
        }
      }
    });

    // Mirrors the up handler, using vote 2.
    downVote.setOnClickListener(v -> {
      if (listener != null) {
        if (currentVote == 2) {
          setVote(0);
          listener.onVoteChanged(0);
        } else {
          setVote(2);
          listener.onVoteChanged(2);
        }
      }
    });
  }

  public void setListener(VoteListener listener) {
    this.listener = listener;
  }

  /**
   * Values other than 0, 1 or 2 are stored but leave the colors unchanged.
   */
  public void setVote(int vote) {
    currentVote = vote;
    switch (vote) {
      case 0: {
        // SRC_ATOP tints the arrow's opaque pixels and keeps its transparent ones.
        upVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.no_vote),
            PorterDuff.Mode.SRC_ATOP
        );
        voteSum.setTextColor(getResources().getColor(R.color.no_vote));
        downVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.no_vote),
            PorterDuff.Mode.SRC_ATOP
        );
      }
      break;
      case 1: {
        upVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.up_vote),
            PorterDuff.Mode.SRC_ATOP
        );
        voteSum.setTextColor(getResources().getColor(R.color.up_vote));
        downVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.no_vote),
            PorterDuff.Mode.SRC_ATOP
        );
      }
      break;
      case 2: {
        upVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.no_vote),
            PorterDuff.Mode.SRC_ATOP
        );
        // The sum text takes the color of whichever arrow is active.
        voteSum.setTextColor(getResources().getColor(R.color.down_vote));
        downVote.getDrawable().setColorFilter(
            getResources().getColor(R.color.down_vote),
            PorterDuff.Mode.SRC_ATOP
        );
      }
    }
  }

  /**
   * Stores the count and shows its decimal string after passing it through AppUtils.toLocalDigits.
   */
  public void setVoteSum(int voteCount) {
    this.voteCount = voteCount;
    voteSum.setText(AppUtils.toLocalDigits(String.valueOf(voteCount)));
  }
}
