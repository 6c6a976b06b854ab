/*
 * Decodes and keeps the tile bitmaps for a decorative page frame in three looks: a default set for
 * "BorderBlue" and "BorderNo", a "BorderNight" set and a "BorderSepia" set. Each set has four
 * corner pieces, two side strips that repeat vertically, and a top and a bottom strip that repeat
 * horizontally. A set is decoded the first time its mode is asked for and is then kept in public
 * fields. changeBorderResource switches the mode, makes sure the set exists, then sets each border
 * view's background by its id.
 */
package com.ralvoria.salam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ralvoria.salam.R;

import java.util.List;

/**
 * Construction decodes nothing, so call initBitmapDrawablesAndMeasurments or changeBorderResource
 * before reading the drawable fields or sizes; until then they stay null and zero.
 */
public class QuranBitmapLoaderContainer {
    /**
     * Default set, filled only by the "BorderBlue" or "BorderNo" branch; it stays null until one
     * of those modes is initialized.
     */
    public BitmapDrawable bitmapDrawableVerticalLeft;
    public BitmapDrawable bitmapDrawableVerticalRight;
    public BitmapDrawable bitmapDrawableUpRight;
    public BitmapDrawable bitmapDrawableUpLeft;
    public BitmapDrawable bitmapDrawableDownRight;
    public BitmapDrawable bitmapDrawableDownLeft;
    public BitmapDrawable bitmapDrawableHorizontalTop;
    public BitmapDrawable bitmapDrawableHorizontalDown;
    /**
     * The explicit 0 matches the default of the other four size fields. All five are shared by
     * every set and are written whenever any set is decoded, so after decoding night and then
     * sepia they hold the sepia sizes even if the mode goes back to night.
     */
    private int bitmapHorizontalHeight = 0;
    /**
     * Height of the left side strip of the last set decoded.
     */
    private int bitmapVerticalHeight;
    private int bitmapHorizontalWidth;
    /**
     * Height and width of the top-left corner piece of the last set decoded; the other three
     * corners are not measured.
     */
    private int bitmapBorderHeight;
    private int bitmapBorderWidth;

    /**
     * Night set, filled by initBitmapDrawablesNight; its top and bottom strips are the
     * HorizontalTopNight and HorizontalDownNight fields further down.
     */
    public BitmapDrawable bitmapDrawableVerticalRightNight;
    public BitmapDrawable bitmapDrawableVerticalLeftNight;
    public BitmapDrawable bitmapDrawableUpRightNight;
    public BitmapDrawable bitmapDrawableUpLeftNight;
    public BitmapDrawable bitmapDrawableDownRightNight;
    public BitmapDrawable bitmapDrawableDownLeftNight;

    /**
     * Sepia set, decoded from the gold-named drawables; its top and bottom strips are the
     * HorizontalTopSepia and HorizontalDownSepia fields below.
     */
    public BitmapDrawable bitmapDrawableVerticalRightSepia;
    public BitmapDrawable bitmapDrawableVerticalLeftSepia;
    public BitmapDrawable bitmapDrawableUpRightSepia;
    public BitmapDrawable bitmapDrawableUpLeftSepia;
    public BitmapDrawable bitmapDrawableDownRightSepia;
    public BitmapDrawable bitmapDrawableDownLeftSepia;


    public BitmapDrawable bitmapDrawableHorizontalTopSepia;
    public BitmapDrawable bitmapDrawableHorizontalDownSepia;

    public BitmapDrawable bitmapDrawableHorizontalTopNight;
    public BitmapDrawable bitmapDrawableHorizontalDownNight;

    /**
     * Used for getResources() during decoding, so it must stay valid until every needed set has
     * been decoded.
     */
    private Context context;
    private String backgroundMode;
    /**
     * Compared with equals against four known names; a null value makes
     * initBitmapDrawablesAndMeasurments throw NullPointerException.
     */
    private String borderMode;

    /**
     * Only stores its arguments; no bitmap is decoded here.
     */
    public QuranBitmapLoaderContainer(Context mContext, String backgroundMode, String borderMode) {
        super();
        this.context = mContext;
        this.backgroundMode = backgroundMode;
        this.borderMode = borderMode;
    }

