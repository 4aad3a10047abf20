/*
 * Checks that the portrait camera editor's camera is driven by its preview's surface. Once the
 * surface reports creation, the camera in the activity's mCamera field must be previewing into
 * that same holder. Taking the activity through pause, stop and destroy must leave that camera
 * released.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

	@Test
	public void slotFourShowsTheLiveCameraOnceItsSurfaceExists() {
		PortraitCameraActivity editor = Editors.open(PortraitCameraActivity.class, 1);
		ViewGroup slot4 = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.layout_root)).getChildAt(0);
		// The first child of layout_root is expected to hold the CameraPreview as its own first
		// child; the cast fails if the layout changes.
		CameraPreview preview = (CameraPreview) slot4.getChildAt(0);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();

		// Robolectric never raises a real surface, so the test fires every registered callback
		// itself, as Android would.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}

		// Read by reflection, so renaming mCamera breaks both tests.
		Camera camera = ReflectionHelpers.getField(editor, "mCamera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(holder, shadowOf(camera).getPreviewDisplay());
	}

	@Test
	public void closingTheEditorReleasesTheCamera() {
		ActivityController<PortraitCameraActivity> editor = Robolectric.buildActivity(PortraitCameraActivity.class,
				new Intent().putExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1)).setup();
		Camera camera = ReflectionHelpers.getField(editor.get(), "mCamera");

		editor.pause().stop().destroy();

		assertTrue(shadowOf(camera).isReleased());
	}
}
