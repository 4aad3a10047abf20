/*
 * Shows a grid of frame thumbnails in a landscape layout and, when one is tapped, starts another
 * activity with a frame number attached. onCreate first records the default display's size in
 * public static fields, then fills the grid from mThumbIds through ImageAdapterStyleLandscape. The
 * tap handler turns the tapped position into two choices: PortraitStyleActivity or
 * SquareStyleActivity as the target, and an int extra stored under the NUMBERFRAME key.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class ChoiceFrameActivityStyleLanscape extends Activity {
	/**
	 * Holds 19 drawable ids (tp1 to tp19), passed to the adapter in this order, so index i here is
	 * the thumbnail the adapter gets at index i.
	 */
	public int mThumbIds[] = { R.drawable.tp1,R.drawable.tp2,R.drawable.tp3,R.drawable.tp4,R.drawable.tp5,R.drawable.tp6,R.drawable.tp7,R.drawable.tp8,R.drawable.tp9,R.drawable.tp10,
			R.drawable.tp11,R.drawable.tp12,R.drawable.tp13,R.drawable.tp14,R.drawable.tp15,R.drawable.tp16,R.drawable.tp17,R.drawable.tp18,R.drawable.tp19 };
	/**
	 * Key of the frame-number extra. It is static but not final, so reassigning it would change
	 * the key that every later tap writes.
	 */
	public static String NUMBERFRAME = "numberframe";
	/**
	 * Both size fields are static and default to 0 until onCreate runs. Each onCreate overwrites
	 * them with the current default display size, so they keep whatever was read most recently.
	 */
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice_frame_style_landscape);
		// Reads the size before the grid is built, so the static fields are already set by the
		// time any tap starts another activity.
		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();
		GridView gridview = (GridView) findViewById(R.id.gridView1);
		// Shares this activity's mThumbIds array with the adapter.
		gridview.setAdapter(new ImageAdapterStyleLandscape(this, mThumbIds));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Items after the eleventh open the square style, whose frames are numbered from 1 again
				Intent intent = new Intent(ChoiceFrameActivityStyleLanscape.this, PortraitStyleActivity.class);
				if (position > 10) {
					intent = new Intent(ChoiceFrameActivityStyleLanscape.this, SquareStyleActivity.class);
				}
				// Positions 0 to 10 send position + 1 to the portrait activity, for example
				// position 3 sends 4. Positions 11 to 18 send position - 10 to the square
				// activity, for example position 14 sends 4. A position with no matching case
				// starts the chosen activity with no NUMBERFRAME extra.
				switch (position) {
				case 0:
					intent.putExtra(NUMBERFRAME, 1);
					break;
				case 1:
					intent.putExtra(NUMBERFRAME, 2);
					break;
				case 2:
					intent.putExtra(NUMBERFRAME, 3);
					break;
				case 3:
					intent.putExtra(NUMBERFRAME, 4);
					break;
				case 4:
					intent.putExtra(NUMBERFRAME, 5);
					break;
				case 5:
					intent.putExtra(NUMBERFRAME, 6);
					break;
				case 6:
					intent.putExtra(NUMBERFRAME, 7);
					break;
				case 7:
					intent.putExtra(NUMBERFRAME, 8);
					break;
				case 8:
					intent.putExtra(NUMBERFRAME, 9);
					break;
				case 9:
					intent.putExtra(NUMBERFRAME, 10);
					break;
				case 10:
					intent.putExtra(NUMBERFRAME, 11);
					break;
				// Start of the square range: frame 1 belongs to SquareStyleActivity here, while
				// position 0 also sends 1 but to PortraitStyleActivity, so the target class is
				// needed to tell the two apart.
				case 11:
					intent.putExtra(NUMBERFRAME, 1);
					break;
				case 12:
					intent.putExtra(NUMBERFRAME, 2);
					break;
				case 13:
					intent.putExtra(NUMBERFRAME, 3);
					break;
				case 14:
					intent.putExtra(NUMBERFRAME, 4);
					break;
				case 15:
					intent.putExtra(NUMBERFRAME, 5);
					break;
				case 16:
					intent.putExtra(NUMBERFRAME, 6);
					break;
				case 17:
					intent.putExtra(NUMBERFRAME, 7);
					break;
				case 18:
					intent.putExtra(NUMBERFRAME, 8);
					break;
				// From here to position 69 the value goes back to position + 1, for example
				// position 25 sends 26. The target is still SquareStyleActivity because every
				// position above 10 selects it.
				case 19:
					intent.putExtra(NUMBERFRAME, 20);
					break;
				case 20:
					intent.putExtra(NUMBERFRAME, 21);
					break;
				case 21:
					intent.putExtra(NUMBERFRAME, 22);
					break;
				case 22:
					intent.putExtra(NUMBERFRAME, 23);
					break;
				case 23:
					intent.putExtra(NUMBERFRAME, 24);
					break;
				case 24:
					intent.putExtra(NUMBERFRAME, 25);
					break;
				case 25:
					intent.putExtra(NUMBERFRAME, 26);
					break;
				case 26:
					intent.putExtra(NUMBERFRAME, 27);
					break;
				case 27:
					intent.putExtra(NUMBERFRAME, 28);
					break;
				case 28:
					intent.putExtra(NUMBERFRAME, 29);
					break;
				case 29:
					intent.putExtra(NUMBERFRAME, 30);
					break;
				case 30:
					intent.putExtra(NUMBERFRAME, 31);
					break;
				case 31:
					intent.putExtra(NUMBERFRAME, 32);
					break;
				case 32:
					intent.putExtra(NUMBERFRAME, 33);
					break;
				case 33:
					intent.putExtra(NUMBERFRAME, 34);
					break;
				case 34:
					intent.putExtra(NUMBERFRAME, 35);
					break;
				case 35:
					intent.putExtra(NUMBERFRAME, 36);
					break;
				case 36:
					intent.putExtra(NUMBERFRAME, 37);
					break;
				case 37:
					intent.putExtra(NUMBERFRAME, 38);
					break;
				case 38:
					intent.putExtra(NUMBERFRAME, 39);
					break;
				case 39:
					intent.putExtra(NUMBERFRAME, 40);
					break;
				case 40:
					intent.putExtra(NUMBERFRAME, 41);
					break;
				case 41:
					intent.putExtra(NUMBERFRAME, 42);
					break;
				case 42:
					intent.putExtra(NUMBERFRAME, 43);
					break;
				case 43:
					intent.putExtra(NUMBERFRAME, 44);
					break;
				case 44:
					intent.putExtra(NUMBERFRAME, 45);
					break;
				case 45:
					intent.putExtra(NUMBERFRAME, 46);
					break;
				case 46:
					intent.putExtra(NUMBERFRAME, 47);
					break;
				case 47:
					intent.putExtra(NUMBERFRAME, 48);
					break;
				case 48:
					intent.putExtra(NUMBERFRAME, 49);
					break;
				case 49:
					intent.putExtra(NUMBERFRAME, 50);
					break;
				case 50:
					intent.putExtra(NUMBERFRAME, 51);
					break;
				case 51:
					intent.putExtra(NUMBERFRAME, 52);
					break;
				case 52:
					intent.putExtra(NUMBERFRAME, 53);
					break;
				case 53:
					intent.putExtra(NUMBERFRAME, 54);
					break;
				case 54:
					intent.putExtra(NUMBERFRAME, 55);
					break;
				case 55:
					intent.putExtra(NUMBERFRAME, 56);
					break;
				case 56:
					intent.putExtra(NUMBERFRAME, 57);
					break;
				case 57:
					intent.putExtra(NUMBERFRAME, 58);
					break;
				case 58:
					intent.putExtra(NUMBERFRAME, 59);
					break;
				case 59:
					intent.putExtra(NUMBERFRAME, 60);
					break;
				case 60:
					intent.putExtra(NUMBERFRAME, 61);
					break;
				case 61:
					intent.putExtra(NUMBERFRAME, 62);
					break;
				case 62:
					intent.putExtra(NUMBERFRAME, 63);
					break;
				case 63:
					intent.putExtra(NUMBERFRAME, 64);
					break;
				case 64:
					intent.putExtra(NUMBERFRAME, 65);
					break;
				case 65:
					intent.putExtra(NUMBERFRAME, 66);
					break;
				case 66:
					intent.putExtra(NUMBERFRAME, 67);
					break;
				case 67:
					intent.putExtra(NUMBERFRAME, 68);
					break;
				case 68:
					intent.putExtra(NUMBERFRAME, 69);
					break;
				case 69:
					intent.putExtra(NUMBERFRAME, 70);
					break;
				}
				// Starts the activity exactly once per tap and does not finish this one, so
				// pressing back returns to the grid.
				startActivity(intent);
			}
		});
	}
}
