/*
 * Checks that picking a colour tints the frame overlay with a SRC_ATOP PorterDuffColorFilter of
 * exactly that colour. One case picks a hue on the colour wheel dialog and confirms it. The other
 * clicks all thirty swatches in four editors and checks each swatch in turn.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameColorTest {

	@Test
	public void colorWheelTintsTheOverlayWithTheColourTouchedOnTheRing() {
		MagThree01_01 editor = Editors.open(MagThree01_01.class, 1);
		Editors.click(editor, R.id.btn_color);
		Dialog picker = ShadowDialog.getLatestDialog();
		// The wheel is taken to be the first child of the dialog's content view.
		View wheel = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		float centre = wheel.getWidth() / 2f;

		// the bottom of the ring is hue 90; the picker started from red
		Editors.touch(wheel, MotionEvent.ACTION_DOWN, centre, wheel.getHeight() - 10);
		Editors.touch(wheel, MotionEvent.ACTION_UP, centre, wheel.getHeight() - 10);
		// A tap at the centre confirms the hue picked on the ring; the dialog is then expected to
		// close.
		Editors.touch(wheel, MotionEvent.ACTION_DOWN, centre, centre);
		Editors.touch(wheel, MotionEvent.ACTION_UP, centre, centre);
		Editors.idle();

		assertTint(editor, Color.HSVToColor(new float[] { 90, 1, 1 }));
		assertFalse(picker.isShowing());
	}

	@Test
	public void eachSwatchTintsTheOverlayWithItsColour() {
		Class<?>[] editors = { MagThree01_01.class, PortraitActivity.class,
				PortraitCameraActivity.class, SquareActivity.class };
		for (Class<?> editor : editors) {
			Activity activity = Editors.open(editor.asSubclass(Activity.class), 1);
			// Swatch ids are found by name; %02d pads, so swatch 7 is btn_set_07.
			for (int i = 1; i <= 30; i++) {
				View swatch = activity.findViewById(activity.getResources().getIdentifier(
						String.format("btn_set_%02d", i), "id", activity.getPackageName()));
				swatch.performClick();
				// Each swatch's background must be a ColorDrawable, or this cast fails.
				assertTint(activity, ((ColorDrawable) swatch.getBackground()).getColor());
			}
		}
	}

	private static void assertTint(Activity editor, int color) {
		ImageView overlay = (ImageView) editor.findViewById(R.id.img_frame);
		// Filter equality compares both colour and mode, so any mode other than SRC_ATOP fails
		// even with the right colour.
		assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
				overlay.getDrawable().getColorFilter());
	}
}
