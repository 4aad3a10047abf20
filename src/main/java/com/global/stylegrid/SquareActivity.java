/*
 * Builds a four-photo collage screen in which one of thirteen frame designs, chosen by an int
 * extra, is drawn over four stacked photo layers, each given a list of corner points scaled from
 * fractions of the collage size. An add-photo control records the target layer in photoSlot. The
 * gallery or camera result then lands in the shared temp file mFileTemp and passes through the
 * crop screen, and onActivityResult decodes that file into a fresh photo view for the recorded
 * layer. The save and share controls snapshot the whole collage into a bitmap and hand it to
 * SaveThread, which writes a JPEG off the main thread, registers it with the media scanner and
 * then shows a toast or a share chooser. The color picker and setShapeColor tint the frame
 * overlay.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One listener serves every button wired in onCreate, dispatched by view id. The ColorPicker
 * callback arrives through colorChanged.
 */
public class SquareActivity extends Activity implements View.OnClickListener,
		ColorPicker.OnColorChangedListener {

	/**
	 * A single file name is reused for every gallery pick, camera shot and crop, so each new photo
	 * overwrites the previous one before it is decoded into its slot.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * The three request codes must stay distinct, because onActivityResult routes each returning
	 * result by them alone.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;

	/**
	 * Collage container whose size onCreate sets to widths x heights; it is also the view
	 * snapshotted when saving or sharing.
	 */
	private FrameLayout lsave;
	private View vPhoto1, vPhoto2, vPhoto3, vPhoto4;
	private ImageView imgFrame;
	/**
	 * Photo layers. Each one must hold its photo view as child 0, because onClick enables and
	 * disables slots through getChildAt(0).
	 */
	private FrameLayout f1, f2, f3, f4;
	/**
	 * Text overlay added above the photo layers and under the frame image; it starts empty.
	 */
	TextView t;

	// for text
	private TextView picOne, picTwo, picFour;
	private TextView txtMix, txtColor, txtCloseStyle, txtShowStyle;
	private TextView save;
	private TextView addPhoto1, addPhoto2, addPhoto3, addPhoto4;
	private RelativeLayout layoutFrame;
	private RelativeLayout layoutStyle;
	/**
	 * Current bitmap for each slot. They start as demo drawables and are replaced when a cropped
	 * photo comes back.
	 */
	private Bitmap bPhoto1, bPhoto2, bPhoto3, bPhoto4;
	/**
	 * Slot (1 to 4) that the next crop result is written into. The add-photo cases set it, and
	 * onActivityResult reads it; the select-only buttons leave it unchanged.
	 */
	private int photoSlot = 1;
	private LinearLayout blayout;
	private LinearLayout layout3;
	/**
	 * Temp image shared by the gallery copy, the camera output and the crop step; onCreate chooses
	 * its location once.
	 */
	private File mFileTemp;
	/**
	 * height and width are the display size in pixels; widths and heights are the collage size
	 * derived from the display width.
	 */
	private int height, width, heights, widths, iStroke;
	/**
	 * Frame design number taken from the launching intent; it selects the overlay drawable and the
	 * point lists.
	 */
	int iFrame = 1;
	/**
	 * Corner points for f1 to f4 in that order, in collage pixel coordinates, passed to each
	 * CustomLayout when it is built.
	 */
	private List<Point> l, l2, l3, l4;

	/**
	 * Order matters here. widths and heights must be computed before the point lists, which are
	 * scaled from them, and the lists must be filled before the CustomLayouts that receive them
	 * are constructed.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portrait_activity);

		lsave = (FrameLayout) findViewById(R.id.layout_root);
		imgFrame = (ImageView) findViewById(R.id.img_frame);

		save = (TextView) findViewById(R.id.save);
		save.setOnClickListener(this);

		layout3 = (LinearLayout) findViewById(R.id.layout_3);
		blayout = (LinearLayout) findViewById(R.id.bottom_layout);

		addPhoto1 = (TextView) findViewById(R.id.add_photo_1);
		addPhoto1.setOnClickListener(this);

		addPhoto2 = (TextView) findViewById(R.id.add_photo_2);
		addPhoto2.setOnClickListener(this);

		addPhoto3 = (TextView) findViewById(R.id.txt_add_photo3);
		addPhoto3.setOnClickListener(this);

		addPhoto4 = (TextView) findViewById(R.id.txt_add_p4);
		addPhoto4.setOnClickListener(this);

		txtMix = (TextView) findViewById(R.id.txt_mix_style_three);
		txtMix.setOnClickListener(this);

		txtColor = (TextView) findViewById(R.id.btn_color);
		txtColor.setOnClickListener(this);
		
		layoutFrame = (RelativeLayout) findViewById(R.id.layout_fr);
		layoutStyle = (RelativeLayout) findViewById(R.id.layout_style);

		txtCloseStyle = (TextView) findViewById(R.id.txt_close_pattern);
		txtShowStyle = (TextView) findViewById(R.id.txt_style);

		txtCloseStyle.setOnClickListener(this);
		txtShowStyle.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		// Only the display's pixel size is read. The collage size below depends on the width
		// alone.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		height = dm.heightPixels;
		width = dm.widthPixels;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lsave
				.getLayoutParams();

		// The collage keeps a 2:3 ratio at eight ninths of the screen width. On a 1080-pixel-wide
		// display, heights = 1080*12/9 = 1440 and widths = 1080*8/9 = 960, using integer
		// arithmetic.
		heights = width * 12 / 9;
		widths = width * 8 / 9;
		// Integer division truncates, so for widths 960 this gives 960/38 = 25, not 25.26.
		iStroke = (widths / 38);
		// These params are changed in place before the first layout pass, so lsave is measured at
		// the new size. The cast requires lsave's parent to be a LinearLayout.
		params.width = widths;
		params.height = heights;

		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);

		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);

		picFour = (TextView) findViewById(R.id.txt_select_p4);
		picFour.setOnClickListener(this);

		// The temp file goes to external storage when it is mounted and to app-private storage
		// otherwise. takePicture checks the storage state again at capture time to choose the
		// matching output URI.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}

		// Loads one typeface from the app assets and applies it to every button label and to the
		// overlay text.
		Typeface font = Typeface
				.createFromAsset(getAssets(), "font.ttf");

		addPhoto1.setTypeface(font);
		addPhoto2.setTypeface(font);
		save.setTypeface(font);
		picOne.setTypeface(font);
		picTwo.setTypeface(font);

		addPhoto3.setTypeface(font);
		txtCloseStyle.setTypeface(font);
		txtShowStyle.setTypeface(font);
		txtMix.setTypeface(font);

		addPhoto4.setTypeface(font);
		picFour.setTypeface(font);
		txtColor.setTypeface(font);
		
		// l is filled directly by each case below, while l2, l3 and l4 are replaced by new lists
		// inside each case.
		l = new ArrayList<Point>();
		l2 = new ArrayList<Point>();
		l3 = new ArrayList<Point>();
		l4 = new ArrayList<Point>();

		// Defaults to design 1 when the extra is absent. A value outside 1 to 13 matches no case,
		// which leaves the overlay image from the layout and all four point lists empty.
		iFrame = getIntent().getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME,
				1);
		// Each case pairs a frame drawable with the point lists for the four layers. Every
		// coordinate is a fraction of widths or heights, cast to int, which truncates toward zero.
		switch (iFrame) {
		case 1:
			imgFrame.setImageResource(R.drawable.f1);
			// For a 960x1440 collage this polygon is (0,0), (960,0), (960,489), (0,244):
			// heights*0.34 = 489.6 becomes 489 and heights*0.17 = 244.8 becomes 244.
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.34f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.17f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.58f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.73f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			// l3 in this design spans the full collage rectangle.
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));

			l4 = new ArrayList<Point>();
			// In designs 1, 3 and 7, l4 holds a single point.
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));

			break;

		case 2:
			imgFrame.setImageResource(R.drawable.f2);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.14f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.36f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.63f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.55f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.1f)));
			// A five-point outline. For 960x1440 it runs (0,0), (960,0), (960,144), (240,1440),
			// (0,1440).
			l3.add(new Point((int) (widths * 0.25f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 3:
			imgFrame.setImageResource(R.drawable.f3);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.16f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.38f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.68f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.595f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			break;

		case 4:
			imgFrame.setImageResource(R.drawable.f4);
			// In this design the lists for f1, f2 and f3 start at non-zero offsets, so each
			// layer's outline sits in a different band of the collage.
			l.add(new Point((int) (widths * 0.12f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.28f)));
			l.add(new Point((int) (widths * 0.63f), (int) (heights * 0.38f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.28f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.64f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.86f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.6f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.6f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 5:
			imgFrame.setImageResource(R.drawable.f5);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.29f), (int) (heights * 0.39f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.28f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.71f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.28f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.38f)));
			l3.add(new Point((int) (widths * 0.19f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 6:
			imgFrame.setImageResource(R.drawable.f6);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.37f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.25f)));
			
			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.25f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.66f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			// Three points only, so this layer's outline is a triangle; the same holds for l in
			// design 7.
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.62f)));
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 7:
			imgFrame.setImageResource(R.drawable.f7);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.6f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.65f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.25f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			break;

		case 8:
			imgFrame.setImageResource(R.drawable.f8);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.25f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.66f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.25f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 0.17f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 9:
			imgFrame.setImageResource(R.drawable.f9);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.31f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 0.8f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 0.17f), (int) (heights * 1.0f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.87f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.454f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 10:
			imgFrame.setImageResource(R.drawable.f10);
			l.add(new Point((int) (widths * 0.2f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 1.0f), (int) (heights * 0.33f)));
			l.add(new Point((int) (widths * 0.42f), (int) (heights * 0.47f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.2f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l2.add(new Point((int) (widths * 0.7f), (int) (heights * 1.0f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.7f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.48f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		case 11:
			imgFrame.setImageResource(R.drawable.f11);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.71f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.62f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.53f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 0.71f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 0.2f), (int) (heights * 1.0f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.62f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.41f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;
		case 12:
			imgFrame.setImageResource(R.drawable.f12);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.73f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.2f), (int) (heights * 1.0f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.42f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.22f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.83f)));
			l3.add(new Point((int) (widths * 0.0f), (int) (heights * 0.6f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;
		case 13:
			imgFrame.setImageResource(R.drawable.f13);
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l.add(new Point((int) (widths * 0.59f), (int) (heights * 0.0f)));
			// Design 13 uses axis-aligned rectangles. f1 is the top-left block of 0.59 by 0.55, f2
			// is the block below it, f3 is the top-right block down to 0.42, and f4 spans the
			// whole collage.
			l.add(new Point((int) (widths * 0.59f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.0f), (int) (heights * 0.55f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 0.55f)));
			l2.add(new Point((int) (widths * 0.59f), (int) (heights * 0.55f)));
			l2.add(new Point((int) (widths * 0.59f), (int) (heights * 1.0f)));
			l2.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			
			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.59f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l3.add(new Point((int) (widths * 1.0f), (int) (heights * 0.42f)));
			l3.add(new Point((int) (widths * 0.59f), (int) (heights * 0.42f)));
			
			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.0f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.0f)));
			l4.add(new Point((int) (widths * 0.0f), (int) (heights * 1.0f)));
			break;

		}

		// Each slot starts with a demo bitmap decoded from resources. Slots 1, 3 and 4 decode
		// demo_one separately, so they hold distinct Bitmap objects.
		bPhoto1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// Each layer receives its point list together with Color.WHITE and 0. The SandboxView
		// added next becomes child 0.
		f1 = new CustomLayout(this, l, Color.WHITE, 0);
		f1.addView(vPhoto1);

		bPhoto2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		f2 = new CustomLayout(this, l2, Color.WHITE, 0);
		f2.addView(vPhoto2);

		bPhoto3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3 = new CustomLayout(this, l3, Color.WHITE, 0);
		f3.addView(vPhoto3);

		bPhoto4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto4 = new SandboxView(this, bPhoto4);
		f4 = new CustomLayout(this, l4, Color.WHITE, 0);
		f4.addView(vPhoto4);

		// Clears any children from the inflated layout, so the stack built below alone defines
		// lsave's content and drawing order.
		lsave.removeAllViews();

		// Created with the application context and empty text. It is positioned in collage pixels.
		t = new TextView(getApplicationContext());
		t.setText("");
		t.setTextColor(Color.BLACK);
		// For 960x1440 this places the text at x = 960/2.75, about 349, and y = 1440/2.09, about
		// 689. The size is 1440/60 = 24 by integer division, in scaled pixels.
		t.setX(widths / 2.75f);
		t.setY(heights / 2.09f);
		t.setTypeface(font);
		t.setTextSize(heights / 60);

		// Children added later are drawn on top. The result is f4 at the bottom, then f3, f2, f1,
		// the text, and the frame image over everything.
		lsave.addView(f4);
		lsave.addView(f3);
		lsave.addView(f2);
		lsave.addView(f1);
		lsave.addView(t);
		lsave.addView(imgFrame);

	}

	/**
	 * Select buttons enable exactly one slot's photo view and animate its layer. Add-photo buttons
	 * also record photoSlot and ask for a source. The style buttons snapshot and save the collage.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_1:
			// Enabling only the chosen slot's child and disabling the other three means a single
			// photo view is enabled at a time.
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);

			// A fresh animation from R.anim.scale1 is loaded on each tap and played on the whole
			// layer to show which slot was picked.
			Animation shake = AnimationUtils.loadAnimation(SquareActivity.this,
					R.anim.scale1);
			f1.startAnimation(shake);
			break;
		case R.id.photo2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation sh = AnimationUtils.loadAnimation(SquareActivity.this,
					R.anim.scale1);
			f2.startAnimation(sh);
			break;

		case R.id.txt_select_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			Animation sh4 = AnimationUtils.loadAnimation(SquareActivity.this,
					R.anim.scale1);
			f4.startAnimation(sh4);
			break;
		// photoSlot must be set before the dialog opens, because the crop result that returns much
		// later is applied to whatever slot it names at that moment.
		case R.id.add_photo_1:
			photoSlot = 1;
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);

			// The positive button opens the gallery and the negative button opens the camera. Both
			// paths end at startCropImage through onActivityResult.
			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// The picked image is later copied into mFileTemp. The shape
									// of the final image comes from the crop step in
									// startCropImage, not from this request.
									Intent intent = new Intent(Intent.ACTION_PICK,
										        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									intent.putExtra("aspectX", 3);
								    intent.putExtra("aspectY", 4);
								    // indicate output X and Y
								    intent.putExtra("outputX", 1200);
								    intent.putExtra("outputY", 1800);
									startActivityForResult(intent,
											REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// The camera path writes straight to the temp location, with
									// no copy step.
									takePicture();
								}
							}).show();

			break;
		// Same flow as slot 1, targeting slot 2.
		case R.id.add_photo_2:
			photoSlot = 2;
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);

			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent intent = new Intent(Intent.ACTION_PICK,
									        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									    // set crop properties
									    intent.putExtra("aspectX", 3);
									    intent.putExtra("aspectY", 4);
									    // indicate output X and Y
									    intent.putExtra("outputX", 1200);
									    intent.putExtra("outputY", 1800);
									   
												startActivityForResult(intent, REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									takePicture();
								}
							}).show();
			break;
		// Same flow, targeting slot 3.
		case R.id.txt_add_photo3:
			photoSlot = 3;
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);

			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent intent = new Intent(Intent.ACTION_PICK,
									        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									    // set crop properties
									    intent.putExtra("aspectX", 3);
									    intent.putExtra("aspectY", 4);
									    // indicate output X and Y
									    intent.putExtra("outputX", 1200);
									    intent.putExtra("outputY", 1800);
										startActivityForResult(
										          intent,
												REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									takePicture();
								}
							}).show();
			break;
		// Same flow, targeting slot 4.
		case R.id.txt_add_p4:
			photoSlot = 4;
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);

			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent intent = new Intent(Intent.ACTION_PICK,
									        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									    // set crop properties
									    intent.putExtra("aspectX", 3);
									    intent.putExtra("aspectY", 4);
									    // indicate output X and Y
									    intent.putExtra("outputX", 1200);
									    intent.putExtra("outputY", 1800);
										startActivityForResult(
											        intent,
													REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									takePicture();
								}
							}).show();
			break;
		// Saves the collage without sharing. The snapshot is taken here on the main thread, before
		// the background task starts.
		case R.id.txt_mix_style_three:

			Bitmap bmp = getBitmapFromView(lsave);
			new SaveThread(bmp, false).execute();

			break;
			
		// Same snapshot, but SaveThread is told to open a share chooser once the file is written.
		case R.id.txt_style:
			Bitmap bmp1 = getBitmapFromView(lsave);
			new SaveThread(bmp1, true).execute();

			break;
		// Despite its id, this button selects and animates slot 3 in the same way as the other
		// select buttons.
		case R.id.save:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);

			Animation save = AnimationUtils.loadAnimation(SquareActivity.this,
					R.anim.scale1);
			f3.startAnimation(save);

			break;

		// Opens the picker starting at red; each chosen color comes back through colorChanged.
		case R.id.btn_color:
			Toast.makeText(getApplicationContext(), "color", Toast.LENGTH_LONG).show();
			new ColorPicker(SquareActivity.this, this, Color.RED).show();
			
			break;
		// Hides the layoutFrame panel.
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	/**
	 * Asks a camera app to write its capture to the temp location and reports with a toast when no
	 * app can handle the intent.
	 */
	private void takePicture() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			Uri mImageCaptureUri = null;
			String state = Environment.getExternalStorageState();
			// A file URI is usable only when external storage is mounted, because mFileTemp was
			// placed there in that case. Otherwise the provider's content URI is passed instead.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mImageCaptureUri = Uri.fromFile(mFileTemp);
			} else {
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			// Extra flag passed to the camera app along with the output URI.
			intent.putExtra("return-data", true);
			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(SquareActivity.this, "No camera app found",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sends a gallery result through a copy into mFileTemp and then to cropping, sends a camera
	 * result straight to cropping, and loads a crop result into the slot named by photoSlot.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result returns here without reaching super.onActivityResult.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_CODE_GALLERY:

			// copy the picked image into the temp file before cropping
			try (InputStream inputStream = getContentResolver()
						.openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				// Closing the output before startCropImage makes sure every byte is in the file
				// before the crop screen opens it. The try block closes both streams again at its
				// end.
				fileOutputStream.close();
				inputStream.close();
				
				startCropImage();

			} catch (Exception e) {

				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(SquareActivity.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}

			break;
		case REQUEST_CODE_TAKE_PICTURE:
			// The camera already wrote to the temp location given as EXTRA_OUTPUT, so cropping can
			// start at once.
			startCropImage();
			break;
		case REQUEST_CODE_CROP_IMAGE:
			// A missing path ends handling here, also skipping super.onActivityResult. When a path
			// is present, the image is still decoded from mFileTemp rather than from that path.
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			if (path == null) {

				return;
			}
			// The cropped image replaces the photo view of the slot recorded when the add-photo
			// button was tapped. A photoSlot outside 1 to 4 changes nothing.
			if (photoSlot == 1) {
				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView s = new SandboxView(getBaseContext(), bPhoto1);
				// Removing all views before adding the new one keeps the new view as child 0,
				// which onClick relies on.
				f1.removeAllViews();
				f1.addView(s);
			} else if (photoSlot == 2) {
				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView s = new SandboxView(getBaseContext(), bPhoto2);
				f2.removeAllViews();
				f2.addView(s);
			} else if (photoSlot == 3) {
				bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView s = new SandboxView(getBaseContext(), bPhoto3);
				f3.removeAllViews();
				f3.addView(s);
			} else if (photoSlot == 4) {
				bPhoto4 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView s = new SandboxView(getBaseContext(), bPhoto4);
				f4.removeAllViews();
				f4.addView(s);
			}

			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Opens the crop screen on the temp file and routes its result back under
	 * REQUEST_CODE_CROP_IMAGE. SCALE is true, and both aspect extras are passed as 0.
	 */
	private void startCropImage() {
		Intent intent = new Intent(SquareActivity.this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
        intent.putExtra(CropImage.SCALE, true);

        intent.putExtra(CropImage.ASPECT_X, 0);
        intent.putExtra(CropImage.ASPECT_Y, 0);

		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	/**
	 * Copies in chunks of up to 1024 bytes until read returns -1. A 2500-byte stream might arrive
	 * as 1024, 1024 and 452 bytes. Neither stream is closed; the caller owns them.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Writes the bitmap as a JPEG into a StyleGrid folder and returns the file's path, or an empty
	 * string on failure. SaveThread relies on that empty string as its failure signal.
	 */
	public String savePhoto(Bitmap bitmap) {
		File dirfile = new File(Environment.getExternalStorageDirectory(),
				"StyleGrid");
		// The result of mkdir is not checked. A folder that already exists is simply reused.
		dirfile.mkdir();
		Calendar calendar = Calendar.getInstance();
		StringBuilder stringBuilder = new StringBuilder();

		// The name joins month (Calendar months are zero-based, hence +1), day, year, hour,
		// minute, second and millisecond, each padded by fromInt. A millisecond value of 7 becomes
		// 07, while 123 stays 123, so name lengths vary.
		stringBuilder.append(fromInt(calendar.get(Calendar.MONTH) + 1));
		stringBuilder.append(fromInt(calendar.get(Calendar.DAY_OF_MONTH)));
		stringBuilder.append(fromInt(calendar.get(Calendar.YEAR)));
		stringBuilder.append(fromInt(calendar.get(Calendar.HOUR_OF_DAY)));
		stringBuilder.append(fromInt(calendar.get(Calendar.MINUTE)));
		stringBuilder.append(fromInt(calendar.get(Calendar.SECOND)));
		stringBuilder.append(fromInt(calendar.get(Calendar.MILLISECOND)));
		String file = stringBuilder.toString();

		File outfile = new File(dirfile, file + ".jpg");

		try (FileOutputStream fos = new FileOutputStream(outfile)) {
			// Quality 100 is the top of the JPEG range. JPEG stores no alpha, so any transparent
			// pixels in the snapshot are not preserved.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();

			// The file is handed to the media scanner only after a successful write, so it can
			// appear in gallery apps.
			scanPhoto(outfile.toString());
			return outfile.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
			outfile.delete();
			return "";
		}
	}

	/**
	 * Runs savePhoto off the main thread while a progress dialog is shown, then reports the result
	 * on the main thread.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {

		ProgressDialog savingProcessing;
		Bitmap bitmap;
		/**
		 * Starts empty, so if the background step never assigns it, onPostExecute treats the save
		 * as failed.
		 */
		private String linkSave = "";
		private boolean share;

		public SaveThread(Bitmap mBitmap, boolean share) {
			bitmap = mBitmap;
			this.share = share;

			// The dialog is built and shown in the constructor. That means the task must be
			// created on the main thread, as the onClick handlers do.
			savingProcessing = new ProgressDialog(SquareActivity.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The bitmap was captured before the task started, so the file matches the collage as
			// it looked when the button was tapped.
			linkSave = savePhoto(bitmap);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			savingProcessing.dismiss();

			// Sharing needs both a written file and the share flag. If the save fails while
			// sharing was requested, the failure toast below is shown instead.
			if (!linkSave.equals("") && share) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");

				intent.putExtra(Intent.EXTRA_SUBJECT,
						"Subject Here");
				intent.putExtra(Intent.EXTRA_TEXT,
						"Here is the share content body");
				// The saved file is attached as a file URI built from the returned path.
				intent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(intent, "Share via"));
			} else {
				// Covers a plain save that succeeded and any save that failed, choosing the
				// message by whether linkSave is empty.
				Toast.makeText(SquareActivity.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG)
						.show();
			}

		}

	}

	/**
	 * Tints the frame overlay with a fixed color chosen by the tapped button's id. An unrecognised
	 * id leaves the filter as it was but still re-applies the background.
	 */
	public void setShapeColor(View v) {
		// getCurrent returns the drawable's active state, so the filter is applied to the drawable
		// actually being displayed.
		Drawable d = imgFrame.getDrawable().getCurrent();
		switch (v.getId()) {
		case R.id.btn_set_01:
			// SRC_ATOP paints the color only where the frame image already has opaque pixels and
			// keeps its alpha, so transparent openings stay see-through.
			d.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_02:
			d.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_03:
			d.setColorFilter(Color.parseColor("#4c4c4c"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_04:
			d.setColorFilter(Color.parseColor("#b4b4b4"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_05:
			d.setColorFilter(Color.parseColor("#feac97"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_06:
			d.setColorFilter(Color.parseColor("#ecda92"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_07:
			d.setColorFilter(Color.parseColor("#f3e9c6"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_08:
			d.setColorFilter(Color.parseColor("#bbdf7f"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_09:
			d.setColorFilter(Color.parseColor("#a1c5bb"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_10:
			d.setColorFilter(Color.parseColor("#62432e"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_11:
			d.setColorFilter(Color.parseColor("#7a2127"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_12:
			d.setColorFilter(Color.parseColor("#ab1f2c"), PorterDuff.Mode.SRC_ATOP);
			break;

		case R.id.btn_set_13:
			d.setColorFilter(Color.parseColor("#00205b"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_14:
			d.setColorFilter(Color.parseColor("#3e215b"), PorterDuff.Mode.SRC_ATOP);
			break;

		case R.id.btn_set_15:
			d.setColorFilter(Color.parseColor("#ff3c9a"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_16:
			d.setColorFilter(Color.parseColor("#fe0060"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_17:
			d.setColorFilter(Color.parseColor("#34d54b"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_18:
			d.setColorFilter(Color.parseColor("#01fea3"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_19:
			d.setColorFilter(Color.parseColor("#0aa77c"), PorterDuff.Mode.SRC_ATOP);
			break;

		case R.id.btn_set_20:
			d.setColorFilter(Color.parseColor("#01adff"), PorterDuff.Mode.SRC_ATOP);
			break;

		case R.id.btn_set_21:
			d.setColorFilter(Color.parseColor("#3e215b"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_22:
			d.setColorFilter(Color.parseColor("#831d8b"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_23:
			d.setColorFilter(Color.parseColor("#ed3431"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_24:
			d.setColorFilter(Color.parseColor("#c26754"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_25:
			d.setColorFilter(Color.parseColor("#ff9c01"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_26:
			d.setColorFilter(Color.parseColor("#ffd302"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_27:
			d.setColorFilter(Color.parseColor("#abf033"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_28:
			d.setColorFilter(Color.parseColor("#036210"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_29:
			d.setColorFilter(Color.parseColor("#1f9632"), PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_30:
			d.setColorFilter(Color.parseColor("#2cff1c"), PorterDuff.Mode.SRC_ATOP);
			break;
		default:
			break;

		}
		// The same tinted drawable is also set as the overlay's background.
		imgFrame.setBackgroundDrawable(d);

	}

	/**
	 * Pads single-digit values with a leading zero, so 5 becomes 05 and 12 stays 12. Values of 100
	 * or more pass through unchanged.
	 */
	public String fromInt(int val) {
		return val < 10 ? "0" + val : String.valueOf(val);
	}

	/**
	 * Held in a field because the anonymous client below needs a reference to the connection it is
	 * being passed to, which a local variable could not provide inside its own initializer.
	 */
	MediaScannerConnection msConn;

	/**
	 * Connects to the media scanner, asks it to scan the given file once the connection is up, and
	 * disconnects when the scan completes.
	 */
	public void scanPhoto(final String imageFileName) {
		msConn = new MediaScannerConnection(SquareActivity.this,
				new MediaScannerConnection.MediaScannerConnectionClient() {
					public void onMediaScannerConnected() {
						msConn.scanFile(imageFileName, null);
						Log.i("msClient obj  in Photo Utility",
								"connection established");
					}

					public void onScanCompleted(String path, Uri uri) {
						msConn.disconnect();
						Log.i("msClient obj in Photo Utility", "scan completed");
					}
				});
		// connect returns at once. The scan itself starts later, in onMediaScannerConnected.
		msConn.connect();
	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap of its current size. The view must already be
	 * laid out, because a zero width or height makes createBitmap throw. A 960x1440 collage takes
	 * 960*1440*4 = 5,529,600 bytes.
	 */
	public static Bitmap getBitmapFromView(View view) {
		// Define a bitmap with the same size as the view
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		// Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		// Get the view's background
		Drawable bgDrawable = view.getBackground();
		// The background is drawn first and the view's own content second, so the view's content
		// ends up on top of it.
		if (bgDrawable != null) {
			// has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		} else {
			// does not have background drawable, then fill the canvas
			// with transparent
			canvas.drawColor(Color.TRANSPARENT);
		}
		// draw the view on the canvas
		view.draw(canvas);
		// return the bitmap
		return returnedBitmap;
	}

	/**
	 * Receives each color chosen in ColorPicker and applies it to the frame overlay with the same
	 * SRC_ATOP tint that setShapeColor uses.
	 */
	@Override
	public void colorChanged(int color) {
		Drawable d = imgFrame.getDrawable().getCurrent();
		d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		imgFrame.setBackgroundDrawable(d);
		
	}
	
	public void ChooseColor(View v){
		
		
		
	}
}
