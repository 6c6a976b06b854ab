/*
 * Finds tinted drawables by name and converts a time of day into a clock-hand angle.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class UiUtils {

    public static Drawable loadDrawableByName(Context context, String iconName) {
        // Both lookups use the lowercased name, so Sun finds drawable sun and tints it with color
        // sun if that color exists; getIdentifier gives 0 for a missing resource, and then the
        // method returns null.
        int resId = context.getResources().getIdentifier(iconName.toLowerCase(), "drawable", context.getPackageName());
        int colorId = context.getResources().getIdentifier(iconName.toLowerCase(), "color", context.getPackageName());
        Drawable drawable = null;
        if (resId != 0) {
            drawable = AppCompatResources.getDrawable(context, resId);
            if (colorId != 0 && drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
            }
        }
        return drawable;
    }

    public static float hourToAngle(int hour, int minute) {
        // Hour-hand angle in degrees, clockwise from 12: 3:30 gives 3.5 / 12 × 360 = 105, and
        // 15:00 gives 450 % 360 = 90.
        return (hour + minute / 60.0F) / 12.0F * 360.0F % 360.0F;
    }
}
