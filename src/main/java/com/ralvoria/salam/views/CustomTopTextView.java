/*
 * A TextView for headers, built from a type string like CustomTextView but with three styles:
 * Title, SideTitleLeft and SideTitleRight. The Scheherazade font is always applied in the regular
 * weight, even for an unknown type, but text is set only for a recognised one. Title uses 25sp
 * text with 40dp side padding. The two side titles differ only in top padding, 5dp against 4dp.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.util.Utils;

public class CustomTopTextView extends TextView {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Used for layout inflation: no font or style is applied, and type stays null.
     */
    public CustomTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomTopTextView(Context context, String type, String text) {
        super(context);
        this.type = type;

        Typeface font = Typeface.createFromAsset(context.getAssets(), "Scheherazade-Regular.ttf");
        this.setTypeface(font);
        // type.equals throws if the type passed in is null.
        if(type.equals("Title")){
            this.setTextSize(25);
            this.setText(text);
            this.setPadding((int)Utils.convertDpToPixel(40,context),0,(int)Utils.convertDpToPixel(40,context),0);
            this.setTextColor(getResources().getColor(R.color.quranTitle));
            this.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if(type.equals("SideTitleLeft")) {
            this.setPadding((int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(5,context),(int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(3,context));
            // Halves the spacing of wrapped lines, as in CustomTextView.
            this.setLineSpacing(0.5f,0.5f);
            this.setText(text);
            this.setTextSize(16);
            this.setTextColor(getResources().getColor(R.color.quranTitle));
            this.setGravity(Gravity.CENTER);
        }
        if(type.equals("SideTitleRight")){
            this.setText(text);
            this.setPadding((int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(4,context),(int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(3,context));
            this.setLineSpacing(0.5f,0.5f);
            this.setTextSize(16);
            this.setTextColor(getResources().getColor(R.color.quranTitle));
            this.setGravity(Gravity.CENTER);
        }
    }
}
