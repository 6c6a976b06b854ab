/*
 * Combines three stacked AntiClockWiseProgressBar views into one 0–100 progress: the first 75
 * units fill partOneProgress and the last 25 fill partTwoProgress, over a background bar.
 * applyAttributes inflates the layout, binds the three fields through ButterKnife, applies two
 * optional drawables from the styleable, then shows the initial progress. reset and setTintColor
 * change the color filters on the two part bars.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class TawafProgressBar extends FrameLayout {
    /**
     * Package-private so the binding class in this package can assign it.
     */
    AntiClockWiseProgressBar progressBackground;

    AntiClockWiseProgressBar partOneProgress;

    AntiClockWiseProgressBar partTwoProgress;

    /**
     * -1 lies outside 0–100, so setProgress shows it as empty parts over a grey background.
     */
    private int progress = -1;

    public TawafProgressBar(Context context) {
        super(context);
        applyAttributes(null);
    }

    private void applyAttributes(AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view, so bind fills this object's fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tawaf_progress_bar, this, true);
        ButterKnife.bind(view);

        // With null attrs from the one-argument constructor no drawable is found, and the layout's
        // own drawables stay.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TawafProgressBar, 0, 0);
        try {
            // Index 0 and index 1 are the first two attributes of R.styleable.TawafProgressBar; a
            // missing one returns null and is skipped.
            Drawable progressDrawable = typedArray.getDrawable(0);
            if (progressDrawable != null) partOneProgress.setProgressDrawable(progressDrawable);

            progressDrawable = typedArray.getDrawable(1);
            if (progressDrawable != null) partTwoProgress.setProgressDrawable(progressDrawable);
        } finally {
            // finally recycles the TypedArray even if a setter throws.
            typedArray.recycle();
        }

        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The background gets the normal tint on every call; the else branch below re-tints it
        // grey for out-of-range values.
        progressBackground.getProgressDrawable()
                .setColorFilter(getResources().getColor(R.color.tip_background_color), PorterDuff.Mode.SRC_ATOP);

        // 75 is caught here, so part two is 0 at exactly 75. Example: 40 gives part one 40 and
        // part two 0.
        if (progress >= 0 && progress <= 75) {
            partOneProgress.setProgress(progress);
            partTwoProgress.setProgress(0);

        } else if (progress >= 75 && progress <= 100) {
            partOneProgress.setProgress(75);
            // Example: 90 gives part one 75 and part two 15.
            partTwoProgress.setProgress(progress - 75);

        } else {
            // A negative value or one above 100, such as -1, empties both parts and greys the
            // background.
            partOneProgress.setProgress(0);
            partTwoProgress.setProgress(0);

            progressBackground.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.light_gray), PorterDuff.Mode.SRC_ATOP);
        }

        // Stored as given, even when out of range.
        this.progress = progress;
    }

    public TawafProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TawafProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public void reset() {
        setProgress(-1);
        // Clearing the filters removes tints set by setTintColor, returning the parts to their
        // drawables' own colors.
        partOneProgress.getProgressDrawable().setColorFilter(null);
        partTwoProgress.getProgressDrawable().setColorFilter(null);
    }

    public void setTintColor(int color) {
        // SRC_ATOP recolors the drawn pixels of each part and keeps their alpha.
        partOneProgress.getProgressDrawable()
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        partTwoProgress.getProgressDrawable()
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
