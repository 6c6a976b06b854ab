/*
 * Draws a weekly chart that compares two series of up to seven points: a solid primary line and a
 * dashed secondary line. Each point gets a circle, a rounded label box, a small triangle and its
 * whole-number value. Each setter stores its data and schedules a redraw. onDraw keeps the canvas
 * in a field and calls drawLines, which draws a header strip, seven grid columns with date labels,
 * both series on one shared min–max scale, and a legend block near the bottom. The x positions
 * worked out for the date labels are stored in xCords and reused for every data point, so both
 * series share the same columns.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ralvoria.salam.R;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class GraphView extends View {

    /**
     * Canvas of the current onDraw call; drawLines and its helpers draw onto it, so drawLines is
     * only meaningful while a draw is in progress.
     */
    private Canvas canvas;

    /**
     * Pixel x positions of the seven date columns, rebuilt on every drawLines call and indexed by
     * data point, so neither series may hold more than seven values.
     */
    final List<Integer> xCords;

    private final Paint paint;

    /**
     * Width from the last onSizeChanged; drawLines uses it for column spacing and legend
     * positions, while the header and grid use getWidth().
     */
    private int width;

    private int height;

    private float[] secondaryGraphData; // dashed-line data graph
    private float[] primaryGraphData; // solid-line data graph
    private final Paint paintDateText;
    private final Paint paintFirstGraph;
    /**
     * Top and bottom of the plot band in pixels (64 dp and 192 dp from the top). The largest value
     * is drawn at the first height, the smallest at the second, which is also the baseline.
     */
    private final float[] lineHeight;
    private final Paint paintRect;
    private final Paint paintDataText;
    private final Paint paintTextBold;
    private final Paint paintText;
    private final Paint paintNormalText;
    /**
     * Scratch rectangle shared by both text-centring helpers; each call overwrites it.
     */
    private final Rect textBounds = new Rect();
    /**
     * Reference date; drawLines reads it on every draw, so setDate must be called before the first
     * draw.
     */
    private DateTime mDate;

    /**
     * Constructor for creation in code: the paints are created but keep their default colour, text
     * size and stroke, and the series start at placeholder values.
     */
    public GraphView(Context context) {
        super(context);
        paint = new Paint();
        paintDateText = new Paint();
        paintFirstGraph = new Paint();
        paintRect = new Paint();
        paintDataText = new Paint();
        paintTextBold = new Paint();
        paintText = new Paint();
        paintNormalText = new Paint();
        xCords = new ArrayList<>();
        lineHeight = new float[]{getPx(64), getPx(192)};
        secondaryGraphData = new float[]{1, 6, 4, 7, 4, 5, 7};
        primaryGraphData = new float[]{1, 3, 1, 8, 5, 9, 4};
    }

    /**
     * Constructor used when inflating from a layout: sets each paint's colour from resources and
     * its sizes in dp, then sets the same plot band and placeholder series as the other
     * constructor.
     */
    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.graph_title));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f, context));
        paintDateText = new Paint();
        paintDateText.setColor(getResources().getColor(R.color.text_color));
        paintDateText.setAntiAlias(true);
        paintDateText.setTextSize(getPx(9));
        paintDateText.setTypeface(Typeface.DEFAULT_BOLD);
        paintFirstGraph = new Paint();
        paintFirstGraph.setColor(getResources().getColor(R.color.first_graph_color));
        paintFirstGraph.setAntiAlias(true);
        paintFirstGraph.setStrokeWidth(Utils.convertDpToPixel(3f, context));
        paintRect = new Paint();
        paintRect.setColor(getResources().getColor(R.color.rect_color));
        paintRect.setAntiAlias(true);
        paintDataText = new Paint();
        paintDataText.setColor(getResources().getColor(R.color.graph_title));
        paintDataText.setAntiAlias(true);
        paintDataText.setTextSize(getPx(9));
        paintTextBold = new Paint();
        paintTextBold.setColor(getResources().getColor(R.color.rect_color));
        paintTextBold.setAntiAlias(true);
        paintTextBold.setTypeface(Typeface.DEFAULT_BOLD);
        paintTextBold.setTextSize(getPx(9));
        paintNormalText = new Paint();
        paintNormalText.setColor(getResources().getColor(R.color.rect_color));
        paintNormalText.setAntiAlias(true);
        paintNormalText.setTextSize(getPx(10));
        paintText = new Paint();
        paintText.setColor(getResources().getColor(R.color.text_color));
        paintText.setAntiAlias(true);
        paintText.setTextSize(getPx(10));
        xCords = new ArrayList<>();
        lineHeight = new float[]{getPx(64), getPx(192)};
        secondaryGraphData = new float[]{1, 6, 4, 7, 4, 5, 7};
        primaryGraphData = new float[]{1, 3, 1, 8, 5, 9, 4};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stored so drawLines and every helper it calls draw onto this frame's canvas.
        this.canvas = canvas;
        drawLines();
        super.onDraw(canvas);
    }

    /**
     * Keeps the caller's array itself, so later edits to it show on the next draw. It must be
     * non-empty, hold at most seven values and be no longer than the primary array.
     */
    public void setSecondaryGraphData(float[] secondaryGraphData) {
        this.secondaryGraphData = secondaryGraphData;
        invalidate();
    }

    /**
     * Must hold at most seven values, since each index reads a column from xCords, and at least as
     * many values as the secondary series.
     */
    public void setPrimaryGraphData(float[] primaryGraphData) {
        this.primaryGraphData = primaryGraphData;
        invalidate();
    }

    /**
     * The date labels show the seven days ending on this date.
     */
    public void setDate(DateTime date) {
        this.mDate = date;
        invalidate();
    }

    public void drawLines() {

        float margin = getPx(23);
        float marginLeft = getPx(16);
        float marginRight = getPx(16);

        // Step in pixels between date columns after the first. Example: a 360 px wide view at
        // density 1 gives (360 - 32) / 6 - 8 = 46.67 px.
        float spacing = (width - (marginLeft + marginRight)) / 6 - getPx(8);

        // Legend positions: the x values are a sixth of the inner width plus fixed dp offsets, or
        // sit a fixed distance from the right edge. The y values are measured up from the bottom
        // edge, so the legend stays near the bottom whatever the height.
        final float cordX1 = (width - (marginLeft + marginRight)) / 6 + getPx(13);
        final float cordX2 = (width - (marginLeft + marginRight)) / 6 - getPx(15);
        final float cordX3 = width - getPx(41);
        final float cordX4 = (width - (marginLeft + marginRight)) / 6 + getPx(56);
        final float cordX5 = (width - (marginLeft + marginRight)) / 6 + getPx(61);

        final float cordY1 = getHeight() - getPx(25);
        final float cordY2 = getHeight() - getPx(39);
        final float cordY3 = getHeight() - getPx(40);
        final float cordY4 = getHeight() - getPx(53);
        final float cordY5 = getHeight() - getPx(65);
        final float cordY6 = getHeight() - getPx(69);

        // Legend swatches: a dashed line from width - 105 dp and a solid one from width - 95 dp,
        // both ending at width - 74 dp. Each lies 1 dp below the centre of its week label at
        // cordX3.
        final float startX1 = width - getPx(105);
        final float startX2 = width - getPx(95);

        final float stopX1 = width - getPx(74);
        final float stopX2 = width - getPx(74);

        final float startY1 = getHeight() - getPx(68);
        final float startY2 = getHeight() - getPx(52);

        // Filled header strip across the full width, 23 dp tall, drawn with the grid paint.
        canvas.drawRect(0, 0, getWidth(), margin, paint);
        int i;
        // Seven vertical grid lines at eighths of the width, from below the header down to the
        // baseline. getWidth() / 8 is integer division, so a 1000 px view gets lines at 125, 250,
        // … 875.
        for (i = 1; i < 8; i++) {
            float lineWidth = getWidth() / 8 * i;
            canvas.drawLine(lineWidth, margin, lineWidth, lineHeight[1], paint);
        }

        // Baseline across the full width at the bottom of the plot band.
        canvas.drawLine(0, lineHeight[1], getWidth(), lineHeight[1], paint);

        // Going back one week and then adding 1 to 7 days gives the week that ends on mDate: for a
        // reference day D, the labels run from D - 6 to D.
        DateTime firstDayOfWeek = mDate.minusWeeks(1);
        int px = 0;
        // Cleared so columns from a previous frame, possibly at another width, are not appended
        // to.
        xCords.clear();
        for (i = 1; i < 8; i++) {
            String date = DateTimeFormat.forPattern("d MMM").print(firstDayOfWeek.plusDays(i));
            // The first column sits on the first grid line. Each later column is one spacing step
            // further, cut to an int, so later columns need not line up with the grid lines.
            if (i == 1) {
                px += getWidth() / 8 * i;
                drawTextUpperCase(canvas, paintDateText, date, px, getPx(12));
                xCords.add(px);
            } else {
                px = (int) (px + spacing);
                xCords.add(px);
                drawTextUpperCase(canvas, paintDateText, date, px, getPx(12));
            }
        }

        // MIN MAX Calculator
        float minValue = secondaryGraphData[0];
        // Min and max are taken over both series together so the two lines share one vertical
        // scale; the secondary array's first element seeds both.
        float maxValue = secondaryGraphData[0];
        for (float num : secondaryGraphData) {
            if (minValue > num) {
                minValue = num;
            }
            if (maxValue < num) {
                maxValue = num;
            }
        }
        if (primaryGraphData != null) {
            for (float num : primaryGraphData) {
                if (minValue > num) {
                    minValue = num;
                }
                if (maxValue < num) {
                    maxValue = num;
                }
            }
        }

        // If all values are equal, the range would be zero and every division below would give
        // NaN; widening it by one puts every point on the baseline instead.
        if (maxValue == minValue) {
            maxValue = minValue + 1;
        }

        //--------------------------------- 1-st DATA GRAPH ---------------------------------
        int circleCenterX;
        // Primary pass. A value v is drawn at y = lineHeight[1] - (v - min) / (max - min) *
        // (lineHeight[1] - lineHeight[0]). With the placeholder data (min 1, max 9), a value of 5
        // gives 0.5 and lands halfway up the band, at 128 dp.
        for (i = 0; i <= primaryGraphData.length - 1; i++) {
            float num = primaryGraphData[i];
            float yCord = (num - minValue) / (maxValue - minValue);
            float height = lineHeight[1] - lineHeight[0];
            float positionX = xCords.get(i);
            float positionY = lineHeight[1] - yCord * height;

            // Every point except the last draws the segment to its right-hand neighbour first, so
            // the marker drawn after it covers the segment's end.
            if (i < primaryGraphData.length - 1) {
                float yCordSecond = (primaryGraphData[i + 1] - minValue) / (maxValue - minValue);
                float endY = lineHeight[1] - yCordSecond * height;
                float endX = xCords.get(i + 1);
                canvas.drawLine(positionX, positionY, endX, endY, paintFirstGraph);
                circleCenterX = (int) positionX;

                // Marker: a 6 dp circle filled with graph_color and ringed with first_graph_color,
                // drawn with the shared line paint, whose settings the helper restores. Then come
                // a 13 dp tall label box above the point, the pointer triangle, and the value text
                // centred 9 dp above the point.
                fillCircleStrokeBorder(canvas, getPx(3), getPx(6), circleCenterX, positionY, getResources().getColor(R.color.graph_color), getResources().getColor(R.color.first_graph_color), paintFirstGraph);
                drawRect(canvas, positionX - getPx(7), positionY - getPx(15), positionX + getPx(7), positionY - getPx(2), paintRect);
                drawTriangle(canvas, positionX - getPx(3), positionY - getPx(2), positionX + getPx(3), positionY - getPx(2), positionX, positionY + getPx(1));
                drawTextUpperCase(canvas, paintDataText, formattedValue(primaryGraphData[i]), circleCenterX, positionY - getPx(9));
            }
            // The last point has no outgoing segment, so only its marker and label are drawn.
            if (i == primaryGraphData.length - 1) {
                circleCenterX = (int) positionX;
                float yCordSecond = (primaryGraphData[primaryGraphData.length - 1] - minValue) / (maxValue - minValue);

                fillCircleStrokeBorder(canvas, getPx(3), getPx(6), circleCenterX, lineHeight[1] - yCordSecond * height, getResources().getColor(R.color.graph_color), getResources().getColor(R.color.first_graph_color), paintFirstGraph);
                drawRect(canvas, positionX - getPx(7), lineHeight[1] - yCordSecond * height - getPx(15), positionX + getPx(7), positionY - getPx(2), paintRect);
                drawTriangle(canvas, positionX - getPx(3), positionY - getPx(2), positionX + getPx(3), positionY - getPx(2), positionX, positionY + getPx(1));
                drawTextUpperCase(canvas, paintDataText, formattedValue(primaryGraphData[i]), circleCenterX, positionY - getPx(9));
            }
        }

        //--------------------------------- 2-nd DATA GRAPH ---------------------------------
        for (i = 0; i <= secondaryGraphData.length - 1; i++) {
            // Secondary pass, drawn after the primary so its dashes and labels sit on top; it uses
            // the same scale and columns.
            float num = secondaryGraphData[i];
            float yCord = (num - minValue) / (maxValue - minValue);
            float height = lineHeight[1] - lineHeight[0];
            float positionX = xCords.get(i);
            float positionY = lineHeight[1] - yCord * height;

            if (i < secondaryGraphData.length - 1) {
                float yCordSecond = (secondaryGraphData[i + 1] - minValue) / (maxValue - minValue);
                Path path = new Path();
                path.moveTo(positionX, positionY);

                // Dashed segment from this point to the next one, both placed on the shared scale.
                drawDashedLine(canvas, positionX, positionY, (float) xCords.get(i + 1), lineHeight[1] - yCordSecond * height);
            }

                // This and the lines below sit outside the segment check, so every secondary
                // point, including the last, gets a label.
                circleCenterX = (int) positionX;

                // A circle is drawn only where the two series differ at this index, so shared
                // points keep the larger primary marker. Reading primaryGraphData[i] here requires
                // the primary array to be at least as long as this one.
                if (primaryGraphData[i] != secondaryGraphData[i])
                    fillCircleStrokeBorder(canvas, getPx(2), getPx(5), circleCenterX, positionY, getResources().getColor(R.color.graph_color), getResources().getColor(R.color.second_graph_color), paintFirstGraph);


                drawRect(canvas, positionX - getPx(7), positionY - getPx(15), positionX + getPx(7), positionY - getPx(2), paintRect);
                drawTriangle(canvas, positionX - getPx(3), positionY - getPx(2), positionX + getPx(3), positionY - getPx(2), positionX, positionY + getPx(1));
                drawTextUpperCase(canvas, paintDataText, formattedValue(secondaryGraphData[i]), circleCenterX, positionY - getPx(9));
        }

        //--------------------------------- Draw text ---------------------------------
        drawTextUpperCase(canvas, paintTextBold, getResources().getString(R.string.new_cases_record), cordX1, cordY5);
        // Legend text, centred on the cordX and cordY positions worked out at the top of the
        // method.
        drawTextCentered(canvas, paintText, getResources().getString(R.string.source), cordX2, cordY3);
        drawTextCentered(canvas, paintText, getResources().getString(R.string.region), cordX2, cordY1);
        drawTextCentered(canvas, paintText, getResources().getString(R.string.source_text), cordX4, cordY2);
        drawTextCentered(canvas, paintText, getResources().getString(R.string.region_text), cordX5, cordY1);
        drawTextCentered(canvas, paintNormalText, getResources().getString(R.string.last_week), cordX3, cordY6);
        drawTextCentered(canvas, paintNormalText, getResources().getString(R.string.this_week), cordX3, cordY4);

        //--------------------------------- Draw dashed line ---------------------------------
        drawDashedLine(canvas, startX1, startY1, stopX1, startY1);

        //--------------------------------- Draw line ---------------------------------
        canvas.drawLine(startX2, startY2, stopX2, startY2, paintFirstGraph);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // drawLines reads only width; height is stored alongside it.
        width = w;
        height = h;
    }

    /**
     * Draws a dashed segment with a new paint in second_graph_color, 2 dp wide. The 15 and 15 dash
     * intervals are raw pixels, so the pattern does not scale with density, and the end points are
     * cut to whole pixels.
     */
    public void drawDashedLine(Canvas c, float aX, float aY, float bX, float bY) {
        Paint paint = new Paint();
        paint.setColor(this.getResources().getColor(
                R.color.second_graph_color));
        paint.setStrokeWidth(Utils.convertDpToPixel(2f, getContext()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));  //dashed format
        paint.setAntiAlias(true); // set anti alias so it smooths
        Point a = new Point((int) aX, (int) aY);
        Point b = new Point((int) bX, (int) bY);
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.lineTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        // Left open so the dash pattern is stroked once, from a to b.
        c.drawPath(path, paint);
    }

    /**
     * Draws a rounded rectangle with 5 px corner radii in the caller's paint and leaves that
     * paint's style as it found it.
     */
    public void drawRect(Canvas c, float left, float top, float right, float bottom, Paint p) {
        Paint.Style saveStyle = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        p.setStyle(saveStyle);
        RectF rect = new RectF(left, top, right, bottom);
        c.drawRoundRect(rect, 5, 5, p);
    }

    /**
     * Draws a filled black triangle through three points cut to whole pixels. It serves as the
     * pointer under each value box, with its tip 1 dp below the data point.
     */
    public void drawTriangle(Canvas canvas, float aX, float aY, float bX, float bY, float cX, float cY) {
        Paint paint = new Paint();
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true); // set anti alias so it smooths
        Point a = new Point((int) aX, (int) aY);
        Point b = new Point((int) bX, (int) bY);
        Point c = new Point((int) cX, (int) cY);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(a.x, a.y);
        path.lineTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a circle with fillColor, then, if borderWidth is positive, strokes a ring of that
     * width whose outer edge meets the radius. For radius 6 dp and border 3 dp, the stroke is
     * centred at 4.5 dp and spans 3 to 6 dp. The colour, style and stroke width of p are restored
     * because the caller also draws segments with that paint.
     */
    public void fillCircleStrokeBorder(Canvas c, float borderWidth, float radius, float cx, float cy, int fillColor, int strokeColor, Paint p) {
        int saveColor = p.getColor();
        p.setColor(fillColor);
        Paint.Style saveStyle = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(cx, cy, radius, p);
        if (borderWidth > 0) {
            p.setColor(strokeColor);
            p.setStyle(Paint.Style.STROKE);
            float saveStrokeWidth = p.getStrokeWidth();
            p.setStrokeWidth(borderWidth);
            c.drawCircle(cx, cy, radius - (borderWidth / 2), p);
            p.setStrokeWidth(saveStrokeWidth);
        }
        p.setColor(saveColor);
        p.setStyle(saveStyle);
    }

    /**
     * Cuts toward zero, so 4.9 shows as "4" and -2.5 as "-2".
     */
    private String formattedValue(double value) {
        return String.valueOf((int) value);
    }

    /**
     * Upper-cases the text, then centres it on (cx, cy) by subtracting the centre of its measured
     * bounds. Bounds are measured from the baseline, so exactCenterY is usually negative and moves
     * the baseline below cy.
     */
    public void drawTextUpperCase(Canvas canvas, Paint paint, String text, float cx, float cy) {

        String textUpperCase = text.toUpperCase();
        paint.getTextBounds(textUpperCase, 0, textUpperCase.length(), textBounds);
        canvas.drawText(textUpperCase, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), paint);
    }

    /**
     * Same centring as drawTextUpperCase, without changing the case.
     */
    public void drawTextCentered(Canvas canvas, Paint paint, String text, float cx, float cy) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), paint);
    }

    /**
     * Converts a dp count to pixels through Utils, using this view's context.
     */
    public float getPx(int pixel) {
        return Utils.convertDpToPixel(pixel, getContext());
    }


}
