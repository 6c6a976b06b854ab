/*
 * Draws a ring-shaped progress dial: a background bitmap, a stroked arc that grows
 * counterclockwise from about 45 degrees, a pin bitmap at the arc's leading end, and a hand bitmap
 * on a smaller inner circle. onMeasure computes the sizes and positions that onDraw reads, so
 * layout must run before drawing. init decodes the bitmaps once into a keyed map, which the
 * constructor and onDraw then look up. getCurrentRotation maps progress in [0,1] to separate pin
 * and hand angles over three equal thirds. Progress, marker progress and both colors are saved to
 * a Bundle and restored from it with the view state.
 */
package com.ralvoria.salam.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.ralvoria.salam.R;

import java.util.HashMap;

public class CircularProgressBar extends View {

	private static final String TAG = CircularProgressBar.class
			.getSimpleName();

	/**
	 * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; the saved-state key
	 * holds the superclass state nested inside the Bundle.
	 */
	private static final String INSTNACE_STATE_SAVEDSTATE = "saved_state";
	private static final String INSTNACE_STATE_PROGRESS = "progress";
	private static final String INSTNACE_STATE_MARKER_PROGRESS = "marker_progress";
	private static final String INSTNACE_STATE_PROGRESS_COLOR = "progress_color";
	private static final String INSTNACE_STATE_PROGRESS_BACKGROUND_COLOR = "progress_background_color";

	private Paint mProgressColorPaint;
	private Paint mMarkerColorPaint;
	private Paint mBackgroundColorPaint = new Paint();
	private int mProgressColor;	
	private int mProgressBackgroundColor;
	/**
	 * Starts at 10 and is replaced by setWheelSize in the constructor; the paints copy the value
	 * only when they are rebuilt.
	 */
	private int mCircleStrokeWidth = 10;
	private int mThumbRadius = 20;
	private float mThumbPosX;
	private float mThumbPosY;
	private float mRadius;
	private final RectF mCircleBounds = new RectF();
	private final RectF mBgBounds = new RectF();
	/**
	 * Starts at 0.3 rather than 0, so the constructor's setProgress call with an attribute default
	 * of 0 is not skipped by setProgress's equality check.
	 */
	private float mProgress = 0.3f;
	private Paint mThumbColorPaint = new Paint();
	private float mMarkerProgress = 0.0f;
	private boolean mIsMarkerEnabled = false;
	/**
	 * While true, setProgress does not call invalidate; the constructor clears it as its last
	 * step.
	 */
	private boolean mIsInitializing = true;
	private int mHorizontalInset = 0;
	private int mVerticalInset = 0;
	/**
	 * Set when setProgress receives a value of 1 or more other than exactly 1; onDraw then draws a
	 * full 359-degree progress arc and skips the background arc.
	 */
	private boolean mOverrdraw = false;
	private final RectF mSquareRect = new RectF();
	private boolean mIsThumbEnabled = true;
	/**
	 * Final, so it is assigned once from the styled attributes; computeInsets reads it.
	 */
	private final int mGravity;
	/**
	 * Half-sizes of the square boxes the pin and hand bitmaps are drawn into, set in onMeasure as
	 * fractions of the ring's side.
	 */
	private float pinSize;
	private float handsSize;
	
	private float mHandsPosX;
	
	private float mHandsPosY;
	
	/**
	 * Centre of the ring in view coordinates; onDraw translates the canvas here, so the arc and
	 * bitmap positions are relative to the ring centre.
	 */
	private float mTranslationOffsetX;
	private float mTranslationOffsetY;
	
	/**
	 * Decoded bitmaps keyed "pin", "bg", "hand" and "hand_act"; the constructor and onDraw fetch
	 * them by these keys, so init must run first.
	 */
	private final HashMap<String, Bitmap> mStore = new HashMap<String, Bitmap>();

	public CircularProgressBar(Context context) {
		this(context, null);
	}

