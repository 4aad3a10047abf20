/*
 * Shows a grid of frame thumbnails and, when one is tapped, opens MagThree01_01 carrying the
 * chosen frame's number as an int extra. onCreate first stores the screen width and height in
 * static fields. It then inflates the layout, binds an ImageAdapterStyle built over mThumbIds to
 * the grid, and attaches the click handler. The grid position of the tapped cell is the only input
 * to the handler, so the order of mThumbIds decides which number each thumbnail sends.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class ChoiceFrameActivityStyle extends Activity {

	/**
	 * Key under which the frame number is put into the Intent; the started activity has to read
	 * the extra with this same string to get the value.
	 */
	public static String NUMBERFRAME = "numberframe";
	/**
	 * Screen width in pixels, rewritten on every onCreate; being static, it holds the value from
	 * the most recently created instance and stays 0 before any instance has run onCreate.
	 */
	public static int CAMERA_WIDTH;
	/**
	 * Screen height in pixels, set alongside CAMERA_WIDTH with the same lifetime.
	 */
	public static int CAMERA_HEIGHT;
	/**
	 * Grid position indexes this array, so order matters: index 0 (taf1) sends frame 1, index 37
	 * (ts1) sends frame 38, and index 57 (ts21) sends frame 58. Inserting or moving an entry
	 * shifts the number sent by every thumbnail after it.
	 */
	public int[] mThumbIds = { R.drawable.taf1, R.drawable.taf2,
			R.drawable.taf3, R.drawable.taf4, R.drawable.taf5,
			R.drawable.taf6, R.drawable.taf7, R.drawable.taf8,
			R.drawable.taf9, R.drawable.taf10, R.drawable.taf11,
			R.drawable.taf12, R.drawable.taf13, R.drawable.taf14,
			R.drawable.taf15, R.drawable.taf16, R.drawable.taf17,
			R.drawable.taf18, R.drawable.taf19, R.drawable.taf20,
			R.drawable.taf21, R.drawable.taf22, R.drawable.taf23,
			R.drawable.taf24, R.drawable.taf25, R.drawable.taf26,
			R.drawable.taf27, R.drawable.taf28, R.drawable.taf29,
			R.drawable.taf30, R.drawable.taf31, R.drawable.taf32,
			R.drawable.taf33, R.drawable.taf34, R.drawable.taf35,
			R.drawable.taf36, R.drawable.taf37, R.drawable.ts1,
			R.drawable.ts2, R.drawable.ts3, R.drawable.ts4,
			R.drawable.ts5, R.drawable.ts6, R.drawable.ts7,
			R.drawable.ts8, R.drawable.ts9, R.drawable.ts10,
			R.drawable.ts11, R.drawable.ts12, R.drawable.ts13,
			R.drawable.ts14, R.drawable.ts15, R.drawable.ts16,
			R.drawable.ts17, R.drawable.ts18, R.drawable.ts19,
			R.drawable.ts20, R.drawable.ts21 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before findViewById below, since gridView1 only exists once this layout is
		// inflated; otherwise the lookup returns null and setAdapter throws.
		setContentView(R.layout.choice_frame_style);
		// The size is captured here, before the grid is built, so the static fields are already
		// set by the time any thumbnail can be tapped.
		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();
		GridView gridview = (GridView) findViewById(R.id.gridView1);
		// The adapter gets this activity as its context plus the drawable id array, which is what
		// fills the grid cells.
		gridview.setAdapter(new ImageAdapterStyle(this, mThumbIds));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// A fresh Intent is built on each tap, so no extra from an earlier selection
				// carries over to the next one.
				Intent i = new Intent(ChoiceFrameActivityStyle.this, MagThree01_01.class);
				// Frame numbers are 1-based: grid position + 1
				switch (position) {
				case 0:
					i.putExtra(NUMBERFRAME, 1);
					break;
				case 1:
					i.putExtra(NUMBERFRAME, 2);
					break;
				case 2:
					i.putExtra(NUMBERFRAME, 3);
					break;
				case 3:
					i.putExtra(NUMBERFRAME, 4);
					break;
				case 4:
					i.putExtra(NUMBERFRAME, 5);
					break;
				case 5:
					i.putExtra(NUMBERFRAME, 6);
					break;
				case 6:
					i.putExtra(NUMBERFRAME, 7);
					break;
				case 7:
					i.putExtra(NUMBERFRAME, 8);
					break;
				case 8:
					i.putExtra(NUMBERFRAME, 9);
					break;
				case 9:
					i.putExtra(NUMBERFRAME, 10);
					break;
				case 10:
					i.putExtra(NUMBERFRAME, 11);
					break;
				case 11:
					i.putExtra(NUMBERFRAME, 12);
					break;
				case 12:
					i.putExtra(NUMBERFRAME, 13);
					break;
				case 13:
					i.putExtra(NUMBERFRAME, 14);
					break;
				case 14:
					i.putExtra(NUMBERFRAME, 15);
					break;
				case 15:
					i.putExtra(NUMBERFRAME, 16);
					break;
				case 16:
					i.putExtra(NUMBERFRAME, 17);
					break;
				case 17:
					i.putExtra(NUMBERFRAME, 18);
					break;
				case 18:
					i.putExtra(NUMBERFRAME, 19);
					break;
				case 19:
					i.putExtra(NUMBERFRAME, 20);
					break;
				case 20:
					i.putExtra(NUMBERFRAME, 21);
					break;
				case 21:
					i.putExtra(NUMBERFRAME, 22);
					break;
				case 22:
					i.putExtra(NUMBERFRAME, 23);
					break;
				case 23:
					i.putExtra(NUMBERFRAME, 24);
					break;
				case 24:
					i.putExtra(NUMBERFRAME, 25);
					break;
				case 25:
					i.putExtra(NUMBERFRAME, 26);
					break;
				case 26:
					i.putExtra(NUMBERFRAME, 27);
					break;
				case 27:
					i.putExtra(NUMBERFRAME, 28);
					break;
				case 28:
					i.putExtra(NUMBERFRAME, 29);
					break;
				case 29:
					i.putExtra(NUMBERFRAME, 30);
					break;
				case 30:
					i.putExtra(NUMBERFRAME, 31);
					break;
				case 31:
					i.putExtra(NUMBERFRAME, 32);
					break;
				case 32:
					i.putExtra(NUMBERFRAME, 33);
					break;
				case 33:
					i.putExtra(NUMBERFRAME, 34);
					break;
				case 34:
					i.putExtra(NUMBERFRAME, 35);
					break;
				case 35:
					i.putExtra(NUMBERFRAME, 36);
					break;
				case 36:
					i.putExtra(NUMBERFRAME, 37);
					break;
				case 37:
					i.putExtra(NUMBERFRAME, 38);
					break;
				case 38:
					i.putExtra(NUMBERFRAME, 39);
					break;
				case 39:
					i.putExtra(NUMBERFRAME, 40);
					break;
				case 40:
					i.putExtra(NUMBERFRAME, 41);
					break;
				case 41:
					i.putExtra(NUMBERFRAME, 42);
					break;
				case 42:
					i.putExtra(NUMBERFRAME, 43);
					break;
				case 43:
					i.putExtra(NUMBERFRAME, 44);
					break;
				case 44:
					i.putExtra(NUMBERFRAME, 45);
					break;
				case 45:
					i.putExtra(NUMBERFRAME, 46);
					break;
				case 46:
					i.putExtra(NUMBERFRAME, 47);
					break;
				case 47:
					i.putExtra(NUMBERFRAME, 48);
					break;
				case 48:
					i.putExtra(NUMBERFRAME, 49);
					break;
				case 49:
					i.putExtra(NUMBERFRAME, 50);
					break;
				case 50:
					i.putExtra(NUMBERFRAME, 51);
					break;
				case 51:
					i.putExtra(NUMBERFRAME, 52);
					break;
				case 52:
					i.putExtra(NUMBERFRAME, 53);
					break;
				case 53:
					i.putExtra(NUMBERFRAME, 54);
					break;
				case 54:
					i.putExtra(NUMBERFRAME, 55);
					break;
				case 55:
					i.putExtra(NUMBERFRAME, 56);
					break;
				case 56:
					i.putExtra(NUMBERFRAME, 57);
					break;
				case 57:
					i.putExtra(NUMBERFRAME, 58);
					break;
				case 58:
					i.putExtra(NUMBERFRAME, 59);
					break;
				case 59:
					i.putExtra(NUMBERFRAME, 60);
					break;
				case 60:
					i.putExtra(NUMBERFRAME, 61);
					break;
				case 61:
					i.putExtra(NUMBERFRAME, 62);
					break;
				case 62:
					i.putExtra(NUMBERFRAME, 63);
					break;
				case 63:
					i.putExtra(NUMBERFRAME, 64);
					break;
				case 64:
					i.putExtra(NUMBERFRAME, 65);
					break;
				case 65:
					i.putExtra(NUMBERFRAME, 66);
					break;
				case 66:
					i.putExtra(NUMBERFRAME, 67);
					break;
				case 67:
					i.putExtra(NUMBERFRAME, 68);
					break;
				case 68:
					i.putExtra(NUMBERFRAME, 69);
					break;
				case 69:
					i.putExtra(NUMBERFRAME, 70);
					break;
				}
				// finish() is not called, so this grid stays on the back stack and the user
				// returns to it from the started screen.
				startActivity(i);
			}
		});
	}	
}
