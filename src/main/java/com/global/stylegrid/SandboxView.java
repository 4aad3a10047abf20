package com.global.stylegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

// One photo of the collage: one finger drags it, two fingers pinch to zoom
// and turn to rotate it about their midpoint. Disabled, it lets touches through.
public class SandboxView extends View {

	private final Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private int pointers;
	private float x, y, distance, angle;

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// the photo starts scaled to cover the whole view, centred
		float scale = Math.max((float) w / bitmap.getWidth(),
				(float) h / bitmap.getHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate((w - bitmap.getWidth() * scale) / 2,
				(h - bitmap.getHeight() * scale) / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			float lastX = x, lastY = y, lastDistance = distance, lastAngle = angle;
			measure(event, -1);
			matrix.postTranslate(x - lastX, y - lastY);
			if (pointers > 1 && lastDistance > 0) {
				matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
				matrix.postRotate(angle - lastAngle, x, y);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			measure(event, event.getActionIndex());
			break;
		default:
			measure(event, -1);
			break;
		}
		return true;
	}

	// midpoint, spread and angle of the first two pointers still down
	private void measure(MotionEvent event, int lifted) {
		float[] p = new float[4];
		pointers = 0;
		for (int i = 0; i < event.getPointerCount() && pointers < 2; i++) {
			if (i != lifted) {
				p[pointers * 2] = event.getX(i);
				p[pointers * 2 + 1] = event.getY(i);
				pointers++;
			}
		}
		if (pointers < 2) {
			p[2] = p[0];
			p[3] = p[1];
		}
		x = (p[0] + p[2]) / 2;
		y = (p[1] + p[3]) / 2;
		distance = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
		angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
	}
}
