/*
 * Shows a dialog holding one wheel view: a hue ring drawn around a disc that holds the current
 * colour, starting with the colour passed in. A touch outside the disc sets the disc to the fully
 * saturated, fully bright colour at the touch's angle. Lifting a finger inside the disc passes
 * that colour to the listener and closes the dialog.
 */
package com.global.stylegrid;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

// A colour wheel: hues around a ring, the current colour in the centre.
// Touching the ring changes the colour; tapping the centre hands it on.
public class ColorPicker extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private final OnColorChangedListener listener;
	private final int initialColor;

	public ColorPicker(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		this.listener = listener;
		this.initialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Pick a color");
		setContentView(new WheelView(getContext()));
	}

	private class WheelView extends View {
		private final float radius, ring, centerRadius;
		private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		WheelView(Context context) {
			super(context);
			float density = getResources().getDisplayMetrics().density;
			// Sizes are in dp scaled to pixels. At density 2 the view is 400 px square, the ring
			// 64 px wide and the disc 64 px in radius.
			radius = 100 * density;
			ring = 32 * density;
			centerRadius = 32 * density;
			// hue 0 at the right, growing clockwise, as colorAt reads it back
			int[] hues = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
					Color.BLUE, Color.MAGENTA, Color.RED };
			ringPaint.setShader(new SweepGradient(0, 0, hues, null));
			ringPaint.setStyle(Paint.Style.STROKE);
			ringPaint.setStrokeWidth(ring);
			centerPaint.setColor(initialColor);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension((int) (2 * radius), (int) (2 * radius));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.translate(radius, radius);
			// Drawing the stroke at radius minus half its width keeps the ring's outer edge on the
			// view's edge.
			canvas.drawCircle(0, 0, radius - ring / 2, ringPaint);
			canvas.drawCircle(0, 0, centerRadius, centerPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX() - radius, y = event.getY() - radius;
			// Any touch outside the disc counts, even one in the view's corners beyond the ring.
			if (Math.hypot(x, y) > centerRadius) {
				// Because screen y grows downward, atan2 gives clockwise degrees from -180 to 180,
				// which matches the sweep gradient.
				float hue = (float) Math.toDegrees(Math.atan2(y, x));
				// Adding 360 and taking the remainder turns negative angles into the 0..360 hue
				// range, so a touch straight above the centre gives -90, which becomes 270.
				centerPaint.setColor(Color.HSVToColor(new float[] { (hue + 360) % 360, 1, 1 }));
				invalidate();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				listener.colorChanged(centerPaint.getColor());
				dismiss();
			}
			// Returning true for every event keeps the gesture's later moves and its ACTION_UP
			// coming to this view.
			return true;
		}
	}
}
