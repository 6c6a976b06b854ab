/*
 * Draws a horizontal bar split into three coloured segments with their values, a legend row of
 * three swatches with labels, and a source line. Callers pass data through drawRectangles, which
 * stores it and invalidates the view. onDraw keeps the canvas in a field and calls drawRectangle,
 * which reads width as set by onSizeChanged. Segment widths follow the values' shares, with each
 * share lifted to at least 20%.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ralvoria.salam.R;
import com.ralvoria.salam.util.Utils;

public class DataView extends View {

    private final Paint paintFirstRect = new Paint();
    private final Paint paintSecondRect = new Paint();
    private final Paint paintThirdRect = new Paint();
    private final Paint paintText = new Paint();
    private final Paint paintSourceText = new Paint();
    private final Paint paintDataText = new Paint();
    private Canvas canvas;
    /**
     * Default values shown until drawRectangles is called; drawRectangle reads indexes 0 to 2, so
     * any array passed in needs at least three entries.
     */
    private double[] graphData = new double[]{20,80,20};
    private int width;

    /**
     * The label centring in drawRectangle uses the literal 5 for the same per-character width.
     */
    public static final int ASSUMED_TEXT_WIDTH_DP = 5;

    /**
     * Paints are set up only in the AttributeSet constructor, so a view built here draws with
     * default Paint settings.
     */
    public DataView(Context context) {
        super(context);
    }

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paintFirstRect.setColor(this.getResources().getColor(R.color.graph_title));
        paintFirstRect.setAntiAlias(true);
        paintSecondRect.setColor(this.getResources().getColor(R.color.graph_under_treatment_color));
        paintSecondRect.setAntiAlias(true);
        paintThirdRect.setColor(this.getResources().getColor(R.color.graph_recovered_color));
        paintThirdRect.setAntiAlias(true);
        paintText.setColor(this.getResources().getColor(R.color.rect_color));
        paintText.setAntiAlias(true);
        paintText.setTextSize(getPx(10));
        paintSourceText.setColor(this.getResources().getColor(R.color.second_graph_color));
        paintSourceText.setAntiAlias(true);
        paintSourceText.setTextSize(getPx(11));
        paintDataText.setColor(this.getResources().getColor(R.color.rect_color));
        paintDataText.setAntiAlias(true);
        paintDataText.setTextSize(getPx(13));
        paintDataText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawRectangle uses this field rather than a parameter, so it must only run from inside
        // onDraw.
        this.canvas = canvas;
        drawRectangle();
        super.onDraw(canvas);
    }

    /**
     * Only stores the array and schedules a redraw; the widths are worked out on the next onDraw.
     */
    public void drawRectangles(double[] graphData){
        this.graphData = graphData;
        this.invalidate();
    }

    private void drawRectangle() {
        double rectWidth1 = 0.33;
        double rectWidth2 = 0.33;
        double rectWidth3 = 0.33;

        // If every value is below 0.1, the three segments keep 0.33 each, and their labels show 0.
        if(isGraphDataValid(graphData)){

            double graphDataSum = 0;
            for (int i = 0; i < 3; i++) {
                graphDataSum = graphDataSum + graphData[i];
            }

            // Give every segment at least 20% of the width, taking the difference from the larger ones
            double[] graphDataPercentages = new double[3];
            double[] graphDataPercentagesDiff = new double[3];
            int divider = 0;
            double diffSum = 0;
            for(int i = 0 ; i < 3; i++){
                graphDataPercentages[i] = graphData[i] / graphDataSum;

                // Example {1, 8, 1}: sum 10, shares 0.1, 0.8, 0.1, differences 0.1, -0.6, 0.1, so
                // diffSum = 0.2 and divider = 1. A share of exactly 0.2 counts towards divider.
                double difference = 0.1 * 2 - graphDataPercentages[i];
                if (difference > 0){
                    diffSum += difference;
                }
                else {
                    divider++;
                }
                graphDataPercentagesDiff[i] = difference;
            }

            for(int i = 0; i < 3; i++){
                if(graphDataPercentages[i] < 0.1 * 2){
                    graphDataPercentages[i] += graphDataPercentagesDiff[i];
                }
                else {
                    // Continuing the example, the middle share loses 0.2 / 1, giving 0.2, 0.6,
                    // 0.2. divider cannot be 0, because three shares summing to 1 always include
                    // one of at least 1/3.
                    graphDataPercentages[i] -= diffSum / divider;
                }
            }

            rectWidth1 = graphDataPercentages[0];
            rectWidth2 = graphDataPercentages[1];
            rectWidth3 = graphDataPercentages[2];
        }

        Log.d("mers", " rectangle percentages:"+rectWidth1 +" "+rectWidth2+" "+rectWidth3);

        float left = 0;
        float startY = getPx(35);
        float heightTxt = getPx(45);
        float endY = getPx(54);
        // The legend text baseline moves down as the view gets wider, by one eighth of the width.
        float textY = getPx(13) + width / 8;

        float firstRectWidth = (float) width * (float) rectWidth1;
        canvas.drawRect(left,0, firstRectWidth,startY,paintFirstRect);
        String data1Text = formattedValue(graphData[0]);
        // Centres the label by assuming each character is 5dp wide. With a 200 px segment, density
        // 1 and the label "120", x = 100 - 1.5 * 5 = 92.5.
        canvas.drawText(data1Text,(firstRectWidth / 2) - ((data1Text.length() / 2f) * getPx(5)),getPx(22),paintDataText);

        float secondRectWidth = (float) width * (float) rectWidth2;
        canvas.drawRect(firstRectWidth,0, firstRectWidth+secondRectWidth,startY,paintSecondRect);
        String data2Text = formattedValue(graphData[1]);
        canvas.drawText(data2Text,(secondRectWidth / 2) + firstRectWidth - ((data2Text.length() / 2f) * getPx(5)),getPx(22),paintDataText);

        float thirdRectWidth = (float) width * (float) rectWidth3;
        canvas.drawRect(firstRectWidth+secondRectWidth,0, firstRectWidth+secondRectWidth+thirdRectWidth,startY,paintThirdRect);
        String data3Text = formattedValue(graphData[2]);
        canvas.drawText(data3Text,firstRectWidth + secondRectWidth + (thirdRectWidth / 2) - ((data3Text.length() / 2f) * getPx(5)),getPx(22),paintDataText);

        // width/9 is integer division before the dp offset is subtracted; for a width of 720 the
        // first swatch ends at 80 px minus 26dp.
        canvas.drawRect(left,heightTxt,width/9 - getPx(26),endY,paintFirstRect);
        canvas.drawText(getResources().getString(R.string.passed_away), getPx(14),textY,paintText);

        canvas.drawRect(getPx(83),heightTxt,width/8 * 3 - getPx(27),endY,paintSecondRect);
        canvas.drawText(getResources().getString(R.string.under_treatment), getPx(97),textY,paintText);

        canvas.drawRect(getPx(178),heightTxt,width/8 * 4 + getPx(28),endY,paintThirdRect);
        canvas.drawText(getResources().getString(R.string.recovered), getPx(191),textY,paintText);

        canvas.drawText(getResources().getString(R.string.last_graph_text), 0, getPx(35) + width / 8, paintSourceText);
    }

    private boolean isGraphDataValid(double[] graphData){
        // Data counts as empty only when all three values are below 0.1; a single larger value is
        // enough to use proportional widths.
        return !(graphData[0] - 0 < 0.1 && graphData[1] - 0 < 0.1 && graphData[2] - 0 < 0.1);
    }

    private String formattedValue(double value) {
        // The cast truncates towards zero, so 12.9 is shown as 12.
        return String.valueOf((int)value);
    }

    /**
     * Converts dp to pixels through Utils.convertDpToPixel using this view's context.
     */
    public float getPx(int value){
       return Utils.convertDpToPixel(value,getContext());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change, width is 0, so every segment has zero width.
        this.width = w;
    }

}