	public CircularProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.circularProgressBarStyle);
	}

	public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Attributes are read by index within the styleable, and each index feeds the setter or
		// field on its line.
		final TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.HoloCircularProgressBar, defStyle, 0);

		setProgressColor(attributes.getColor(4, Color.CYAN));
		setProgressBackgroundColor(attributes.getColor(5, Color.MAGENTA));
		setProgress(attributes.getFloat(2, 0));
		setMarkerProgress(attributes.getFloat(3, 0));
		setWheelSize((int) attributes.getDimension(1, 10));

		mIsThumbEnabled = attributes.getBoolean(6, true);
		mIsMarkerEnabled = attributes.getBoolean(7, true);

		mGravity = attributes.getInt(0, Gravity.CENTER);

		attributes.recycle();
		init();
		// Rebuilding the paints here picks up the stroke width from setWheelSize, which ran after
		// setProgressColor and setProgressBackgroundColor had already built paints with the
		// default width of 10.
		updateBackgroundColor();
		updateMarkerColor();
		updateProgressColor();
		// Needs init to have stored the "pin" bitmap; for example, a 40-pixel-wide pin gives a
		// radius of 20.
		mThumbRadius = mStore.get("pin").getWidth() / 2;

		mIsInitializing = false;
	}
	
	/**
	 * Decodes four drawables and stores them under fixed keys; a second call decodes them again
	 * and replaces the entries.
	 */
	public void init(){
        Bitmap bmp = BitmapFactory.decodeResource( getResources(), R.drawable.ui_tawaf_pin);
        Bitmap bg = BitmapFactory.decodeResource( getResources(), R.drawable.ui_tawaf_elements);
        Bitmap hand = BitmapFactory.decodeResource( getResources(), R.drawable.hand);
        Bitmap hand_act = BitmapFactory.decodeResource( getResources(), R.drawable.hand_act);
        
        mStore.put("pin", bmp);
        mStore.put("bg", bg);
        mStore.put("hand", hand);
        mStore.put("hand_act", hand_act);
	
	}
	@Override
	protected void onDraw(Canvas canvas) {

		Bitmap bmp = mStore.get("pin");
		Bitmap bg = mStore.get("bg");
		Bitmap hand = mStore.get("hand");
		Bitmap hand_act = mStore.get("hand_act");
		// The background is drawn before the translate, so it uses the view-space square from
		// onMeasure.
		canvas.drawBitmap(bg, null, mBgBounds, null);
		canvas.translate(mTranslationOffsetX, mTranslationOffsetY);
				
		// draw progress drawable
		float progressRotation = getCurrentRotation().get("pin");
		float progressRotationHand = getCurrentRotation().get("hands");
		if (!mOverrdraw) {
			canvas.drawArc(mCircleBounds, 45, 359, false, mBackgroundColorPaint);
		}
		// Canvas angles are in degrees, clockwise from 3 o'clock, so a negative sweep runs
		// counterclockwise from 44 degrees; at progress 1/3 the pin angle is 270 and the arc ends
		// at -226 degrees.
		canvas.drawArc(mCircleBounds, 44, mOverrdraw ? 359 : -progressRotation, false, mProgressColorPaint);
		canvas.save();
		
		// Moves the thumb point (mRadius, 0) around the centre to angle 45 minus the pin angle,
		// which keeps it on the arc's leading end.
		canvas.rotate(-progressRotation+45);
		
		// Rotates back by the same angle about the thumb point, so the pin moves around the ring
		// while the bitmap stays upright.
		canvas.rotate(progressRotation-45, mThumbPosX, mThumbPosY);

		// Draw the pin at the correct rotated position
		RectF pinBounds = new RectF();
		float startX = mThumbPosX - pinSize;
		float endX = mThumbPosX + pinSize;
		float startY = mThumbPosY - pinSize;
		float endY = mThumbPosY + pinSize;
		pinBounds.set(startX, startY, endX, endY);
		
		canvas.drawBitmap(bmp, null, pinBounds, null);
		canvas.restore();
		
		canvas.save();
		// Puts the hand at 45 minus its own angle on the inner circle, and the second rotation
		// turns the image itself by 45 degrees about that point.
		canvas.rotate(-progressRotationHand+45);
		
		canvas.rotate(45, mHandsPosX, mHandsPosY);
		RectF handsBounds = new RectF();
		float hstartX = mHandsPosX - handsSize;
		float hendX = mHandsPosX + handsSize;
		float hstartY = mHandsPosY - handsSize;
		float hendY = mHandsPosY + handsSize;
		handsBounds.set(hstartX, hstartY, hendX, hendY);
		// A pin angle above 270 means progress is past 1/3, and the active hand image is then
		// used.
		if(progressRotation > 270){
			hand = hand_act;
		}
		canvas.drawBitmap(hand, null, handsBounds, null);
		canvas.restore();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		final int sh = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		final int sw = getDefaultSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		// The ring is square, sized by the shorter side, but the measured width and height stay
		// the full suggested size.
		final int w = Math.min(sw, sh);

		setMeasuredDimension(sw, sh);

		float scaledR = (float) w * 0.5f;				
        // Example for a 1000-pixel side: pinSize 53, handsSize 65, mRadius 447, and an inner hand
        // radius of 447 - 103 = 344.
        pinSize = (float) w * 0.053f;
        handsSize = (float) w * 0.065f;
        
        // Pulling the radius in by pinSize keeps the pin bitmap inside the square.
        mRadius = scaledR - pinSize;		
        
		// The background square is always centred on the longer side, independent of gravity.
		mBgBounds.set(0, 0, w, w);
		if(sh > w){
			mBgBounds.set(0, (sh-w)/2, w, (sh-w)/2+w);
		}
		if(sw > w){
			mBgBounds.set((sw-w)/2, 0, (sw-w)/2+w, w);
		}
		// Centred on the origin because onDraw translates the canvas to the ring centre first.
		mCircleBounds.set(-mRadius, -mRadius,  mRadius, mRadius);
		
		float radius = (float) (mRadius-0.103*(double) w);
		mThumbPosX = (float) (mRadius * Math.cos((0.0)));
		mThumbPosY = (float) (mRadius * Math.sin((0.0)));
		mHandsPosX = (float) (radius * Math.cos((0.0)));
		mHandsPosY = (float) (radius * Math.sin((0.0)));
		
		
		// One of the two differences is always 0; for example, 1200x1000 with centre gravity gives
		// dx 200, an inset of 100 and a translation X of 600.
		computeInsets(sw - w, sh - w);
		mTranslationOffsetX = mHorizontalInset + scaledR;
		mTranslationOffsetY = mVerticalInset + scaledR;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {

		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			setProgress(bundle.getFloat(INSTNACE_STATE_PROGRESS));
			setMarkerProgress(bundle.getFloat(INSTNACE_STATE_MARKER_PROGRESS));
			final int progressColor = bundle
					.getInt(INSTNACE_STATE_PROGRESS_COLOR);
			// The paints are rebuilt only when a restored color differs from the current one.
			if (progressColor != mProgressColor) {
				mProgressColor = progressColor;
				updateProgressColor();
			}
			final int progressBackgroundColor = bundle
					.getInt(INSTNACE_STATE_PROGRESS_BACKGROUND_COLOR);
			if (progressBackgroundColor != mProgressBackgroundColor) {
				mProgressBackgroundColor = progressBackgroundColor;
				updateBackgroundColor();
			}
			// Hands the nested superclass state back so that View restores its own fields.
			super.onRestoreInstanceState(bundle
					.getParcelable(INSTNACE_STATE_SAVEDSTATE));
			return;
		}
		super.onRestoreInstanceState(state);
	}

	@Override
	protected Parcelable onSaveInstanceState() {

		final Bundle bundle = new Bundle();
		bundle.putParcelable(INSTNACE_STATE_SAVEDSTATE,
				super.onSaveInstanceState());
		bundle.putFloat(INSTNACE_STATE_PROGRESS, mProgress);
		bundle.putFloat(INSTNACE_STATE_MARKER_PROGRESS, mMarkerProgress);
		bundle.putInt(INSTNACE_STATE_PROGRESS_COLOR, mProgressColor);
		bundle.putInt(INSTNACE_STATE_PROGRESS_BACKGROUND_COLOR,
				mProgressBackgroundColor);
		return bundle;
	}

	/**
	 * Places the square in the leftover space: LEFT or TOP gives 0, RIGHT or BOTTOM gives the
	 * whole difference, and any other value centres it with integer halving.
	 */
	@SuppressLint("NewApi") private void computeInsets(int dx, int dy) {
		int layoutDirection;

		int absoluteGravity = mGravity;
		// getLayoutDirection() exists from API 17 on
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			layoutDirection = getLayoutDirection();
			absoluteGravity = Gravity.getAbsoluteGravity(mGravity,
					layoutDirection);
		}

		switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
		case Gravity.LEFT:
			mHorizontalInset = 0;
			break;
		case Gravity.RIGHT:
			mHorizontalInset = dx;
			break;
		case Gravity.CENTER_HORIZONTAL:
		default:
			mHorizontalInset = dx / 2;
			break;
		}
		switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
		case Gravity.TOP:
			mVerticalInset = 0;
			break;
		case Gravity.BOTTOM:
			mVerticalInset = dy;
			break;
		case Gravity.CENTER_VERTICAL:
		default:
			mVerticalInset = dy / 2;
			break;
		}
	}

	/**
	 * For progress up to 1/3, the pin goes from 0 to 270 while the hand holds at 270. Up to 2/3,
	 * both go from 270 to 360 (0.5 gives 315). Above that, the pin stays at 360 and the hand
	 * returns from 360 to 270 at 1.
	 */
	private HashMap<String, Float> getCurrentRotation() {
		HashMap<String,Float> progress = new HashMap<String, Float>();
		if(mProgress <= (1 / 3f)){
			progress.put("pin", 270.0f*mProgress*3);
			progress.put("hands", 270.0f);
		} else if(mProgress > (1 / 3f) && mProgress <= 2*(1 / 3f)){
			progress.put("pin", 270.0f+90.0f*(mProgress-(1/3f))*3);
			progress.put("hands", 270.0f+90.0f*(mProgress-(1/3f))*3);
		} else{
			progress.put("pin", 360.0f);
			progress.put("hands", 360.0f-90.0f*(mProgress-2*(1/3f))*3);
		}
		return progress;
	}

	/**
	 * Maps marker progress to degrees; for example, 0.25 gives 90.
	 */
	private float getMarkerRotation() {
		return  (360.0f * mMarkerProgress);
	}

	private void setWheelSize(final int dimension) {
		mCircleStrokeWidth = dimension;
	}

	private void updateBackgroundColor() {
		mBackgroundColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBackgroundColorPaint.setColor(mProgressBackgroundColor);
		mBackgroundColorPaint.setStyle(Paint.Style.STROKE);
		mBackgroundColorPaint.setStrokeWidth(mCircleStrokeWidth);
		invalidate();
	}

	private void updateMarkerColor() {
		mMarkerColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mMarkerColorPaint.setColor(mProgressBackgroundColor);
		mMarkerColorPaint.setStyle(Paint.Style.STROKE);
		// Integer division halves the width, so a width of 11 becomes 5.
		mMarkerColorPaint.setStrokeWidth(mCircleStrokeWidth / 2);
		invalidate();
	}

	private void updateProgressColor() {
		mProgressColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mProgressColorPaint.setColor(mProgressColor);
		mProgressColorPaint.setStyle(Paint.Style.STROKE);
		mProgressColorPaint.setStrokeWidth(mCircleStrokeWidth);
		mThumbColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mThumbColorPaint.setColor(mProgressColor);
		mThumbColorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mThumbColorPaint.setStrokeWidth(mCircleStrokeWidth);
		invalidate();
	}

	public float getMarkerProgress() {
		return mMarkerProgress;
	}

	public float getProgress() {
		return mProgress;
	}

	public int getProgressColor() {
		return mProgressColor;
	}

	public boolean isMarkerEnabled() {
		return mIsMarkerEnabled;
	}

	public boolean isThumbEnabled() {
		return mIsThumbEnabled;
	}

	public void setMarkerEnabled(boolean enabled) {
		mIsMarkerEnabled = enabled;
	}

	/**
	 * Turns the marker on as a side effect and does not invalidate.
	 */
	public void setMarkerProgress(float progress) {
		mIsMarkerEnabled = true;
		mMarkerProgress = progress;
	}
	
	public void setProgress(float progress) {
		if (progress == mProgress) {
			return;
		}

		// Exactly 1 is kept as 1, because 1 % 1 would give 0 and empty the arc.
		if (progress == 1) {
			mProgress = 1;
			mOverrdraw = false;
		} else {
			// Values of 1 or more wrap and set the overdraw flag; for example, 1.25 stores 0.25
			// with the flag true.
			mProgress = progress % 1.0F;
			mOverrdraw = progress >= 1.0F;
		}

		if (!mIsInitializing) {
			invalidate();
		}
	}

	public void setProgressBackgroundColor(int color) {
		mProgressBackgroundColor = color;
		updateMarkerColor();
		updateBackgroundColor();
	}

	public void setProgressColor(int color) {
		mProgressColor = color;
		updateProgressColor();
	}

	public void setThumbEnabled(boolean enabled) {
		mIsThumbEnabled = enabled;
	}

}