    /**
     * Picks the set for the current borderMode and decodes it if that has not happened yet. A mode
     * string other than the four known names matches no branch, decodes nothing and leaves every
     * field as it was.
     */
    public void initBitmapDrawablesAndMeasurments() {

        if (borderMode.equals("BorderNight")) {
            initBitmapDrawablesNight();
        } else if (borderMode.equals("BorderSepia")) {
            initBitmapDrawablesSepia();
        } else if (borderMode.equals("BorderBlue") || borderMode.equals("BorderNo")) {
            // The left strip alone guards the set. All eight pieces and the sizes are assigned in
            // this one block, so a non-null left strip means the whole set is ready, and a second
            // call decodes nothing.
            if (bitmapDrawableVerticalLeft == null) {
                // Passing the Resources to BitmapDrawable lets it take the display density for its
                // intrinsic size.
                Bitmap bitmapVerticalLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_04);
                bitmapDrawableVerticalLeft = new BitmapDrawable(context.getResources(), bitmapVerticalLeft);
                // REPEAT on Y tiles the strip down the full height of a tall side view instead of
                // stretching one copy; the unset X axis is treated by BitmapDrawable as CLAMP.
                bitmapDrawableVerticalLeft.setTileModeY(Shader.TileMode.REPEAT);

                Bitmap bitmapVerticalRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_06);
                bitmapDrawableVerticalRight = new BitmapDrawable(context.getResources(), bitmapVerticalRight);
                bitmapDrawableVerticalRight.setTileModeY(Shader.TileMode.REPEAT);


                Bitmap bitmapHorizontalTop = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_02);
                bitmapDrawableHorizontalTop = new BitmapDrawable(context.getResources(), bitmapHorizontalTop);
                // Top and bottom strips repeat along X instead, so one short tile spans the full
                // page width.
                bitmapDrawableHorizontalTop.setTileModeX(Shader.TileMode.REPEAT);

