/*
 * Shows a camera's live preview on this view's surface. The constructor registers the view as its
 * own surface callback. Each time the surface is created or changed, the camera is pointed at the
 * holder and the preview is started. A null camera skips both steps.
 */
package com.global.stylegrid;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

// Shows the camera's live preview on its surface.
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private final Camera mCamera;

	public CameraPreview(Context context, Camera camera) {
		super(context);
		mCamera = camera;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		startPreview(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mCamera != null) {
			// Stopping first lets the preview restart on the surface's new size or format.
			mCamera.stopPreview();
		}
		startPreview(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	private void startPreview(SurfaceHolder holder) {
		if (mCamera == null) {
			return;
		}
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (IOException e) {
			Log.d("CameraPreview", "Error setting camera preview", e);
		}
	}
}
