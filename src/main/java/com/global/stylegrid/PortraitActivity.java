/*
 * Builds a portrait collage screen in which a frame image sits over four stacked photo layers,
 * each clipped by a polygon chosen from the frame number passed in the launching intent. The
 * add-photo buttons record a target slot and open a gallery or camera flow. The picked image is
 * copied into one shared temp file, sent to a crop screen, and then decoded from that file into a
 * new SandboxView in the recorded slot. Other buttons enable and animate one layer, tint the frame
 * through a colour filter, or snapshot the whole container for SaveThread to write as a JPEG off
 * the UI thread and then share or report. The temp file and photoSlot are shared between the click
 * that starts a pick and onActivityResult, so each result lands in whichever slot was chosen last.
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
 * The activity handles clicks for every registered button and also receives colour picks from
 * ColorPicker through colorChanged.
 */
public class PortraitActivity extends Activity implements View.OnClickListener,
		ColorPicker.OnColorChangedListener {
	/**
	 * The add-photo buttons start a pick for a slot. The picOne, picTwo and picFour buttons only
	 * select and animate a layer and never pick a photo.
	 */
	private TextView addPhoto1, addPhoto2, picOne, picTwo, addPhoto3, addPhoto4,
			picFour;

	/**
	 * These request codes keep the three launched screens apart in onActivityResult. Each code
	 * must stay distinct, or a result would be routed to the wrong branch.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * One temp file serves as the gallery copy, the camera output, the crop input and the decode
	 * source. A second pick therefore overwrites the first if it starts before the first has been
	 * decoded.
	 */
	private File mFileTemp;
	private TextView save, txtMix, txtColor;
	/**
	 * These fields hold the display size in pixels. Only width feeds the frame size.
	 */
	private int width, height;
	private LinearLayout layout3, blayout;
	private FrameLayout lsave;
	/**
	 * These are polygon vertex lists, one per photo layer, in pixels relative to the frame's
	 * top-left corner. Each list is handed to its layer's CustomLayout in onCreate.
	 */
	private List<Point> points1, points2, points3, points4;
	/**
	 * Each photo layer holds a single SandboxView at child index 0, which onClick reaches through
	 * getChildAt(0).
	 */
	private FrameLayout f1, f2, f3, f4;
	private ImageView imgFrame;
	private RelativeLayout layoutFrame, layoutStyle;
	private TextView txtCloseStyle, txtShowStyle;
	private View vPhoto1, vPhoto2, vPhoto3, vPhoto4;
	MediaScannerConnection msConn;
	/**
	 * These bitmaps are shown in each layer. They start as demo resources and are replaced when a
	 * crop result arrives for that slot.
	 */
	private Bitmap bPhoto1, bPhoto2, bPhoto3, bPhoto4;
	/**
	 * Target layer, 1 to 4, for the next crop result. It is set by the add-photo buttons, read in
	 * onActivityResult, and defaults to 1.
	 */
	private int photoSlot = 1;

	/**
	 * Frame number taken from the launching intent. It selects the frame drawable and the polygons
	 * in onCreate.
	 */
	int iFrame = 1;
	/**
	 * Frame height and width in pixels, derived from the screen width in onCreate. All polygon
	 * coordinates scale from these two values.
	 */
	private int heights;
	private int widths;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portrait_activity);

		// lsave is the container that receives every layer and is later snapshotted for saving and
		// sharing.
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

		// The display width is read before any layout pass, so the frame size comes from the
		// screen rather than from lsave's measured size.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		// This cast requires lsave's parent to be a LinearLayout; any other parent type throws
		// ClassCastException here.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lsave.getLayoutParams();

		// The frame is 8/9 of the screen width wide and 12/9 of it tall, a 2:3 portrait. A
		// 1080-pixel screen gives widths 960 and heights 1440, and integer division drops any
		// remainder.
		heights = width * 12 / 9;
		widths = width * 8 / 9;
		// iStroke is a small fraction of the frame width: 960 / 38 truncates to 25.
		iStroke = widths / 38;
		// The same sizes are written into lsave's params object so the container matches the
		// coordinate space of the polygons.
		params.width = width * 8 / 9;
		params.height = width * 12 / 9;

		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		picFour = (TextView) findViewById(R.id.txt_select_p4);
		picFour.setOnClickListener(this);

		// The temp file goes to external storage when it is mounted, otherwise to the app's files
		// directory. takePicture makes the same check when choosing its output Uri.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}

		Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.ttf");
		addPhoto1.setTypeface(typeFace);
		addPhoto2.setTypeface(typeFace);
		save.setTypeface(typeFace);
		picOne.setTypeface(typeFace);
		picTwo.setTypeface(typeFace);
		addPhoto3.setTypeface(typeFace);
		txtCloseStyle.setTypeface(typeFace);
		txtShowStyle.setTypeface(typeFace);
		txtMix.setTypeface(typeFace);
		addPhoto4.setTypeface(typeFace);
		picFour.setTypeface(typeFace);
		txtColor.setTypeface(typeFace);
		// The lists start empty. Each case below fills points1 in place but gives points2 to
		// points4 fresh lists. For a frame number outside 1 to 13, all four layers therefore get
		// empty lists and imgFrame keeps its layout drawable.
		points1 = new ArrayList<Point>();
		points2 = new ArrayList<Point>();
		points3 = new ArrayList<Point>();
		points4 = new ArrayList<Point>();

		// A missing extra falls back to frame 1.
		iFrame = getIntent().getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME,
				1);

		// Each frame defines the clip polygons of the four photo layers
		// as fractions of the frame size.
		switch (iFrame) {
		// Fractions are multiplied by the frame size and truncated by the int cast. With widths
		// 960 and heights 1440, points1 becomes (0,0), (960,0), (960,489), (0,244), since 1440 ×
		// 0.34 = 489.6 and 1440 × 0.17 = 244.8.
		case 1:
			imgFrame.setImageResource(R.drawable.f1);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.34f)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.17f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.58f)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.73f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			// Here points4 receives a single vertex, so layer 4 is built from a one-point list for
			// this frame. Cases 3 and 7 do the same.
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			break;
		case 2:
			imgFrame.setImageResource(R.drawable.f2);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.14f)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.36f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.63f)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.55f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.1f)));
			// With five vertices, the right edge of points3 runs from 10% of the height at the
			// right side down to a quarter of the width along the bottom.
			points3.add(new Point((int) (widths * 0.25f), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 3:
			imgFrame.setImageResource(R.drawable.f3);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.16f)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.38f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.68f)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.595f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			break;
		case 4:
			imgFrame.setImageResource(R.drawable.f4);
			// In this frame, points2 and points3 do not touch the top edge. points2 spans from 51%
			// on the left and 28% on the right down to 86% and 64%, and points3 covers the bottom
			// 40%.
			points1.add(new Point((int) (widths * 0.12f), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1f), (int) (heights * 0.28f)));
			points1.add(new Point((int) (widths * 0.63f), (int) (heights * 0.38f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.51f)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.28f)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.64f)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.86f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.60f)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.60f)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 5:
			imgFrame.setImageResource(R.drawable.f5);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.8f), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.29f), (int) (heights * 0.39f)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.28f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.71f)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.28f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.38f)));
			points3.add(new Point((int) (widths * 0.19f), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 6:
			imgFrame.setImageResource(R.drawable.f6);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.8f), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.3f), (int) (heights * 0.37f)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.25f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.25f)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.66f)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.8f), (int) (heights * 0)));
			// For frame 6, points3 has three vertices, a triangle anchored at the top-left corner.
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.62f)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 7:
			imgFrame.setImageResource(R.drawable.f7);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			// For frame 7, points1 has three vertices, a triangle anchored at the top-left corner.
			points1.add(new Point((int) (widths * 0.8f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0),
					(int) (heights * 0.6f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1),
					(int) (heights * 0.65f)));
			points2.add(new Point((int) (widths * 0),
					(int) (heights * 0.25f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			break;
		case 8:
			imgFrame.setImageResource(R.drawable.f8);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.8f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.5f),
					(int) (heights * 0.45f)));
			points1.add(new Point((int) (widths * 0),
					(int) (heights * 0.25f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1),
					(int) (heights * 0.66f)));
			points2.add(new Point((int) (widths * 0),
					(int) (heights * 0.25f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.8f),
					(int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.17f),
					(int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 9:
			imgFrame.setImageResource(R.drawable.f9);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.8f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.5f),
					(int) (heights * 0.45f)));
			points1.add(new Point((int) (widths * 0),
					(int) (heights * 0.31f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.8f),
					(int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.17f),
					(int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1),
					(int) (heights * 0.87f)));
			points3.add(new Point((int) (widths * 0),
					(int) (heights * 0.454f)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 10:
			imgFrame.setImageResource(R.drawable.f10);
			points1.add(new Point((int) (widths * 0.2f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1),
					(int) (heights * 0.33f)));
			points1.add(new Point((int) (widths * 0.42f),
					(int) (heights * 0.47f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0.2f),
					(int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points2.add(new Point((int) (widths * 0.7f),
					(int) (heights * 1)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0),
					(int) (heights * 0.7f)));
			points3.add(new Point((int) (widths * 1),
					(int) (heights * 0.48f)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 11:
			imgFrame.setImageResource(R.drawable.f11);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.71f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.4f),
					(int) (heights * 0.62f)));
			points1.add(new Point((int) (widths * 0),
					(int) (heights * 0.53f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.71f),
					(int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.2f),
					(int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1),
					(int) (heights * 0.62f)));
			points3.add(new Point((int) (widths * 0),
					(int) (heights * 0.41f)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 12:
			imgFrame.setImageResource(R.drawable.f12);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.73f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.2f),
					(int) (heights * 1)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1),
					(int) (heights * 0.42f)));
			points2.add(new Point((int) (widths * 0),
					(int) (heights * 0.22f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1),
					(int) (heights * 0.83f)));
			points3.add(new Point((int) (widths * 0),
					(int) (heights * 0.6f)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 13:
			imgFrame.setImageResource(R.drawable.f13);
			// This frame uses axis-aligned rectangles split at 59% of the width and 55% of the
			// height. At 960 × 1440 that is x 566 and y 792, so points1 and points2 tile the left
			// column and points3 covers the top 42% of the right column.
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.59f),
					(int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.59f),
					(int) (heights * 0.55f)));
			points1.add(new Point((int) (widths * 0),
					(int) (heights * 0.55f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0),
					(int) (heights * 0.55f)));
			points2.add(new Point((int) (widths * 0.59f),
					(int) (heights * 0.55f)));
			points2.add(new Point((int) (widths * 0.59f),
					(int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0.59f),
					(int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1),
					(int) (heights * 0.42f)));
			points3.add(new Point((int) (widths * 0.59f),
					(int) (heights * 0.42f)));
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		}

		// Each layer starts with a demo bitmap in a SandboxView, so the collage is filled before
		// any photo is picked. Layers 1, 3 and 4 decode the same demo resource separately.
		bPhoto1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// Each layer is built from its polygon list, Color.WHITE and 0. The switch above has
		// already finished every list before this point.
		f1 = new CustomLayout(PortraitActivity.this, points1, Color.WHITE, 0);
		f1.addView(vPhoto1);

		bPhoto2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		f2 = new CustomLayout(PortraitActivity.this, points2, Color.WHITE, 0);
		f2.addView(vPhoto2);

		bPhoto3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3 = new CustomLayout(PortraitActivity.this, points3, Color.WHITE, 0);
		f3.addView(vPhoto3);

		bPhoto4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto4 = new SandboxView(this, bPhoto4);
		f4 = new CustomLayout(PortraitActivity.this, points4, Color.WHITE, 0);
		f4.addView(vPhoto4);
		// This removes the children the layout placed in lsave, so the stacking order below is the
		// only one. Re-adding imgFrame later requires that it has no parent by then, otherwise
		// addView throws IllegalStateException.
		lsave.removeAllViews();

		// The label starts empty at widths / 2.75 and heights / 2.09, about 349 and 689 for a 960
		// × 1440 frame. Its text size is heights / 60 in integer division, so 1440 gives 24.
		t = new TextView(getApplicationContext());
		t.setText("");
		t.setTextColor(Color.BLACK);
		t.setX(widths / 2.75f);
		t.setY(heights / (2.09f));
		t.setTypeface(typeFace);
		t.setTextSize(heights / 60);

		// A FrameLayout draws later children on top. f4 is at the bottom, then f3, f2, f1 and the
		// label, and imgFrame comes last so the frame image covers every photo.
		lsave.addView(f4);
		lsave.addView(f3);
		lsave.addView(f2);
		lsave.addView(f1);
		lsave.addView(t);
		lsave.addView(imgFrame);
	}

	/**
	 * iStroke is set in onCreate from the frame width. t is the text label stacked above the photo
	 * layers.
	 */
	int iStroke;
	TextView t;

	@Override
	public void onClick(View v) {
		// Dispatches the registered buttons by view id. The layer-selection branches enable only
		// one layer's photo view through getChildAt(0), which expects every layer to hold exactly
		// one child.
		switch (v.getId()) {
		// Each add-photo branch records the target slot before showing the dialog, so the crop
		// result that arrives later in onActivityResult goes to this layer. The four branches
		// differ only in slot number and in which layer is enabled.
		case R.id.add_photo_1:
			photoSlot = 1;
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// ACTION_PICK on the external images collection. The chosen
									// item's Uri returns as data.getData() under
									// REQUEST_CODE_GALLERY, together with the aspect and output
									// extras put on this intent.
									Intent intent = new Intent(Intent.ACTION_PICK,
											android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									intent.putExtra("aspectX", 3);
									intent.putExtra("aspectY", 4);
									intent.putExtra("outputX", 1200);
									intent.putExtra("outputY", 1800);
									startActivityForResult(intent, REQUEST_CODE_GALLERY);
								}
							}).setNegativeButton("CAMERA", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The camera path goes through takePicture, which sets an output
							// target and returns under REQUEST_CODE_TAKE_PICTURE.
							takePicture();
						}
					}).show();
			break;
		
		// Hides layoutFrame; the next branch hides layoutStyle.
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;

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

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											Intent.ACTION_PICK,
											android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									intent.putExtra("aspectX", 3);
									intent.putExtra("aspectY", 4);
									intent.putExtra("outputX", 1200);
									intent.putExtra("outputY", 1800);
									startActivityForResult(intent,
											REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									takePicture();

								}
							}).show();
			break;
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

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											Intent.ACTION_PICK,
											android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									intent.putExtra("aspectX", 3);
									intent.putExtra("aspectY", 4);
									intent.putExtra("outputX", 1200);
									intent.putExtra("outputY", 1800);
									startActivityForResult(intent,
											REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									takePicture();

								}
							}).show();
			break;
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

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											Intent.ACTION_PICK,
											android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									intent.putExtra("aspectX", 3);
									intent.putExtra("aspectY", 4);
									intent.putExtra("outputX", 1200);
									intent.putExtra("outputY", 1800);
									startActivityForResult(intent,
											REQUEST_CODE_GALLERY);
								}
							})
					.setNegativeButton("CAMERA",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									takePicture();

								}
							}).show();
			break;

		// Despite the id, this branch only enables and animates layer 3 with scale1, like the
		// selection branches. Saving goes through txt_mix_style_three and txt_style.
		case R.id.save:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);
			Animation animation_5 = AnimationUtils.loadAnimation(this,
					R.anim.scale1);
			f3.startAnimation(animation_5);
			break;

		case R.id.photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f1.startAnimation(anim);
			break;
		case R.id.photo2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation anim_2 = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f2.startAnimation(anim_2);
			break;
		case R.id.txt_mix_style_three:
			// The snapshot is drawn on the UI thread from lsave's current state, and SaveThread
			// then writes it off the UI thread. false means save without sharing.
			Bitmap b2 = PortraitActivity.getBitmapFromView(lsave);
			new SaveThread(b2, false).execute();
			break;
		case R.id.txt_select_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			Animation anim_4 = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f4.startAnimation(anim_4);
			break;
		case R.id.txt_style:
			// Same snapshot, but true makes SaveThread open a share chooser once the write
			// succeeds.
			Bitmap b = PortraitActivity.getBitmapFromView(lsave);
			new SaveThread(b, true).execute();
			break;
		case R.id.btn_color:
			Toast.makeText(getApplicationContext(), "color", Toast.LENGTH_LONG).show();

			// Opens a picker starting at red with this activity as its listener, so the chosen
			// colour comes back through colorChanged.
			new ColorPicker(PortraitActivity.this, PortraitActivity.this,
					Color.RED).show();

			break;
		default:
			break;
		}
	}

	private void takePicture() {
		// Launches the camera with an output target. When no app handles ACTION_IMAGE_CAPTURE,
		// startActivityForResult throws ActivityNotFoundException, which is shown as a toast so
		// the screen stays open.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			Uri mImageCaptureUri = null;
			String state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// The mounted check matches the choice made for mFileTemp in onCreate, so the
				// camera writes to the same file the crop step later reads.
				mImageCaptureUri = Uri.fromFile(mFileTemp);
			} else {
				// Without external storage the camera writes through the
				// internal content provider.
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(PortraitActivity.this, "No camera app found",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results return before super is called and leave every layer
		// unchanged. A gallery pick takes two round trips, pick then crop, and only the crop
		// result changes a layer.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case REQUEST_CODE_GALLERY: {
			// The resources are opened inside the try, so a null data Intent throws there and is
			// caught below. The user then sees a toast instead of a crash.
			try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				// The picked content is copied into mFileTemp because the crop screen receives a
				// file path, not a content Uri.
				copyStream(inputStream, fileOutputStream);
				// These explicit closes run before try-with-resources closes the streams again.
				// Under the Closeable contract, a second close has no effect.
				fileOutputStream.close();
				inputStream.close();

				startCropImage();

			} catch (Exception e) {
				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(PortraitActivity.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}

			break;
		}
		case REQUEST_CODE_TAKE_PICTURE: {
			// The camera has already written to the output target set in takePicture, so cropping
			// starts directly.
			startCropImage();
			break;
		}
		case REQUEST_CODE_CROP_IMAGE: {
			// Only the null-ness of the returned path is checked. The layer is then decoded from
			// mFileTemp, not from that path.
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			if (path == null) {
				return;
			} else {
				// photoSlot picks the layer, and each branch replaces that layer's only child with
				// a fresh SandboxView, keeping the single-child layout onClick uses. decodeFile
				// returns null when the file can't be decoded, and that value is passed on to
				// SandboxView as is.
				if (photoSlot == 1) {
					bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
					SandboxView v = new SandboxView(getBaseContext(), bPhoto1);
					f1.removeAllViews();
					f1.addView(v);
				} else if (photoSlot == 2) {
					bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
					SandboxView v = new SandboxView(getBaseContext(), bPhoto2);
					f2.removeAllViews();
					f2.addView(v);
				} else if (photoSlot == 3) {
					bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
					SandboxView v = new SandboxView(getBaseContext(), bPhoto3);
					f3.removeAllViews();
					f3.addView(v);

				} else if (photoSlot == 4) {
					bPhoto4 = BitmapFactory.decodeFile(mFileTemp.getPath());
					SandboxView v = new SandboxView(getBaseContext(), bPhoto4);
					f4.removeAllViews();
					f4.addView(v);
				}

			}
		}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void startCropImage() {
		// Hands the temp file's path to the crop screen with scaling on and both aspect values set
		// to 0. Its result returns under REQUEST_CODE_CROP_IMAGE.
		Intent intent = new Intent(this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
		intent.putExtra(CropImage.SCALE, true);
		intent.putExtra(CropImage.ASPECT_X, 0);
		intent.putExtra(CropImage.ASPECT_Y, 0);

		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		// Copies in chunks of up to 1024 bytes until read returns -1, writing exactly bytesRead
		// each time. Empty input writes nothing, and neither stream is closed here, so the caller
		// owns both. A 2500-byte input read in full chunks is written as 1024, 1024 and 452 bytes.
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	public String savePhoto(Bitmap bmp) {
		// Writes the bitmap as a JPEG at quality 100 into a StyleGrid folder on external storage,
		// asks the media scanner to index it, and returns its path. It runs on SaveThread's
		// background thread. Any exception deletes the partial file and returns the empty string,
		// which SaveThread treats as failure.
		File imageFileFolder = new File(Environment.getExternalStorageDirectory(),
				"StyleGrid");
		// The result of mkdir is ignored; for a folder that already exists it returns false and
		// the write continues into it.
		imageFileFolder.mkdir();

		// The file name joins month, day, year, hour, minute, second and millisecond; MONTH is
		// zero-based, hence the +1. fromInt pads only values below 10, so a millisecond of 7
		// becomes "07" while 123 stays "123", and name lengths vary.
		Calendar c = Calendar.getInstance();
		StringBuffer sb = new StringBuffer();
		sb.append(fromInt(c.get(Calendar.MONTH) + 1));
		sb.append(fromInt(c.get(Calendar.DATE)));
		sb.append(fromInt(c.get(Calendar.YEAR)));
		sb.append(fromInt(c.get(Calendar.HOUR_OF_DAY)));
		sb.append(fromInt(c.get(Calendar.MINUTE)));
		sb.append(fromInt(c.get(Calendar.SECOND)));
		sb.append(fromInt(c.get(Calendar.MILLISECOND)));

		File output = new File(imageFileFolder, sb.toString() + ".jpg");

		try (FileOutputStream out = new FileOutputStream(output)) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			// The scan is requested only after the stream is flushed, so the scanner indexes the
			// complete file.
			scanPhoto(output.toString());
			return output.toString();

		} catch (Exception e) {
			e.printStackTrace();
			output.delete();
		}
		return "";
	}

	public void setShapeColor(View v) {
		// Tints the frame drawable with the colour tied to the clicked swatch id, using SRC_ATOP
		// so only pixels that are not transparent take the colour. An id outside the list leaves
		// the filter unchanged but still sets the background. btn_set_14 and btn_set_21 use the
		// same colour.
		Drawable drawable = imgFrame.getDrawable();
		// getCurrent returns the active child of a state-based drawable and the drawable itself
		// otherwise, so the filter reaches the image actually shown.
		drawable = drawable.getCurrent();

		switch (v.getId()) {
		case R.id.btn_set_01:
			drawable.setColorFilter(Color.parseColor("#000000"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_02:
			drawable.setColorFilter(Color.parseColor("#ffffff"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_03:
			drawable.setColorFilter(Color.parseColor("#4c4c4c"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_04:
			drawable.setColorFilter(Color.parseColor("#b4b4b4"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_05:
			drawable.setColorFilter(Color.parseColor("#feac97"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_06:
			drawable.setColorFilter(Color.parseColor("#ecda92"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_07:
			drawable.setColorFilter(Color.parseColor("#f3e9c6"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_08:
			drawable.setColorFilter(Color.parseColor("#bbdf7f"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_09:
			drawable.setColorFilter(Color.parseColor("#a1c5bb"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_10:
			drawable.setColorFilter(Color.parseColor("#62432e"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_11:
			drawable.setColorFilter(Color.parseColor("#7a2127"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_12:
			drawable.setColorFilter(Color.parseColor("#ab1f2c"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_13:
			drawable.setColorFilter(Color.parseColor("#00205b"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_14:
			drawable.setColorFilter(Color.parseColor("#3e215b"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_15:
			drawable.setColorFilter(Color.parseColor("#ff3c9a"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_16:
			drawable.setColorFilter(Color.parseColor("#fe0060"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_17:
			drawable.setColorFilter(Color.parseColor("#34d54b"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_18:
			drawable.setColorFilter(Color.parseColor("#01fea3"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_19:
			drawable.setColorFilter(Color.parseColor("#0aa77c"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_20:
			drawable.setColorFilter(Color.parseColor("#01adff"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_21:
			drawable.setColorFilter(Color.parseColor("#3e215b"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_22:
			drawable.setColorFilter(Color.parseColor("#831d8b"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_23:
			drawable.setColorFilter(Color.parseColor("#ed3431"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_24:
			drawable.setColorFilter(Color.parseColor("#c26754"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_25:
			drawable.setColorFilter(Color.parseColor("#ff9c01"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_26:
			drawable.setColorFilter(Color.parseColor("#ffd302"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_27:
			drawable.setColorFilter(Color.parseColor("#abf033"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_28:
			drawable.setColorFilter(Color.parseColor("#036210"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_29:
			drawable.setColorFilter(Color.parseColor("#1f9632"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		case R.id.btn_set_30:
			drawable.setColorFilter(Color.parseColor("#2cff1c"),
					PorterDuff.Mode.SRC_ATOP);
			break;
		}

		// The tinted drawable is also set as imgFrame's background, so one instance serves as both
		// image and background.
		imgFrame.setBackgroundDrawable(drawable);
	}

	public String fromInt(int val) {
		// Pads 0 to 9 to two digits: 5 gives "05" and 12 gives "12".
		return val < 10 ? "0" + val : String.valueOf(val);
	}

	public void scanPhoto(final String imageFileName) {
		// The client callbacks read the msConn field, so it is assigned before connect is called.
		// The scan starts only once the connection is up, and the connection is closed when the
		// scan completes.
		msConn = new MediaScannerConnection(this,
				new MediaScannerConnection.MediaScannerConnectionClient() {
					public void onMediaScannerConnected() {
						msConn.scanFile(imageFileName, null);
						Log.i("msClient obj  in Photo Utility",
								"connection established");
					}

					public void onScanCompleted(String path, Uri uri) {
						msConn.disconnect();
						Log.i("msClient obj in Photo Utility",
								"scan completed");
					}
				});
		msConn.connect();
	}

	public static Bitmap getBitmapFromView(View view) {
		// Renders a view into a new ARGB_8888 bitmap of its current size, so the view must already
		// be laid out; createBitmap throws for a width or height of 0. The background is drawn
		// first, or the canvas stays transparent without one, and then view.draw paints the view
		// and all its children.
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null)
			bgDrawable.draw(canvas);
		else
			canvas.drawColor(Color.TRANSPARENT);
		view.draw(canvas);
		return returnedBitmap;
	}

	/**
	 * Saves one snapshot off the UI thread. Create and execute it on the UI thread, because the
	 * constructor shows the progress dialog there and onPostExecute dismisses it.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {
		ProgressDialog savingProcessing;
		Bitmap bitmap;
		private boolean share;
		/**
		 * Holds the saved path; it stays empty when saving fails.
		 */
		private String linkSave = "";

		public SaveThread(Bitmap bitmap, boolean share) {
			this.bitmap = bitmap;
			this.share = share;
			savingProcessing = new ProgressDialog(PortraitActivity.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// linkSave is written here in the background and read in onPostExecute, which
			// AsyncTask runs on the UI thread after doInBackground returns.
			linkSave = savePhoto(bitmap);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			savingProcessing.dismiss();
			// Sharing happens only when a path came back and sharing was requested. A failed save
			// with share set falls through to the "could not be saved" toast, and a successful
			// save-only run reports the folder.
			if (!linkSave.equals("") && share) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				intent.putExtra(Intent.EXTRA_TEXT,
						"Here is the share content body");
				// The shared stream is a file Uri built from the saved path.
				intent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(intent, "Share via"));
			} else {
				Toast.makeText(PortraitActivity.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	public void colorChanged(int color) {
		Drawable drawable = imgFrame.getDrawable();
		drawable = drawable.getCurrent();
		drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		imgFrame.setBackgroundDrawable(drawable);
	}

	public void ChooseColor(View v) {

	}
}
