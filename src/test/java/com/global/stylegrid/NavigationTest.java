/*
 * Checks where each screen leads. The menu entries must start their three grids, and rate must
 * open the store page. Each grid position must start the expected editor with the expected
 * NUMBERFRAME.
 */
package com.global.stylegrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void menuEntriesStartTheirGridsAndRateOpensTheStorePage() {
		MenuTall menu = Robolectric.buildActivity(MenuTall.class).setup().get();
		// Entries and grids are parallel arrays: entry i must start grid i.
		int[] entries = { R.id.txt_style1, R.id.txt_style2, R.id.txt_lanscape };
		Class<?>[] grids = { ChoiceFrameActivityStyle.class,
				ChoiceFrameActivityStylePortrait.class,
				ChoiceFrameActivityStyleLanscape.class };
		for (int i = 0; i < entries.length; i++) {
			menu.findViewById(entries[i]).performClick();
			assertEquals(grids[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.findViewById(R.id.txt_rate).performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.global.stylegrid",
				rate.getDataString());
	}

	@Test
	public void squareGridOpensMagThreeWithPositionPlusOne() {
		// Positions 0 to 57 open frames 1 to 58.
		for (int position = 0; position < 58; position++) {
			assertTap(ChoiceFrameActivityStyle.class, position, MagThree01_01.class, position + 1);
		}
	}

	@Test
	public void portraitGridOpensPortraitEditorWithPositionPlusOne() {
		for (int position = 0; position < 13; position++) {
			assertTap(ChoiceFrameActivityStylePortrait.class, position, PortraitActivity.class, position + 1);
		}
	}

	@Test
	public void landscapeGridSplitsBetweenPortraitStyleAndSquareStyle() {
		// Positions 0 to 10 open PortraitStyleActivity frames 1 to 11; positions 11 to 18 restart
		// at frame 1 in SquareStyleActivity, so position 11 gives frame 1 and position 18 gives
		// frame 8.
		for (int position = 0; position <= 10; position++) {
			assertTap(ChoiceFrameActivityStyleLanscape.class, position, PortraitStyleActivity.class, position + 1);
		}
		for (int position = 11; position <= 18; position++) {
			assertTap(ChoiceFrameActivityStyleLanscape.class, position, SquareStyleActivity.class, position - 10);
		}
	}

	private static void assertTap(Class<? extends Activity> grid, int position,
			Class<?> editor, int frame) {
		// A new grid activity for each tap keeps the started activity queue down to this one tap.
		Activity activity = Robolectric.buildActivity(grid).setup().get();
		GridView gridView = (GridView) activity.findViewById(R.id.gridView1);
		// Fails early if the grid holds fewer items than the position tested.
		assertTrue(position < gridView.getAdapter().getCount());
		// The view is null and the id is 0, so the click listener must work from the position
		// alone.
		gridView.performItemClick(null, position, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(editor.getName(), started.getComponent().getClassName());
		// A missing extra reads as 0, which no expected frame equals.
		assertEquals(frame, started.getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 0));
	}
}