                Bitmap bitmapHorizontalDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_08);
                bitmapDrawableHorizontalDown = new BitmapDrawable(context.getResources(), bitmapHorizontalDown);
                bitmapDrawableHorizontalDown.setTileModeX(Shader.TileMode.REPEAT);


                Bitmap bitmapUpRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_03);
                // Corners get no tile mode, so each one is drawn scaled to fill its view's bounds.
                bitmapDrawableUpRight = new BitmapDrawable(context.getResources(), bitmapUpRight);

                Bitmap bitmapUpLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_01);
                bitmapDrawableUpLeft = new BitmapDrawable(context.getResources(), bitmapUpLeft);


                Bitmap bitmapDownLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_07);
                bitmapDrawableDownLeft = new BitmapDrawable(context.getResources(), bitmapDownLeft);

                Bitmap bitmapDownRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_09);
                bitmapDrawableDownRight = new BitmapDrawable(context.getResources(), bitmapDownRight);


                // Sizes are read from the decoded Bitmap, so they are in pixels after any density
                // scaling that decodeResource applies.
                bitmapHorizontalWidth = bitmapDrawableHorizontalTop.getBitmap().getWidth();
                bitmapHorizontalHeight = bitmapDrawableHorizontalTop.getBitmap().getHeight();
                // Corner sizes come from the top-left piece only; e.g. if it decodes to 40 by 40
                // px, both bitmapBorderHeight and bitmapBorderWidth become 40, whatever the other
                // corners measure.
                bitmapBorderHeight = bitmapDrawableUpLeft.getBitmap().getHeight();
                bitmapBorderWidth = bitmapDrawableUpLeft.getBitmap().getWidth();
                // Only the left strip's height is kept; neither strip's width is stored.
                bitmapVerticalHeight = bitmapDrawableVerticalLeft.getBitmap().getHeight();
            }
        }
    }

    /**
     * Takes the same steps as the default branch with the night drawables. Its own guard leaves
     * the default and sepia sets untouched, but it overwrites the shared size fields.
     */
    private void initBitmapDrawablesNight() {
        // Checked separately from the default set's guard, so several sets can be decoded and held
        // at the same time.
        if (bitmapDrawableVerticalLeftNight == null) {
            Bitmap bitmapVerticalLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_04);
            bitmapDrawableVerticalLeftNight = new BitmapDrawable(context.getResources(), bitmapVerticalLeft);
            bitmapDrawableVerticalLeftNight.setTileModeY(Shader.TileMode.REPEAT);

            Bitmap bitmapVerticalRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_06);
            bitmapDrawableVerticalRightNight = new BitmapDrawable(context.getResources(), bitmapVerticalRight);
            bitmapDrawableVerticalRightNight.setTileModeY(Shader.TileMode.REPEAT);

            Bitmap bitmapHorizontalTop = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_02);
            bitmapDrawableHorizontalTopNight = new BitmapDrawable(context.getResources(), bitmapHorizontalTop);
            bitmapDrawableHorizontalTopNight.setTileModeX(Shader.TileMode.REPEAT);


            Bitmap bitmapHorizontalDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_08);
            bitmapDrawableHorizontalDownNight = new BitmapDrawable(context.getResources(), bitmapHorizontalDown);
            bitmapDrawableHorizontalDownNight.setTileModeX(Shader.TileMode.REPEAT);

            Bitmap bitmapUpRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_03);
            bitmapDrawableUpRightNight = new BitmapDrawable(context.getResources(), bitmapUpRight);

            Bitmap bitmapUpLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_01);
            bitmapDrawableUpLeftNight = new BitmapDrawable(context.getResources(), bitmapUpLeft);


            Bitmap bitmapDownLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_07);
            bitmapDrawableDownLeftNight = new BitmapDrawable(context.getResources(), bitmapDownLeft);

            Bitmap bitmapDownRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_night_09);
            bitmapDrawableDownRightNight = new BitmapDrawable(context.getResources(), bitmapDownRight);

            // Horizontal sizes come from the top edge tile, and border sizes from the top-left
            // corner.
            bitmapHorizontalHeight = bitmapDrawableHorizontalTopNight.getBitmap().getHeight();
            // The width also comes from the top strip; the bottom strip is not measured.
            bitmapHorizontalWidth = bitmapDrawableHorizontalTopNight.getBitmap().getWidth();

            bitmapBorderHeight = bitmapDrawableUpLeftNight.getBitmap().getHeight();
            bitmapBorderWidth = bitmapDrawableUpLeftNight.getBitmap().getWidth();
            // The left strip height completes the sizes; the right strip is not measured.
            bitmapVerticalHeight = bitmapDrawableVerticalLeftNight.getBitmap().getHeight();
        }
    }

    /**
     * Sepia counterpart of initBitmapDrawablesNight, decoding the gold-named drawables; whichever
     * of the three loaders runs last leaves its sizes in the shared fields.
     */
    private void initBitmapDrawablesSepia() {
        // A non-null sepia left strip means the whole sepia set was already decoded, so a repeated
        // switch to sepia costs nothing.
        if (bitmapDrawableVerticalLeftSepia == null) {

            Bitmap bitmapVerticalLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_04);
            bitmapDrawableVerticalLeftSepia = new BitmapDrawable(context.getResources(), bitmapVerticalLeft);
            bitmapDrawableVerticalLeftSepia.setTileModeY(Shader.TileMode.REPEAT);

            Bitmap bitmapVerticalRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_06);
            bitmapDrawableVerticalRightSepia = new BitmapDrawable(context.getResources(), bitmapVerticalRight);
            bitmapDrawableVerticalRightSepia.setTileModeY(Shader.TileMode.REPEAT);


            Bitmap bitmapHorizontalTop = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_02);
            bitmapDrawableHorizontalTopSepia = new BitmapDrawable(context.getResources(), bitmapHorizontalTop);
            bitmapDrawableHorizontalTopSepia.setTileModeX(Shader.TileMode.REPEAT);


            Bitmap bitmapHorizontalDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_08);
            bitmapDrawableHorizontalDownSepia = new BitmapDrawable(context.getResources(), bitmapHorizontalDown);
            bitmapDrawableHorizontalDownSepia.setTileModeX(Shader.TileMode.REPEAT);

            Bitmap bitmapUpRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_03);
            bitmapDrawableUpRightSepia = new BitmapDrawable(context.getResources(), bitmapUpRight);

            Bitmap bitmapUpLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_01);
            bitmapDrawableUpLeftSepia = new BitmapDrawable(context.getResources(), bitmapUpLeft);


            Bitmap bitmapDownLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_07);
            bitmapDrawableDownLeftSepia = new BitmapDrawable(context.getResources(), bitmapDownLeft);

            Bitmap bitmapDownRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.border_quran_gold_09);
            bitmapDrawableDownRightSepia = new BitmapDrawable(context.getResources(), bitmapDownRight);

            // As in the night loader, horizontal sizes come from the top edge tile.
            bitmapHorizontalHeight = bitmapDrawableHorizontalTopSepia.getBitmap().getHeight();
            bitmapHorizontalWidth = bitmapDrawableHorizontalTopSepia.getBitmap().getWidth();

            bitmapBorderHeight = bitmapDrawableUpLeftSepia.getBitmap().getHeight();
            bitmapBorderWidth = bitmapDrawableUpLeftSepia.getBitmap().getWidth();
            bitmapVerticalHeight = bitmapDrawableVerticalLeftSepia.getBitmap().getHeight();
        }
    }

    /**
     * Switches the frame to a new look in two steps: it decodes the set if needed, then walks the
     * given views and sets each one's background and visibility from that set by view id. Views
     * with ids outside the eight handled ones are left untouched. A mode matching none of the four
     * names changes no view, although borderMode is still replaced.
     */
    public void changeBorderResource(String borderResNew, List<ImageView> listOfBorders) {
        // Must be assigned before initBitmapDrawablesAndMeasurments, which reads this field to
        // choose the set.
        this.borderMode = borderResNew;
        // After this call the new set's drawables are non-null, unless the mode is unknown and
        // nothing was decoded.
        initBitmapDrawablesAndMeasurments();

        // border views carry fixed ids 501..508, one per edge or corner
        for (ImageView border : listOfBorders) {
            // Id to piece: 501 top strip, 502 top-right corner, 503 top-left corner, 504 left
            // strip, 505 right strip, 506 bottom-left, 507 bottom-right, 508 bottom strip.
            switch (border.getId()) {
                // Each case follows one pattern: the three drawn modes make the view VISIBLE and
                // set the matching piece, which also undoes an earlier "BorderNo".
                case 503:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpLeftNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpLeft);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpLeftSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 502:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpRightNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpRight);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableUpRightSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                // The top strip gets a drawable that repeats along X, so it fills however wide
                // this view is laid out.
                case 501:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalTopNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalTop);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalTopSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                // The side strips repeat along Y, so these views can be any height.
                case 504:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalLeftNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalLeft);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalLeftSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 505:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalRightNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalRight);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableVerticalRightSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Bottom corners follow the same pattern; each view gets the drawable of the set
                // just decoded.
                case 506:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownLeftNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownLeft);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownLeftSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 507:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownRightNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownRight);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableDownRightSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 508:
                    if (borderResNew.equals("BorderNight")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalDownNight);
                    } else if (borderResNew.equals("BorderBlue")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalDown);
                    } else if (borderResNew.equals("BorderSepia")) {
                        border.setVisibility(View.VISIBLE);
                        border.setBackground(bitmapDrawableHorizontalDownSepia);
                    } else if (borderResNew.equals("BorderNo")) {
                        border.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }


    /**
     * Zero before any set is decoded. Afterwards it is the top edge tile height of the last set
     * decoded.
     */
    public int getBitmapHorizontalHeight() {
        return bitmapHorizontalHeight;
    }

    /**
     * Width of the top strip tile of the last set decoded; zero before any set is decoded.
     */
    public int getBitmapHorizontalWidth() {
        return bitmapHorizontalWidth;
    }

    /**
     * Top-left corner height of the last set decoded.
     */
    public int getBitmapBorderHeight() {
        return bitmapBorderHeight;
    }

    /**
     * Top-left corner width of the last set decoded.
     */
    public int getBitmapBorderWidth() {
        return bitmapBorderWidth;
    }

    /**
     * Left strip height of the last set decoded; like the other sizes, it does not follow
     * borderMode back to a set that was already decoded.
     */
    public int getBitmapVerticalHeight() {
        return bitmapVerticalHeight;
    }
}
