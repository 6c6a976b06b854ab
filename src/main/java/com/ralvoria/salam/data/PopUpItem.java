/*
 * Describes one step of an in-app tooltip tour, given its screen type, its step number and its
 * margins. The constructor first maps the type text to a position from 0 to 6. From that position
 * it chooses the string array resource and the total step count, then picks the tooltip background
 * drawable for this step and whether the step is the last. Everything the tour shows is read back
 * through getters, and setters can override any field afterwards.
 */
package com.ralvoria.salam.data;

import com.ralvoria.salam.R;

public class PopUpItem {

    private String type;

    private int number;

    private int topMargin;

    private int leftMargin;

    private int drawableRes;

    /**
     * Never set by the constructor. It changes only through setChecked.
     */
    private boolean checked = false;

    private int stringResId;

    private int numberOfSteps;

    private int bottomMargin;

    /**
     * Set to true only for the last numbered step of a tour that has more than one step.
     */
    private boolean finalElement = false;

    /**
     * The margins are stored exactly as given, and only type and number drive the derived fields.
     */
    public PopUpItem(String type, int number, int topMargin, int leftMargin, int bottomMargin) {
        this.number = number;
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
        this.bottomMargin = bottomMargin;
        this.type = type;

        // The starting value -1 matches no case below, so an unknown type leaves stringResId,
        // numberOfSteps and drawableRes at 0.
        int typePosition = -1;


        // Matching is case-sensitive: "Umrah" and "Hajj" are capitalised and the other types are
        // lowercase, so "hajj" counts as unknown. Switching on a null type throws
        // NullPointerException.
        switch (type) {
            case "Umrah":
                typePosition = 1;
                break;
            case "Hajj":
                typePosition = 0;
                break;
            case "map":
                typePosition = 6;
                break;
            case "tawaf":
                typePosition = 5;
                break;
            case "quran":
                typePosition = 3;
                break;
            case "prayer":
                typePosition = 2;
                break;
            case "dua":
                typePosition = 4;
                break;
        }

        switch (typePosition)

        {
            // Hajj and Umrah share the same one-step tour in timeline_tooltips. finalElement stays
            // false for them because no case sets it.
            case 0:


                stringResId = R.array.timeline_tooltips;
                numberOfSteps = 1;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                }

                break;
            case 1:


                stringResId = R.array.timeline_tooltips;
                numberOfSteps = 1;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                }

                break;
            // Prayer has four steps, and step 3 alone uses the right-bottom tooltip. A step number
            // outside 1 to 4, such as 5, leaves drawableRes at 0 and finalElement false.
            case 2:

                stringResId = R.array.prayer_tooltips;
                numberOfSteps = 4;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                    case 2:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                    case 3:
                        drawableRes = R.drawable.tour_tooltip_right_bottom_xhdpi;
                        break;
                    case 4:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        finalElement = true;
                        break;
                }
                break;


            // Quran has four steps with top-anchored tooltips, and the last step switches to the
            // left-side drawable.
            case 3:

                stringResId = R.array.quran_tooltips;
                numberOfSteps = 4;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_left_top_xhdpi;
                        break;
                    case 2:
                        drawableRes = R.drawable.tour_tooltip_left_top_xhdpi;
                        break;
                    case 3:
                        drawableRes = R.drawable.tour_tooltip_right_top_xhdpi;
                        break;
                    case 4:
                        drawableRes = R.drawable.tour_tooltip_left_side_xhdpi;
                        finalElement = true;
                        break;
                }
                break;


            // Dua has two steps: a bottom-middle tooltip, then a left-top tooltip that ends the
            // tour.
            case 4:

                stringResId = R.array.personal_dua_tooltips;
                numberOfSteps = 2;


                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_buttom_middle;
                        break;
                    case 2:
                        drawableRes = R.drawable.tour_tooltip_left_top_xhdpi;
                        finalElement = true;
                        break;
                }
                break;

            // For example, new PopUpItem("tawaf", 3, ...) reaches position 5 and gets
            // tawaf_tooltips, 3 steps and the right-top drawable, with finalElement true.
            case 5:
                stringResId = R.array.tawaf_tooltips;
                numberOfSteps = 3;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_right_bottom_xhdpi;
                        break;
                    case 2:
                        drawableRes = R.drawable.tour_tooltip_right_bottom_xhdpi;
                        break;
                    case 3:
                        drawableRes = R.drawable.tour_tooltip_right_top_xhdpi;
                        finalElement = true;
                        break;
                }
                break;

            // Map has four steps, and only the final one uses the right-bottom drawable.
            case 6:
                stringResId = R.array.map_tooltips;
                numberOfSteps = 4;

                switch (number) {
                    case 1:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                    case 2:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                    case 3:
                        drawableRes = R.drawable.tour_tooltip_left_bottom_xhdpi;
                        break;
                    case 4:
                        drawableRes = R.drawable.tour_tooltip_right_bottom_xhdpi;
                        finalElement = true;
                        break;
                }
                break;

        }


    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public int getNumberOfSteps() {
        return numberOfSteps;
    }

    public int getStringResId() {
        return stringResId;
    }

    public void setStringResId(int stringResId) {
        this.stringResId = stringResId;
    }

    public boolean isFinalElement() {
        return finalElement;
    }

    public void setFinalElement(boolean finalElement) {
        this.finalElement = finalElement;
    }

    public void setNumberOfSteps(int numberOfSteps) {
        this.numberOfSteps = numberOfSteps;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the same string array id as getStringResId, and setText writes that same field.
     */
    public int getText() {
        return stringResId;
    }

    public void setText(int text) {
        this.stringResId = text;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Changing the number after construction does not recompute drawableRes or finalElement. Those
     * still reflect the step given to the constructor.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
