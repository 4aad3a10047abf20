package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Plays the user and the other apps around the editors: the gallery, the
// camera app and the crop screen.
class Editors {

	/**
	 * NUMBERFRAME picks the frame. Frames count from 1.
	 */
	static <T extends Activity> T open(Class<T> editor, int frame) {
		Intent intent = new Intent().putExtra(ChoiceFrameActivityStyle.NUMBERFRAME, frame);
		return Robolectric.buildActivity(editor, intent).setup().get();
	}

	static void idle() {
		// Runs the work posted to the main looper, such as dialogs, toasts and results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idles after the click so whatever the click posted has run before the caller checks.
		idle();
	}

	// answers the ADD PHOTO dialog: BUTTON_POSITIVE is GALLERY, BUTTON_NEGATIVE CAMERA
	static Intent choose(Activity activity, int button) {
		// Takes the latest dialog, so call it right after the click that showed it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		// Takes the started intent off the queue; null if nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void writeJpeg(OutputStream out, int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// Even at quality 100 JPEG shifts colours, hence nearest().
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		// Closes the stream; callers pass a fresh one.
		out.close();
	}

	static File jpeg(int width, int height, int color) throws IOException {
		File file = File.createTempFile("photo", ".jpg");
		writeJpeg(new FileOutputStream(file), width, height, color);
		return file;
	}

	// the crop screen the editor started, with its Save (button1) or Cancel
	// (button2) pressed, and its result handed back to the editor
	static void crop(Activity editor, int button) {
		Intent request = shadowOf(editor).getNextStartedActivity();
		// Fails if the editor started anything but the crop screen first.
		assertEquals(CropImage.class.getName(), request.getComponent().getClassName());
		CropImage crop = Robolectric.buildActivity(CropImage.class, request).setup().get();
		crop.findViewById(button).performClick();
		// The crop screen's result code and intent go back to the editor, as they would when it
		// finishes.
		shadowOf(editor).receiveResult(request, shadowOf(crop).getResultCode(),
				shadowOf(crop).getResultIntent());
	}

	// the gallery hands back a photo of that colour for the slot of addButton
	static void addFromGallery(Activity editor, int addButton, int color) throws IOException {
		click(editor, addButton);
		Intent pick = choose(editor, AlertDialog.BUTTON_POSITIVE);
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(android.net.Uri.fromFile(jpeg(60, 40, color))));
		crop(editor, android.R.id.button1);
	}

	// JPEG shifts colours a little: red or blue within a margin, else the pixel
	static int nearest(int pixel) {
		// One channel above 200 and the other two below 60 counts as that colour; 0xFFFA0305 maps
		// to RED.
		return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60 ? Color.RED
				: Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60 ? Color.BLUE : pixel;
	}

	static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	// one touch event, its pointers at x0, y0, x1, y1 ...
	static void touch(View view, int action, float... xy) {
		// A trailing odd value is ignored. Pointer ids are 0 to count - 1.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same; no meta state, x and y precision of 1.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		// The event is recycled after dispatch, so views must not keep it.
		event.recycle();
	}
}
