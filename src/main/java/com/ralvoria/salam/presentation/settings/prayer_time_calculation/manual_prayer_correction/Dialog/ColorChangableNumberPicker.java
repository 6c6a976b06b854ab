/*
 * NumberPicker subclass whose four constructors each tint the selection divider with the app's
 * primary text color once the superclass has finished. The tint is applied by reading
 * NumberPicker's private divider drawable through reflection and putting a color filter on it.
 * Callers can call setDividerColor again later to pick another color. If the field lookup, cast or
 * drawable access throws, the exception is caught and the picker keeps its stock divider.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.Dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;

import com.ralvoria.salam.R;

import java.lang.reflect.Field;

public class ColorChangableNumberPicker extends NumberPicker {

    public ColorChangableNumberPicker(Context context) {
        super(context);
        applyDefaultDividerColor();
    }

    public ColorChangableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultDividerColor();
    }

    public ColorChangableNumberPicker(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        applyDefaultDividerColor();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorChangableNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaultDividerColor();
    }

    /**
     * Called last in each constructor, after super(...) returns, so the divider field is read from
     * a picker the superclass has fully set up.
     */
    private void applyDefaultDividerColor(){
        setDividerColor(getResources().getColor(R.color.textColorPrimary));
    }

    // Tints the private selection divider of NumberPicker via reflection.
    public void setDividerColor(@ColorInt final int color){
        try {
            // getDeclaredField searches only the named class and not its superclasses or
            // subclasses, so the lookup is made on NumberPicker.class rather than on getClass().
            final Field dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
            dividerField.setAccessible(true);
            final Drawable dividerDrawable = (Drawable)dividerField.get(this);
            // SRC_ATOP keeps the drawable's shape and alpha and replaces only its color with the
            // given one.
            dividerDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            dividerDrawable.invalidateSelf();
            // Queues a redraw of the whole picker so the new divider color becomes visible;
            // postInvalidate may also be called off the UI thread.
            this.postInvalidate();
        }
        catch (Exception e) {}
    }
}
