/*
 * Starts the app from its launcher intent, draws the launched activity's whole window into a
 * bitmap and writes it as a PNG. It then prints where the file went.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// The start, not a test: launches the app as Android's launcher does and
// writes its first screen to target/start.png. Run: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the manifest; its component names the activity class,
		// which is loaded by name.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// The decor view covers the whole window, not just the content view.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Editors.draw(screen);
		// The path is relative to the working directory, so target must exist there.
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getClass().getSimpleName() + " started; its screen is in " + png.getAbsolutePath());
	}
}
