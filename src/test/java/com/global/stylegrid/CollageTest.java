/*
 * Drives the frame 1 editor of MagThree01_01 end to end. It fills slots from the gallery, saves or
 * shares, and checks the pixels of the saved collage. A separate case checks that save and share
 * in three other editors report failure when the folder cannot be made, and start nothing. The
 * last case drags and pinches the selected photo through touches on layout_root and checks that
 * only that photo changes.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics mode draws and decodes real pixels, which every pixel check here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

	private MagThree01_01 editor;
	private ViewGroup root;

	@Before
	public void openFrameOne() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Work handed to an AsyncTask runs at once on the calling thread; Editors.idle then
		// delivers anything it posts to the main looper, so a save has finished before the
		// assertions run.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		editor = Editors.open(MagThree01_01.class, 1);
		root = (ViewGroup) editor.findViewById(R.id.layout_root);
	}

	@Test
	public void savedCollageShowsEachPhotoOnlyInsideItsPolygon() throws Exception {
		Editors.addFromGallery(editor, R.id.add_photo_1, Color.RED);
		Editors.addFromGallery(editor, R.id.txt_add_photo3, Color.BLUE);
		Editors.idle();

		// The toast checked next shows that this button saves.
		Editors.click(editor, R.id.txt_mix_style_three);

		assertEquals("Photo is saved to StyleGrid folder", ShadowToast.getTextOfLatestToast());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "StyleGrid").listFiles();
		// Exactly one file is expected, so a second save or a leftover file fails here.
		assertEquals(1, saved.length);
		Bitmap collage = BitmapFactory.decodeFile(saved[0].getPath());
		// The width is used on both axes, so the collage is taken to be square; (size/4, size/4)
		// is the centre of the top left quarter.
		int size = collage.getWidth();
		// slot 1 is the top left quarter of frame 1, slot 3 the top right one
		assertColor(Color.RED, collage.getPixel(size / 4, size / 4));
		assertColor(Color.BLUE, collage.getPixel(size * 3 / 4, size / 4));
		// The bottom left quarter got no photo, so red must not reach it; it is compared only with
		// red because its colour is otherwise unknown.
		assertNotEquals(Color.RED, Editors.nearest(collage.getPixel(size / 4, size * 3 / 4)));
	}

	@Test
	public void shareSavesThenOffersTheSavedFile() {
		// Share must save first and then offer the file through a chooser that wraps ACTION_SEND
		// with the file as EXTRA_STREAM.
		Editors.click(editor, R.id.txt_style);

		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		File file = new File(stream.getPath());
		assertTrue(file.exists());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "StyleGrid"), file.getParentFile());
	}

	@Test
	public void failedSaveOrShareIsNotReportedAsSaved() throws Exception {
		// a file where the StyleGrid folder should be: the folder can't be made
		new File(Environment.getExternalStorageDirectory(), "StyleGrid").createNewFile();
		// For each editor, both save and share are tried; each must toast the failure and start no
		// activity, so no chooser may open after a failed save.
		Class<?>[] editors = { PortraitActivity.class, SquareActivity.class, PortraitCameraActivity.class };
		for (Class<?> editor : editors) {
			Activity activity = Editors.open(editor.asSubclass(Activity.class), 1);
			for (int button : new int[] { R.id.txt_mix_style_three, R.id.txt_style }) {
				Editors.click(activity, button);
				assertEquals(editor.getName(), "Photo could not be saved", ShadowToast.getTextOfLatestToast());
				assertNull(shadowOf(activity).getNextStartedActivity());
			}
		}
	}

	@Test
	public void selectedPhotoAloneIsDraggedAndPinched() {
		// Layers sit in layout_root in reverse slot order, so child 3 holds slot 1 and child 2
		// holds slot 2.
		View photo1 = ((ViewGroup) root.getChildAt(3)).getChildAt(0);
		View photo2 = ((ViewGroup) root.getChildAt(2)).getChildAt(0);
		Bitmap photo1Before = Editors.draw(photo1);
		// Clicking photo2 selects slot 2; the touches below go to root, and only the selected
		// photo may react.
		Editors.click(editor, R.id.photo2);
		int size = photo2.getWidth();
		assertTrue(Color.alpha(Editors.draw(photo2).getPixel(5, 5)) > 0);

		// A 40 px drag right and down leaves a 40 px empty band at the photo's top and left, so
		// (20, 20) turns transparent while (60, 60) stays covered.
		Editors.touch(root, MotionEvent.ACTION_DOWN, 100, 100);
		Editors.touch(root, MotionEvent.ACTION_MOVE, 140, 140);
		Editors.touch(root, MotionEvent.ACTION_UP, 140, 140);

		assertTrue(Editors.draw(photo1).sameAs(photo1Before));
		Bitmap dragged = Editors.draw(photo2);
		assertEquals(0, Color.alpha(dragged.getPixel(20, 20)));
		assertTrue(Color.alpha(dragged.getPixel(60, 60)) > 0);

		float c = size / 2f;
		Editors.touch(root, MotionEvent.ACTION_DOWN, c - 40, c);
		// The pointer index, shifted into the action, marks the second finger going down; both
		// fingers start 80 px apart about the centre c.
		Editors.touch(root, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				c - 40, c, c + 40, c);
		// Spreading the fingers to 160 px apart about the same midpoint doubles their distance,
		// which gives a scale factor of 2.
		Editors.touch(root, MotionEvent.ACTION_MOVE, c - 80, c, c + 80, c);
		// twice as large about the centre: the empty band at the top left is covered again
		assertTrue(Color.alpha(Editors.draw(photo2).getPixel(20, 20)) > 0);
		assertTrue(Editors.draw(photo1).sameAs(photo1Before));
	}

	/**
	 * The raw pixel is shown in hex as the failure message, while the comparison uses the colour
	 * snapped by Editors.nearest.
	 */
	private static void assertColor(int expected, int pixel) {
		assertEquals(Integer.toHexString(pixel), expected, Editors.nearest(pixel));
	}
}
