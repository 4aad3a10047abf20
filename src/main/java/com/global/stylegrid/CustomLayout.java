/*
 * A transparent FrameLayout that draws one stroked outline through a list of points. The
 * constructor builds the Path once from the points and sets up the Paint. After that, onDraw only
 * strokes that fixed path with that paint.
 */
package com.global.stylegrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class CustomLayout extends FrameLayout {
	
	Path path;
	Paint paint;
	Region region;
	int strokeColor;
	List<Point> listPoint;


	/**
	 * Precondition: listPoint must hold at least one point, because get(0) throws on an empty
	 * list. The path is not closed, so the last point does not link back to the first.
	 */
	public CustomLayout(Context context,List<Point> listPoint,int strokeColor,int strokeWidth) {
		super(context);
		setBackgroundColor(android.graphics.Color.TRANSPARENT);
		this.listPoint=listPoint;
		this.strokeColor=strokeColor;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
		// Draws this view with a software layer rather than hardware acceleration.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(strokeColor);
		paint.setAntiAlias(true);
		// Starts the path at the first point. Each later point adds a straight segment from the
		// point before it.
		path.moveTo(listPoint.get(0).x, listPoint.get(0).y);
		for (int i = 1; i < listPoint.size(); i++) {
			path.lineTo(listPoint.get(i).x, listPoint.get(i).y);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (paint == null) {
			return;
		}

		// save and restore bracket the drawing, so the clip set here does not carry over to
		// anything drawn after this view.
		canvas.save(Canvas.MATRIX_SAVE_FLAG);
		canvas.drawPath(path, paint);
		canvas.clipPath(path);
		canvas.restore();
		
	}
}
