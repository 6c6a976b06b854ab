/*
 * A TextView whose look is chosen by a type string at construction. The three-argument constructor
 * loads the Scheherazade font from assets, then applies one of five styles: Title, SideTitleLeft,
 * SideTitleRight, Subtitle or Text. Each style sets the typeface, text, colour, gravity and
 * spacing. The type names differ, so at most one block runs. An unknown type gets only the font
 * loaded and no text, and a null type throws at the first equals call. headerId and type are kept
 * for callers to read back.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.util.Utils;

public class CustomTextView extends TextView {

    private int headerId;
    private String type;

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Used for layout inflation: no font or style is applied, and type stays null until setType is
     * called.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomTextView(Context context, String type, String text) {
        super(context);
        this.type = type;

        // A new Typeface is created from the asset each time a view is built; it is applied only
        // inside the type blocks below.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Scheherazade-Regular.ttf");
            if(type.equals("Title")){
                this.setTypeface(font, Typeface.BOLD);
                // These are RelativeLayout parameters, so the margins take effect only when the
                // parent is a RelativeLayout. Sides get 3dp and the top gets 35dp.
                RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                llp.setMargins((int) Utils.convertDpToPixel(3,context), (int) Utils.convertDpToPixel(35,context), (int) Utils.convertDpToPixel(3,context), 0);
                this.setLayoutParams(llp);
                this.setTextSize(22);
                this.setText(text);
                this.setTextColor(getResources().getColor(R.color.quranTitle));
                this.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if(type.equals("SideTitleLeft")) {
                this.setTypeface(font, Typeface.BOLD);
                this.setPadding((int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(3,context));
                // An extra 0.5 px plus a multiplier of 0.5 packs wrapped lines at about half the
                // normal line height.
                this.setLineSpacing(0.5f,0.5f);
                this.setText(text);
                this.setTextSize(16);
                this.setTextColor(getResources().getColor(R.color.quranTitle));
                this.setGravity(Gravity.CENTER);
            }
            if(type.equals("SideTitleRight")){
                this.setTypeface(font, Typeface.BOLD);
                this.setText(text);
                this.setPadding((int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(6,context),(int)Utils.convertDpToPixel(8,context),(int)Utils.convertDpToPixel(3,context));
                this.setLineSpacing(0.5f,0.5f);
                this.setTextSize(16);
                this.setTextColor(getResources().getColor(R.color.quranTitle));
                this.setGravity(Gravity.CENTER);
            }
            if(type.equals("Subtitle")){
                this.setTypeface(font);
                // The text argument is ignored here; a fixed string constant is shown instead.
                this.setText("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650");
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                this.setTextColor(getResources().getColor(R.color.quranTitle));
            }

            if(type.equals("Text")){
                this.setTypeface(font);
                this.setHighlightColor(getResources().getColor(R.color.quranTextHighlight));
                this.setTextColor(getResources().getColor(R.color.quranText));
                this.setPadding(0, (int) Utils.convertDpToPixel(15, context), (int) Utils.convertDpToPixel(20, context), (int) Utils.convertDpToPixel(20, context));
                // Selection is turned off while links get the movement method from
                // LongClickLinkMovementMethod.getInstance(), so touches on spans go to that
                // method.
                this.setTextIsSelectable(false);
                this.setMovementMethod(LongClickLinkMovementMethod.getInstance());
                this.setText(text);
            }
        }
    }
