/*
 * Builds a photo-collage screen: a frame area sized from the screen width holds four stacked
 * layers (f4 at the bottom, then f3, f2, f1), a text view and a frame image on top. Each layer
 * gets a list of corner points chosen by the frame number in the launching intent. The bottom
 * layer starts with the camera preview and the others with demo bitmaps. A photo reaches a slot in
 * three steps: photoSlot is set, the gallery result is copied into mFileTemp, and CropImage crops
 * that file before it is decoded into the chosen layer. Snapshot buttons draw the whole frame area
 * into a bitmap, and SaveThread writes it as a JPEG in the background, then either shows a toast
 * or opens a share chooser.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
 * Acts as the click listener for every button it registers in onCreate, and as the ColorPicker
 * callback that tints the frame image.
 */
public class PortraitCameraActivity extends Activity implements View.OnClickListener,
		ColorPicker.OnColorChangedListener {
	/**
	 * Buttons that select and animate a layer without opening the gallery.
	 */
	private TextView picOne, picTwo, picFour;
	/**
	 * One scratch file serves every slot: the gallery copy is written here, the cropper is pointed
	 * at it, and the cropped result is decoded from it.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * These request codes are matched in onActivityResult, so each one must stay distinct from the
	 * others.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	private ImageView imgFrame;
	/**
	 * Lives on external storage when it is mounted and in the app's private files directory
	 * otherwise, as decided in onCreate.
	 */
	private File mFileTemp;
	private LinearLayout layout3, blayout;
	private RelativeLayout layoutFrame, layoutStyle;
	/**
	 * photoSlot (1 to 4, default 1) is written by the add-photo buttons before the gallery opens
	 * and read once the crop returns, so it picks which layer receives the image. iStroke is
	 * widths/38: for a widths of 960 that is 25.
	 */
	private int photoSlot = 1, iStroke;
	private TextView addPhoto1, addPhoto2, txtMix;
	private TextView save, addPhoto3;
	private TextView txtCloseStyle, txtShowStyle;
	/**
	 * Current bitmap for each slot. A slot's bitmap is replaced each time a crop result lands in
	 * that slot.
	 */
	private Bitmap bPhoto1, bPhoto2, bPhoto3, bPhoto4;
	private View vPhoto1, vPhoto2, vPhoto3, vPhoto4;
	private TextView addPhoto4, txtColor;
	/**
	 * Corner points for each layer, in pixels of the frame area, filled in onCreate by the
	 * frame-number switch.
	 */
	private List<Point> points1, points2, points3, points4;
	/**
	 * The four layers that hold the photos. Each one keeps its active view at child index 0, which
	 * is why onClick calls getChildAt(0).
	 */
	private FrameLayout f1, f2, f3, f4;
	/**
	 * Null when getCameraInstance failed. Otherwise it is held until onDestroy releases it.
	 */
	private Camera mCamera;
	private CameraPreview mPreview;

	private FrameLayout lsave;

	/**
	 * Kept in a field because the scanner callbacks created in scanPhoto need to call back into
	 * this same connection.
	 */
	MediaScannerConnection msConn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portrait_activity);
		// Create an instance of Camera
		mCamera = getCameraInstance();
		// Create our Preview view.
		mPreview = new CameraPreview(this, mCamera);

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
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// height and width hold the full display size in pixels. Only width is used to size the
		// frame area.
		height = dm.heightPixels;
		width = dm.widthPixels;
		// The cast requires lsave's parent to be a LinearLayout; with any other parent it throws
		// ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lsave.getLayoutParams();
		// The frame area keeps a 2:3 ratio derived from the screen width. For a width of 1080:
		// heights = 12*1080/9 = 1440 and widths = 8*1080/9 = 960. The integer multiplication
		// happens before the division, so less precision is lost.
		heights = 12 * width / 9;
		widths = 8 * width / 9;
		iStroke = widths / 38;
		// Writes into the existing params object, so the new size applies the next time lsave is
		// laid out.
		params.width = widths;
		params.height = heights;

		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);

		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);

		picFour = (TextView) findViewById(R.id.txt_select_p4);
		picFour.setOnClickListener(this);

		// External storage is used only if it is mounted. Otherwise the app's files directory is
		// used, and the file name is the same in both cases.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}

		// The font asset is loaded once and shared by every text control below.
		Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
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
		// Fresh empty lists are created here. Each case appends to points1 and replaces points2 to
		// points4 with new lists, so a frame number outside 1..13 takes the default branch and
		// leaves all four lists empty.
		points1 = new ArrayList<Point>();
		points2 = new ArrayList<Point>();
		points3 = new ArrayList<Point>();
		points4 = new ArrayList<Point>();
		// The frame number comes from the launching intent and defaults to 1. It picks both the
		// frame drawable and the point lists.
		iFrame = this.getIntent().getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1);
		switch (iFrame) {
		case 1:
			imgFrame.setImageResource(R.drawable.f1);
			// Each coordinate is a fraction of the frame size, truncated to an int. With heights
			// 1440, 0.34F gives 489.6, which becomes 489, and 0.17F gives 244.8, which becomes
			// 244.
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.34F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.17F)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.58F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.73F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 1)));

			// In this case points4 holds only the origin, so the bottom layer receives a one-point
			// list.
			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			break;
		case 2:
			imgFrame.setImageResource(R.drawable.f2);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.14F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.36F)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.63F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.55F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.1F)));
			// This list has five points: the lower-right corner is pulled in to a quarter of the
			// width, so this layer's shape has a slanted edge.
			points3.add(new Point((int) (widths * 0.25F), (int) (heights * 1)));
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
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.16F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.38F)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.68F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.595F)));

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
			// Frame 4 starts points1 at 12% of the width instead of at the left edge. Its points2
			// and points3 begin partway down, at 51% and 60% of the height.
			points1.add(new Point((int) (widths * 0.12F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.28F)));
			points1.add(new Point((int) (widths * 0.63F), (int) (heights * 0.38F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.51F)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.28F)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.64F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.86F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.6F)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.6F)));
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
			points1.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.29F), (int) (heights * 0.39F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.28F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.71F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.28F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.38F)));
			points3.add(new Point((int) (widths * 0.19F), (int) (heights * 1)));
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
			points1.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.3F), (int) (heights * 0.37F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.25F)));

			points2 = new ArrayList<Point>();
			// Here points2 lists its corners in the opposite order (bottom-left first, returning
			// to the origin last).
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.25F)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.66F)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));

			points3 = new ArrayList<Point>();
			// points3 has three points in this frame: the origin, 80% along the top edge, and 62%
			// down the left edge.
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.62F)));

			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 7:
			imgFrame.setImageResource(R.drawable.f7);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.6F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.65F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.25F)));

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
			points1.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.5F), (int) (heights * 0.45F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.25F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.66F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.25F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 0.17F), (int) (heights * 1)));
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
			points1.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.5F), (int) (heights * 0.45F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.31F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.8F), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.17F), (int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.87F)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.454F)));

			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 10:
			imgFrame.setImageResource(R.drawable.f10);
			points1.add(new Point((int) (widths * 0.2F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 1), (int) (heights * 0.33F)));
			points1.add(new Point((int) (widths * 0.42F), (int) (heights * 0.47F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0.2F), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points2.add(new Point((int) (widths * 0.7F), (int) (heights * 1)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.7F)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.48F)));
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
			points1.add(new Point((int) (widths * 0.71F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.4F), (int) (heights * 0.62F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.53F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.71F), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 0.2F), (int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.62F)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.41F)));

			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));

			break;
		case 12:
			imgFrame.setImageResource(R.drawable.f12);
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.73F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.2F), (int) (heights * 1)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 1)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points2.add(new Point((int) (widths * 1), (int) (heights * 0.42F)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.22F)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.83F)));
			points3.add(new Point((int) (widths * 0), (int) (heights * 0.6F)));

			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		case 13:
			imgFrame.setImageResource(R.drawable.f13);
			// Frame 13 uses axis-aligned rectangles that meet at 59% of the width. The left column
			// is split at 55% of the height and the right top block ends at 42%.
			points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.59F), (int) (heights * 0)));
			points1.add(new Point((int) (widths * 0.59F), (int) (heights * 0.55F)));
			points1.add(new Point((int) (widths * 0), (int) (heights * 0.55F)));

			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0), (int) (heights * 0.55F)));
			points2.add(new Point((int) (widths * 0.59F), (int) (heights * 0.55F)));
			points2.add(new Point((int) (widths * 0.59F), (int) (heights * 1)));
			points2.add(new Point((int) (widths * 0), (int) (heights * 1)));

			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0.59F), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points3.add(new Point((int) (widths * 1), (int) (heights * 0.42F)));
			points3.add(new Point((int) (widths * 0.59F), (int) (heights * 0.42F)));

			points4 = new ArrayList<Point>();
			points4.add(new Point((int) (widths * 0), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 0)));
			points4.add(new Point((int) (widths * 1), (int) (heights * 1)));
			points4.add(new Point((int) (widths * 0), (int) (heights * 1)));
			break;
		default:
			break;
		}
		
		// Placeholder bitmaps fill the slots until the user picks photos. Slots 3 and 4 each
		// decode demo_one separately, giving two separate bitmap objects.
		bPhoto1 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// Each layer is built from its point list, white, and 0, and then receives its slot's view
		// as child 0.
		f1 = new CustomLayout(this, points1, Color.WHITE, 0);
		f1.addView(vPhoto1);
		bPhoto2 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		f2 = new CustomLayout(this, points2, Color.WHITE, 0);
		f2.addView(vPhoto2);
		bPhoto3 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3 = new CustomLayout(this, points3, Color.WHITE, 0);
		f3.addView(vPhoto3);
		bPhoto4 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
		vPhoto4 = new SandboxView(this, bPhoto4);
		f4 = new CustomLayout(this, points4, Color.WHITE, 0);
		// The bottom layer starts with the camera preview as child 0 instead of vPhoto4. A crop
		// into slot 4 replaces the preview.
		f4.addView(mPreview);
		// Children are added from the bottom of the drawing order up: f4 first, then f3, f2, f1,
		// the text, and finally the frame image, which is drawn over everything.
		lsave.removeAllViews();
		sampleText = new TextView(getApplicationContext());
		sampleText.setText("");
		sampleText.setTextColor(Color.BLACK);
		 // The text position is a fraction of the frame size. With widths 960 and heights 1440 it
		 // lands near (349.1, 689.0). The size heights/60 uses integer division, so 1440/60 gives
		 // 24 scaled pixels.
		 sampleText.setX(widths / 2.75f);
		 sampleText.setY(heights / 2.09f);
		sampleText.setTypeface(font);
		sampleText.setTextSize(heights/60);

		lsave.addView(f4);
		lsave.addView(f3);
		lsave.addView(f2);
		lsave.addView(f1);
		lsave.addView(sampleText);
		lsave.addView(imgFrame);

	}

	/**
	 * These fields are declared below onCreate but are still assigned there before any other
	 * method reads them.
	 */
	private int height, width, heights, widths;
	TextView sampleText;


	/**
	 * Swallows any exception from Camera.open and returns null instead, so callers must handle a
	 * null camera, as onDestroy does.
	 */
	public static Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }

	/**
	 * Releases the camera only if one was opened, so the device can hand it to other apps once
	 * this screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCamera != null) {
			mCamera.release();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			photoSlot = 1;
			// ACTION_PICK on external images returns a content URI under REQUEST_CODE_GALLERY. The
			// aspect and output extras are only passed along to the picker.
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			intent.putExtra("aspectX", 3);
			intent.putExtra("aspectY", 4);
			intent.putExtra("outputX", 1200);
			intent.putExtra("outputY", 1800);
			startActivityForResult(intent, REQUEST_CODE_GALLERY);
			break;
		case R.id.add_photo_2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			photoSlot = 2;

			Intent intent2 = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent2.putExtra("aspectX", 3);
			intent2.putExtra("aspectY", 4);
			intent2.putExtra("outputX", 1200);
			intent2.putExtra("outputY", 1800);
			startActivityForResult(intent2, REQUEST_CODE_GALLERY);
			break;
		case R.id.photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation animation1 = AnimationUtils.loadAnimation(PortraitCameraActivity.this,
					R.anim.scale1);
			f1.startAnimation(animation1);
			break;
		case R.id.photo2:

			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation animation2 = AnimationUtils.loadAnimation(PortraitCameraActivity.this,
					R.anim.scale1);
			f2.startAnimation(animation2);
			break;
		// Despite its id, this button selects and animates layer 3. Saving goes through the
		// txt_mix_style_three and txt_style cases.
		case R.id.save:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);
			Animation animation3 = AnimationUtils.loadAnimation(PortraitCameraActivity.this,
					R.anim.scale1);
			f3.startAnimation(animation3);
			break;
		case R.id.txt_add_photo3:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);
			photoSlot = 3;

			Intent intent3 = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent3.putExtra("aspectX", 3);
			intent3.putExtra("aspectY", 4);
			intent3.putExtra("outputX", 1200);
			intent3.putExtra("outputY", 1800);
			startActivityForResult(intent3, REQUEST_CODE_GALLERY);
			break;
		case R.id.txt_add_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			photoSlot = 4;
			Intent intent4 = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent4.putExtra("aspectX", 3);
			intent4.putExtra("aspectY", 4);
			intent4.putExtra("outputX", 1200);
			intent4.putExtra("outputY", 1800);
			startActivityForResult(intent4, REQUEST_CODE_GALLERY);
			break;
		case R.id.txt_select_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			Animation animation4 = AnimationUtils.loadAnimation(PortraitCameraActivity.this,
					R.anim.scale1);
			f4.startAnimation(animation4);
			break;
		// Hides the frame panel. The pattern panel is hidden separately in the next case.
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;
		case R.id.txt_mix_style_three:
			// The snapshot is drawn on the UI thread before the task starts, and only the finished
			// bitmap is handed to the background work. This case saves without sharing; txt_style
			// saves and then shares.
			Bitmap save3 = getBitmapFromView(lsave);
			new SaveThread(save3, false).execute();
			break;
		case R.id.txt_style:
			Bitmap save2 = getBitmapFromView(lsave);
			new SaveThread(save2, true).execute();
			break;
		case R.id.btn_color:
			Toast.makeText(getApplicationContext(), "color", Toast.LENGTH_LONG).show();
		
			// Starts with red as the initial color. The chosen color comes back through
			// colorChanged, because this activity is passed as the listener.
			new ColorPicker(PortraitCameraActivity.this, this, Color.RED).show();
			break;
		default:

			break;
		}
	}

	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case REQUEST_CODE_GALLERY:
			// Copies the picked content into mFileTemp so the cropper can work on a file path. A
			// null intent, an unreadable URI or a write error lands in the catch, which shows a
			// toast and skips the crop.
			try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				startCropImage();
			} catch (Exception e) {

				Log.e("<>",
						"Error while creating temp file", e);
				Toast.makeText(PortraitCameraActivity.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}
			break;
		case REQUEST_CODE_TAKE_PICTURE:
			// Starts the crop on mFileTemp directly, with no copy step.
			startCropImage();
			break;
		case REQUEST_CODE_CROP_IMAGE:
			// The returned path is only checked for null. The image is then decoded from
			// mFileTemp, the same path that startCropImage passed as IMAGE_PATH.
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			if (path == null) {

				return;
			}
			// photoSlot still holds the value set when the gallery was opened. The layer's old
			// children, including the camera preview for slot 4, are removed, so the new view
			// becomes child 0.
			if (photoSlot == 1) {
				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				// This local shadows the field of the same name, so the field keeps pointing at
				// the view created in onCreate.
				SandboxView vPhoto1 = new SandboxView(getBaseContext(),
						bPhoto1);
				f1.removeAllViews();
				f1.addView(vPhoto1);
			} else if (photoSlot == 2) {
				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vPhoto2 = new SandboxView(getBaseContext(),
						bPhoto2);
				f2.removeAllViews();
				f2.addView(vPhoto2);
			} else if (photoSlot == 3) {
				bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vPhoto3 = new SandboxView(getBaseContext(),
						bPhoto3);
				f3.removeAllViews();
				f3.addView(vPhoto3);
			} else if (photoSlot == 4) {
				bPhoto4 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vPhoto4 = new SandboxView(getBaseContext(),
						bPhoto4);
				f4.removeAllViews();
				f4.addView(vPhoto4);
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Launches CropImage on the scratch file with SCALE on and both aspect values 0. The result
	 * returns under REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCropImage() {

		Intent intent = new Intent(this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
		intent.putExtra(CropImage.SCALE, true);
		intent.putExtra(CropImage.ASPECT_X, 0);
		intent.putExtra(CropImage.ASPECT_Y, 0);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	/**
	 * Copies in chunks of up to 1024 bytes until read returns -1. Empty input writes nothing.
	 * Neither stream is closed here; the caller owns both.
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
	 * Runs on SaveThread's background thread. It returns the saved file's path, or an empty string
	 * on any failure, and deletes any partial file in that case.
	 */
	public String savePhoto(Bitmap bitmap) {
		File mFolder = new File(Environment.getExternalStorageDirectory(),
				"StyleGrid");
		// The return value of mkdir is ignored. If the folder already exists the call does
		// nothing, and if it cannot be created the write below fails into the catch.
		mFolder.mkdir();
		Calendar cal = Calendar.getInstance();
		// The name joins month, day, year, hour, minute, second and millisecond, each passed
		// through fromInt. Values below 10 get a leading zero, and larger values are used as they
		// are: 7 ms becomes "07" while 250 ms stays "250", so the name length varies.
		String imageFileName = fromInt(cal.get(Calendar.MONTH) + 1)
				+ fromInt(cal.get(Calendar.DAY_OF_MONTH))
				+ fromInt(cal.get(Calendar.YEAR))
				+ fromInt(cal.get(Calendar.HOUR_OF_DAY))
				+ fromInt(cal.get(Calendar.MINUTE))
				+ fromInt(cal.get(Calendar.SECOND))
				+ fromInt(cal.get(Calendar.MILLISECOND));
		File imageFile = new File(mFolder, imageFileName + ".jpg");
		try (FileOutputStream out = new FileOutputStream(imageFile)) {
			// Quality 100 keeps the most detail JPEG allows. JPEG has no alpha channel, so
			// transparent areas of the snapshot do not stay transparent.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			// Asks the media scanner to index the new file before the path is returned. The scan
			// itself completes asynchronously.
			scanPhoto(imageFile.toString());
			return imageFile.toString();
		} catch (Exception e) {
			e.printStackTrace();
			imageFile.delete();
			return "";
		}
	}

	/**
	 * Takes the frame image's current drawable and applies a SRC_ATOP filter with the color tied
	 * to the clicked button id. An unknown id applies no filter. In every case the same drawable
	 * is then also set as the frame image's background.
	 */
	public void setShapeColor(View v) {
		Drawable d = imgFrame.getDrawable().getCurrent();
		switch (v.getId()) {

		case R.id.btn_set_01:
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
			// btn_set_14 and btn_set_21 apply the same color value.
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

		imgFrame.setBackgroundDrawable(d);
	}

	/**
	 * The progress dialog is shown in the constructor, so the task must be created on the UI
	 * thread. The file write runs in doInBackground, and onPostExecute dismisses the dialog and
	 * reports the outcome.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {
		ProgressDialog savingProcessing;
		Bitmap bitmap;
		/**
		 * Starts as an empty string, which onPostExecute treats as a failed save.
		 */
		private String linkSave = "";

		private boolean share;

		public SaveThread(Bitmap bitmap, boolean share) {
			this.bitmap = bitmap;
			this.share = share;
			savingProcessing = new ProgressDialog(PortraitCameraActivity.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			linkSave = savePhoto(bitmap);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			savingProcessing.dismiss();
			// An empty path always gives the failure toast. A saved photo with share false gives
			// the saved toast. Only a saved photo with share true opens the chooser.
			if (linkSave.equals("") || share == false) {
				Toast.makeText(PortraitCameraActivity.this, linkSave.equals("")
						? "Photo could not be saved" : "Photo is saved to StyleGrid folder",
						Toast.LENGTH_LONG).show();
			} else {
				// Inside this block, this local Intent hides the boolean field share.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
				// The attached stream is a file URI built from the saved path.
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(share, "Share via"));
			}
		}
	}

	/**
	 * Pads values below 10 with a leading zero: 5 becomes "05" and 12 stays "12".
	 */
	public String fromInt(int number) {
		return number < 10 ? "0" + number : String.valueOf(number);
	}

	/**
	 * Scanning happens in two callback steps: connect, then scanFile once connected, then
	 * disconnect once the scan completes. Each call replaces msConn with a new connection.
	 */
	public void scanPhoto(final String imageFileName) {
		msConn = new MediaScannerConnection(this,
				new MediaScannerConnection.MediaScannerConnectionClient() {
					@Override
					public void onMediaScannerConnected() {
						msConn.scanFile(imageFileName, null);
						Log.i("msClient obj  in Photo Utility",
								"connection established");
					}

					@Override
					public void onScanCompleted(String path, Uri uri) {
						msConn.disconnect();
						Log.i("msClient obj in Photo Utility", "scan completed");
					}
				});
		msConn.connect();
	}

	/**
	 * The bitmap has the view's current size, so the view must already be laid out; a width or
	 * height of 0 makes createBitmap throw. The background, if any, is painted first and the view
	 * is drawn over it.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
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
	 * Frame number read from the intent in onCreate, defaulting to 1.
	 */
	int iFrame = 1;

	public void ChooseColor(View v) {
		
	}

	@Override
	public void colorChanged(int color) {
		Drawable d = imgFrame.getDrawable().getCurrent();
		d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		imgFrame.setBackgroundDrawable(d);
	}
}
