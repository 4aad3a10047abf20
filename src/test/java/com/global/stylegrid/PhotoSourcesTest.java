/*
 * Follows a photo from its source into a slot. A gallery pick is copied to temp_photo.jpg on
 * external storage and then cropped into the chosen slot. With storage unmounted, the camera is
 * pointed at InternalStorageContentProvider instead. Cancelling either the gallery or the crop
 * must leave the slot's view untouched.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

// The test plays the gallery and the camera app, as Android would.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSourcesTest {

	@Test
	public void galleryPhotoGoesThroughCropIntoTheChosenSlot() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MagThree01_01 editor = Editors.open(MagThree01_01.class, 1);
		Editors.click(editor, R.id.add_photo_2);
		Intent pick = Editors.choose(editor, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(Editors.jpeg(60, 40, Color.RED))));
		Intent crop = shadowOf(editor).peekNextStartedActivity();
		// The picked photo must reach the crop screen as a path under external storage, not as the
		// gallery's URI.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg").getPath(),
				crop.getStringExtra(CropImage.IMAGE_PATH));
		Editors.crop(editor, android.R.id.button1);

		assertEquals(Color.RED, shownColor(slot(editor, 2)));
	}

	@Test
	public void cameraWritesThroughTheProviderWithoutExternalStorage() throws Exception {
		// With storage unmounted, the capture intent must target the provider's CONTENT_URI.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		SquareActivity editor = Editors.open(SquareActivity.class, 1);
		Editors.click(editor, R.id.add_photo_1);
		Intent capture = Editors.choose(editor, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(InternalStorageContentProvider.CONTENT_URI, output);

		// The test writes the photo through the provider as a camera app would, then returns
		// RESULT_OK with no data intent.
		ParcelFileDescriptor file = editor.getContentResolver().openFileDescriptor(output, "w");
		Editors.writeJpeg(new FileOutputStream(file.getFileDescriptor()), 50, 50, Color.BLUE);
		file.close();
		shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
		Editors.crop(editor, android.R.id.button1);

		assertEquals(Color.BLUE, shownColor(slot(editor, 1)));
	}

	@Test
	public void cancelledGalleryOrCropLeavesTheSlotAsItWas() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PortraitActivity editor = Editors.open(PortraitActivity.class, 1);
		View before = slot(editor, 3);

		Editors.click(editor, R.id.txt_add_photo3);
		Intent pick = Editors.choose(editor, AlertDialog.BUTTON_POSITIVE);
		shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// A cancelled pick must not go on to the crop screen.
		assertEquals(null, shadowOf(editor).getNextStartedActivity());

		Editors.click(editor, R.id.txt_add_photo3);
		pick = Editors.choose(editor, AlertDialog.BUTTON_POSITIVE);
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(Editors.jpeg(60, 40, Color.RED))));
		// button2 is Cancel on the crop screen.
		Editors.crop(editor, android.R.id.button2);

		// Same view instance, so the slot was neither replaced nor refilled.
		assertSame(before, slot(editor, 3));
	}

	// the photo of slot n: the layers are stacked f4, f3, f2, f1 in layout_root
	static View slot(Activity editor, int n) {
		ViewGroup root = (ViewGroup) editor.findViewById(R.id.layout_root);
		// Idles first so that UI work posted by the results has run.
		Editors.idle();
		// Slot n is child 4 - n: slot 1 is child 3 and slot 4 is child 0.
		return ((ViewGroup) root.getChildAt(4 - n)).getChildAt(0);
	}

	static int shownColor(View photo) {
		// The centre pixel is snapped to red or blue to absorb JPEG shifts.
		return Editors.nearest(Editors.draw(photo).getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
	}
}
