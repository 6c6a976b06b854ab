/*
 * Runs a seven-round tawaf tracker. tawafs holds one TawafProgressBar per round, and a
 * ValueAnimator drives the current round's bar through onAnimationUpdate while moving tawafCircle
 * along a ConstraintLayout circle constraint. currentStep is the shared state: -1 before start, 0
 * to 6 for the round in progress, and 7 when finished. onNextStepButtonClick starts rounds,
 * setTawafProgress jumps to a given round and reset returns to the start; each cancels running
 * animators first and reports through TawafToolListener.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class TawafToolView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

	ConstraintLayout tawafContainer;
	ImageButton duaButton;
	ImageView duaLine;
	ImageView kabaa;
	ImageView tawafCircle;
	ImageView startLine;
	LinearLayout tawafCompleted;

	LinearLayout instructionContainer;
	Button nextStepButton;
	TextView tawafCounterText;
	TextView tawafToolInstructions;

	/**
	 * Indexed 0 to 6 by currentStep and setDoneColors; setTawafProgress loops over seven entries.
	 */
	List<TawafProgressBar> tawafs;

	TawafToolListener listener;

	/**
	 * onAnimationUpdate uses this as an index into tawafs, so it must be 0 to 6 while an animator
	 * runs.
	 */
	int currentStep = -1;

	/**
	 * Replaced with a fresh animator each time a round starts.
	 */
	private ValueAnimator partOneAnimator = ValueAnimator.ofInt(0, 75);
	ValueAnimator partTwoAnimator = ValueAnimator.ofInt(75, 100);

	/**
	 * Circle radius for round 0; it starts at 0, and setTawafProgress and reset scale circleRadius
	 * from it.
	 */
	float baseRadius = 0;

	AnimatorListenerAdapter animatorListener = new TawafStepAnimatorListener(this);

	public TawafToolView(@NonNull Context context) {
		super(context);
		initView();
	}

	public TawafToolView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TawafToolView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	final void setButtonText(String text) {
		nextStepButton.setText(text);
	}

	final void setCounterText(int tawafCounter) {
		// Formats R.string.sai_counter with the count in the default locale, then converts its
		// digits with AppUtils.toLocalDigits.
		String tawafCounterText = String.format(Locale.getDefault(),
				getResources().getString(R.string.sai_counter), tawafCounter);

		tawafCounterText = AppUtils.toLocalDigits(tawafCounterText);

		Spannable spannable = new SpannableString(tawafCounterText);

		// Colors only the first character, and only for a nonzero count; 0 stays plain.
		if (tawafCounter != 0) {
			spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
					0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}

		this.tawafCounterText.setText(spannable);
	}

	final void setDoneColors(int index) {
		// Tints a finished round. Each color component rises from (39,73,104) at index 0 to
		// (109,179,255) at index 6, so later rounds are brighter; any other index, such as -1,
		// changes nothing.
		switch (index) {
			case  0: tawafs.get(index).setTintColor(Color.rgb( 39,  73, 104)); break;
			case  1: tawafs.get(index).setTintColor(Color.rgb( 43,  85, 122)); break;
			case  2: tawafs.get(index).setTintColor(Color.rgb( 45,  97, 140)); break;
			case  3: tawafs.get(index).setTintColor(Color.rgb( 54, 117, 168)); break;
			case  4: tawafs.get(index).setTintColor(Color.rgb( 67, 130, 191)); break;
			case  5: tawafs.get(index).setTintColor(Color.rgb( 82, 154, 232)); break;
			case  6: tawafs.get(index).setTintColor(Color.rgb(109, 179, 255)); break;
		}
	}

	final void setTawafInstructionText(String text) {
		tawafToolInstructions.setText(text);
	}

	void duaButtonClick() {
		// Always reports index 7, whatever round is active.
		listener.onDuaButtonClicked(7);
	}

	public interface TawafToolListener {
		void onStepAdvanced(int currentStep);
		void onTawafFinished();
		void onDuaButtonClicked(int index);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The current round's bar takes the animated value, 0 to 75 from the part-one animator.
		tawafs.get(currentStep).setProgress((int) animation.getAnimatedValue());

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)tawafCircle.getLayoutParams();

		// Converts progress to degrees, where a full turn is 100: 0 gives 135, 50 gives -45 and 75
		// gives -135.
		float newAngle = 135 - ((Integer) animation.getAnimatedValue() * 360 / 100.0f);
		layoutParams.circleAngle = newAngle;
		// Setting the params again requests a layout with the new angle.
		tawafCircle.setLayoutParams (layoutParams);
	}

	void onNextStepButtonClick() {
		// When the completion view is showing, the listener is told the tawaf is finished, and the
		// code below still runs.
		if (listener != null && tawafCompleted.getVisibility() == VISIBLE) {
			listener.onTawafFinished();
		}

		// Stops running rounds before a new animator replaces them.
		if (partOneAnimator != null) partOneAnimator.cancel();
		if (partTwoAnimator != null) partTwoAnimator.cancel();

		switch (currentStep) {
			case -1:
				setButtonText(getResources().getString(R.string.black_stone));
				// The pre-increment moves -1 to 0 and shows counter 0 before falling into the
				// round start.
				setCounterText(++currentStep);
				setTawafInstructionText(getResources().getString(R.string.tawaf_info_takbir));
				// falls through to start the first round

			case  0:
			case  1:
			case  2:
			case  3:
			case  4:
			case  5:
			case  6:
				// Each round gets a new animator running 0 to 75 over 4000 ms, linear, with 4
				// repeats after the first run.
				partOneAnimator = ValueAnimator.ofInt(0, 75);
				partOneAnimator.addUpdateListener(TawafToolView.this);
				partOneAnimator.addListener(new YamaniPhaseStartListener(TawafToolView.this));
				partOneAnimator.setDuration(4000);
				partOneAnimator.setInterpolator(new LinearInterpolator());
				partOneAnimator.setRepeatCount(4);
				partOneAnimator.start();
				setTawafInstructionText(getResources().getString(R.string.tawaf_info_takbir));

				if (listener != null) {
					// Reports currentStep as it stands; this method increments it only from -1.
					listener.onStepAdvanced(currentStep);
				}

				break;
			default:
				if (listener != null) {
					// Steps outside -1 to 6 only notify the listener.
					listener.onStepAdvanced(currentStep);
				}
		}

		// Tints the previous round; after the first press currentStep is 0, so index -1 matches no
		// case.
		setDoneColors(currentStep - 1);
	}

	public void setTawafProgress(int tawafProgress) {
		// Values outside 0 to 7 are ignored and change nothing.
		if (tawafProgress < 0 || tawafProgress > 7) return;

		partOneAnimator.cancel();
		partTwoAnimator.cancel();

		currentStep = tawafProgress;
		instructionContainer.setVisibility(VISIBLE);
		tawafCounterText.setVisibility(VISIBLE);
		tawafCircle.setVisibility(VISIBLE);
		tawafCompleted.setVisibility(GONE);
		setCounterText(tawafProgress);
		setButtonText(getResources().getString(R.string.black_stone));
		setTawafInstructionText(getResources().getString(R.string.tawaf_info_takbir));

		for (int i = 0; i < 7; i++) {
			// Rounds before tawafProgress are shown full and tinted; the rest are cleared.
			if (i < tawafProgress) {
				tawafs.get(i).setProgress(100);
				setDoneColors(i);
			} else {
				tawafs.get(i).reset();
			}
		}

		// Initialize Animator
		if (tawafProgress != 7) {
			partOneAnimator = ValueAnimator.ofInt(0, 75);
			partOneAnimator.addUpdateListener(TawafToolView.this);
			// This path attaches the restart listener, while the button path uses the start
			// listener.
			partOneAnimator.addListener(new YamaniPhaseRestartListener(TawafToolView.this));
			partOneAnimator.setDuration(4000);
			partOneAnimator.setInterpolator(new LinearInterpolator());
			partOneAnimator.setRepeatCount(4);
			partOneAnimator.start();

			tawafContainer.getViewTreeObserver().addOnGlobalLayoutListener(
					new TawafCircleLayoutListener (TawafToolView.this, tawafProgress));

			// Kabaa circle update
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)tawafCircle.getLayoutParams();
			// The radius grows by 5.75/20 of baseRadius per completed round: baseRadius 100 and
			// step 2 give 100 + 2 × 0.2875 × 100 = 157.5, cast to 157.
			layoutParams.circleRadius = (int) (baseRadius + tawafProgress * 5.75f / 20.0f * baseRadius);
			// Restarts at 135 degrees, the angle for animated value 0.
			layoutParams.circleAngle = 135f;
			tawafCircle.setLayoutParams (layoutParams);

		} else {
			// At step 7 the progress views are hidden and the completion view is shown.
			instructionContainer.setVisibility(GONE);
			tawafCounterText.setVisibility(GONE);
			tawafCircle.setVisibility(GONE);
			tawafCompleted.setVisibility(VISIBLE);
		}
	}

	public void setTawafToolListener(TawafToolListener listener) {
		this.listener = listener;
	}

	private void initView() {
		// With attachToRoot true, inflate returns this view, so bind fills this object's fields.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.tawaf_tool_layout, this, true);
		ButterKnife.bind(view);

		// The listener runs on the container's layout passes, after its size is known.
		tawafContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new TawafLayoutListener (TawafToolView.this));
	}

	public void reset() {
		partOneAnimator.cancel ();
		partTwoAnimator.cancel ();

		// Returns to the not-started state that onNextStepButtonClick handles as -1.
		currentStep = -1;
		instructionContainer.setVisibility(VISIBLE);
		tawafCounterText.setVisibility(VISIBLE);
		tawafCircle.setVisibility(VISIBLE);
		tawafCompleted.setVisibility(GONE);
		nextStepButton.setEnabled(true);

		setCounterText(0);
		setButtonText(getResources().getString(R.string.start));
		setTawafInstructionText(getResources().getString(R.string.black_stone_start));

		for (TawafProgressBar tawafProgressBar : tawafs) {
			tawafProgressBar.reset();
		}

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)tawafCircle.getLayoutParams();
		// Back to the round-0 radius, rounded rather than truncated.
		layoutParams.circleRadius = Math.round (baseRadius);
		layoutParams.circleAngle = 135f;
		tawafCircle.setLayoutParams (layoutParams);
	}
}
