/*
 * Opens every frame number of each editor in turn. For each one it checks that the overlay
 * ImageView was loaded from the expected drawable, sits directly in layout_root, and has no
 * CustomLayout photo layer drawn above it. A second case checks, for every editor, that the two
 * close labels hide their panels.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

	@Test
	public void everyFrameOpensWithItsOverlayAboveThePhotos() {
		// Frame numbers run on across the lists: here frames 1 to 37 expect af1 to af37 and frames
		// 38 to 58 expect s1 to s21; for MagThree01_02 frames 12 to 14 all expect f10.
		assertFrames(MagThree01_01.class, R.id.img_frame, series("af", 37), series("s", 21));
		assertFrames(MagThree01_02.class, R.id.img_fr, series("f", 11), "f10", "f10", "f10");
		assertFrames(PortraitActivity.class, R.id.img_frame, series("f", 13));
		assertFrames(PortraitCameraActivity.class, R.id.img_frame, series("f", 13));
		assertFrames(SquareActivity.class, R.id.img_frame, series("f", 13));
		assertFrames(PortraitStyleActivity.class, R.id.img_fr, series("p", 11));
		assertFrames(SquareStyleActivity.class, R.id.img_fr, series("ss", 8));
	}

	@Test
	public void panelsCloseWithTheirCloseLabels() {
		Class<?>[] editors = { MagThree01_01.class, MagThree01_02.class, PortraitActivity.class,
				PortraitCameraActivity.class, SquareActivity.class, PortraitStyleActivity.class,
				SquareStyleActivity.class };
		for (Class<?> editor : editors) {
			Activity activity = Editors.open(editor.asSubclass(Activity.class), 1);
			Editors.click(activity, R.id.txt_close_pattern);
			assertEquals(editor.getName(), View.GONE, activity.findViewById(R.id.layout_style).getVisibility());
			Editors.click(activity, R.id.txt_close_layout);
			assertEquals(editor.getName(), View.GONE, activity.findViewById(R.id.layout_fr).getVisibility());
		}
	}

	/**
	 * For example, series("f", 3) gives f1, f2, f3.
	 */
	private static String[] series(String prefix, int count) {
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			names[i] = prefix + (i + 1);
		}
		return names;
	}

	/**
	 * Each element of overlays is either a String[] or a single String; each name in turn takes
	 * the next frame number, counting from 1.
	 */
	private static void assertFrames(Class<? extends Activity> editor, int overlayId, Object... overlays) {
		int frame = 0;
		for (Object names : overlays) {
			for (String name : names instanceof String ? new String[] { (String) names } : (String[]) names) {
				frame++;
				Activity activity = Editors.open(editor, frame);
				ImageView overlay = (ImageView) activity.findViewById(overlayId);
				int expected = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
				String where = editor.getSimpleName() + " frame " + frame;
				assertEquals(where, expected, shadowOf(overlay.getDrawable()).getCreatedFromResId());
				ViewGroup root = (ViewGroup) activity.findViewById(R.id.layout_root);
				assertSame(where, root, overlay.getParent());
				// Children after the overlay's own index draw on top of it, so none of them may be
				// a photo layer.
				for (int i = root.indexOfChild(overlay); i < root.getChildCount(); i++) {
					assertFalse(where, root.getChildAt(i) instanceof CustomLayout);
				}
			}
		}
	}
}
