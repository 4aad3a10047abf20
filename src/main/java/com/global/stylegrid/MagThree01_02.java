/*
 * Lets the user fill a three-slot photo collage whose layout is picked by a frame number from the
 * launching intent, then save it as a JPEG or share it. onCreate sizes the root FrameLayout from
 * the screen width, builds three CustomLayout frames from per-frame point lists, and stacks them
 * under a frame image and a text label. A photo goes from the gallery, is copied into mFileTemp,
 * is cropped by CropImage, and is then decoded into the frame chosen by photoSlot, so photoSlot
 * must be set before the gallery request. Saving renders the root view into a bitmap on the UI
 * thread and hands it to SaveThread, which writes the file in the background and then shares it or
 * shows a toast.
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
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
 * Listens to all of its own buttons, and onClick tells them apart by view id.
 */
public class MagThree01_02 extends Activity implements View.OnClickListener {
	/**
	 * Root container holding the three frames, the frame image and the label; it is also the view
	 * rendered into the saved bitmap.
	 */
	private FrameLayout lsave;
	private Bitmap bPhoto1, bPhoto2, bPhoto3;
	private List<Point> points, points2, points3;
	/**
	 * Slot (1 to 3) that the next cropped image is decoded into; the add-photo handlers set it
	 * before starting the gallery request.
	 */
	private int photoSlot = 1;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	public static final int REQUEST_CODE_CROP_IMAGE = 3;
	public static final int REQUEST_CODE_GALLERY = 1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 2;

	/**
	 * Scratch file shared by the whole pick flow: the gallery copy writes it, CropImage receives
	 * its path, and the crop result is decoded from it.
	 */
	private File mFileTemp;
	private int height;
	/**
	 * Collage width in pixels, 8/9 of the screen width; every x coordinate in the point lists is a
	 * fraction of it.
	 */
	private int widths;
	private int width;
	private RelativeLayout layoutStyle;
	private TextView txtCloseStyle;
	private TextView txtShowStyle;
	private LinearLayout blayout;
	private FrameLayout f1, f2, f3;
	private TextView addPhoto1;
	private TextView addPhoto2;
	private RelativeLayout layoutFrame;
	private ImageView imgMid;
	private TextView picOne;
	private TextView picTwo;
	private TextView addPhoto3;
	private TextView txtMix;
	private View vPhoto1, vPhoto2,vPhoto3;
	private LinearLayout layout3;
	/**
	 * Frame layout number read from the intent; it picks the frame drawable, the point lists and
	 * whether the third bottom button group shows.
	 */
	int iFrame = 1;
	private TextView save;
	/**
	 * Collage height in pixels, 12/9 of the screen width, so the collage is 2:3 (widths:heights =
	 * 8:12) whatever the screen height.
	 */
	private int heights;
	/**
	 * With widths 960 this is 960 / 38 = 25 by integer division.
	 */
	private int iStroke;
	private TextView label;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_three_02);
		lsave = (FrameLayout) findViewById(R.id.layout_root);
		imgMid=(ImageView) findViewById(R.id.img_fr);
		save=(TextView) findViewById(R.id.save);
		save.setOnClickListener(this);
		layout3 = (LinearLayout) findViewById(R.id.layout_3);
		blayout = (LinearLayout) findViewById(R.id.bottom_layout);
		addPhoto1 = (TextView) findViewById(R.id.add_photo_1);
		addPhoto1.setOnClickListener(this);
		addPhoto2 = (TextView) findViewById(R.id.add_photo_2);
		addPhoto2.setOnClickListener(this);
		addPhoto3 = (TextView) findViewById(R.id.txt_add_photo3);
		addPhoto3.setOnClickListener(this);
		txtMix = (TextView) findViewById(R.id.txt_mix_style_three);
		txtMix.setOnClickListener(this);
		layoutFrame = (RelativeLayout) findViewById(R.id.layout_fr);
		layoutStyle = (RelativeLayout) findViewById(R.id.layout_style);
		txtCloseStyle = (TextView) findViewById(R.id.txt_close_pattern);
		txtShowStyle = (TextView) findViewById(R.id.txt_style);
		txtCloseStyle.setOnClickListener(this);
		txtShowStyle.setOnClickListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		// The cast needs lsave's parent to be a LinearLayout. The params object is changed in
		// place before the first layout pass, which is how the new size takes effect.
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) lsave
				.getLayoutParams();
		// Both sizes come from the width only; for a 1080 px wide screen, heights = 1080 * 12 / 9
		// = 1440 and widths = 1080 * 8 / 9 = 960.
		heights = width * 12 / 9;
		widths = width * 8 / 9;
		iStroke = widths / 38;
		param.width = widths;
		param.height = heights;
		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		// Uses external storage when it is mounted, else the app's private files dir; either way
		// the same file name is reused and overwritten on every pick.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.ttf");
		addPhoto1.setTypeface(tf);
		addPhoto2.setTypeface(tf);
		save.setTypeface(tf);
		picOne.setTypeface(tf);
		picTwo.setTypeface(tf);
		addPhoto3.setTypeface(tf);
		txtCloseStyle.setTypeface(tf);
		txtShowStyle.setTypeface(tf);
		txtMix.setTypeface(tf);
		points = new ArrayList<Point>();
		points2 = new ArrayList<Point>();
		points3 = new ArrayList<Point>();
		
		// A missing extra falls back to layout 1.
		iFrame = getIntent()
				.getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1);
		// For every layout except 1, 3, 7, 8, 20 and 21, the third add-photo group is hidden and
		// the bottom bar's weight sum is changed to 60 to match the remaining children.
		if(iFrame!=1&&iFrame!=3&&iFrame!=7&&iFrame!=8&&iFrame!=20&&iFrame!=21){
			blayout.setWeightSum(60);
			layout3.setVisibility(View.GONE);
		}
		// Each case sets the overlay drawable and fills the point lists with vertices given as
		// fractions of widths and heights, truncated to int. With heights 1440, 0.34f gives 489.6,
		// stored as 489.
		switch (iFrame) {
		
		// Three full-width horizontal bands split at 34% and 66% of the height.
		case 1:
			imgMid.setImageResource(R.drawable.f1);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.34f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.34f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.34f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.34f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.66f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.66f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.66f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 0.66f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points3.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			break;
		// Two bands split at half height; points3 gets a single point because this layout shows no
		// third slot.
		case 2:
			imgMid.setImageResource(R.drawable.f2);
			
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
		
			break;
		// Five-vertex top region, with a left region and a bottom-right region that meet at the
		// centre point (0.5, 0.5).
		case 3:
			imgMid.setImageResource(R.drawable.f3);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			points.add(new Point((int) (widths * 0.4f), (int) (heights * 0.3f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.4f)));
			points2.add(new Point((int) (widths * 0.4f), (int) (heights * 0.34f)));
			points2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 0.5f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points3.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			break;
		case 4:
			imgMid.setImageResource(R.drawable.f4);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
		
			break;
		case 5:
			imgMid.setImageResource(R.drawable.f5);

			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.425f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.425f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.425f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.425f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
		
			break;
		case 6://f6
			imgMid.setImageResource(R.drawable.f6);
			
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.425f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.425f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.425f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.425f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		// Left column 45% wide, split into top and bottom halves, with a full-height right column
		// as the third slot.
		case 7:
			imgMid.setImageResource(R.drawable.f7);
			
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 0.45f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 0.45f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 0.45f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0.45f), (int) (heights * 0f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 0f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points3.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			break;
		case 8:
			imgMid.setImageResource(R.drawable.f8);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 0.45f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 0.45f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 0.45f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0.45f), (int) (heights * 0f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 0f)));
			points3.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points3.add(new Point((int) (widths * 0.45f), (int) (heights * 1f)));
			break;
		case 9://f9
			imgMid.setImageResource(R.drawable.f9);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.575f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.575f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.575f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.575f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
		
			break;
		case 10:
			imgMid.setImageResource(R.drawable.f10);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.575f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.575f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.575f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.575f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		case 11:
			imgMid.setImageResource(R.drawable.f11);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.48f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.48f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.48f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.48f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		case 12:
			// Cases 12, 13 and 14 reuse the f10 drawable and differ only in where the divider
			// sits.
			imgMid.setImageResource(R.drawable.f10);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.51f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.51f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.51f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.51f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		case 13:
			imgMid.setImageResource(R.drawable.f10);
			// The divider slopes: it sits at 52% of the height on the left edge and 48% on the
			// right, and points2 uses the same two points so the regions share the edge.
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.48f)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.52f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.52f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.48f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		case 14:
			imgMid.setImageResource(R.drawable.f10);
			points.add(new Point((int) (widths * 0f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0)));
			points.add(new Point((int) (widths * 1f), (int) (heights * 0.5)));
			points.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2 = new ArrayList<Point>();
			points2.add(new Point((int) (widths * 0f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 0.5f)));
			points2.add(new Point((int) (widths * 1f), (int) (heights * 1f)));
			points2.add(new Point((int) (widths * 0f), (int) (heights * 1f)));
			points3 = new ArrayList<Point>();
			points3.add(new Point((int) (widths * 0f), (int) (heights * 0.7f)));
			break;
		// For any number without a case, such as 20 or 21, the three lists stay as the empty lists
		// created above.
		default:
		
			break;
		}
		// Each slot starts with a bundled demo bitmap until the user picks a photo; slot 3 reuses
		// demo_one.
		bPhoto1 = BitmapFactory.decodeResource(getResources(),R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// Each slot is a CustomLayout built from its point list, white and 0, with the photo view
		// as its only child; onClick and onActivityResult rely on the photo view being child 0.
		f1 = new CustomLayout(this, points, Color.WHITE, 0);
		f1.addView(vPhoto1);
		bPhoto2 = BitmapFactory.decodeResource(getResources(),R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		f2 = new CustomLayout(this, points2, Color.WHITE, 0);
		f2.addView(vPhoto2);
		bPhoto3 = BitmapFactory.decodeResource(getResources(),R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3 = new CustomLayout(this, points3, Color.WHITE, 0);
		f3.addView(vPhoto3);
		// Clears whatever the inflated layout put in lsave so it holds only the five views added
		// below.
		lsave.removeAllViews();
		label = new TextView(getApplicationContext());
		label.setText("");
		label.setTextColor(Color.BLACK);
		// With widths 960 and heights 1440, the label sits at about x 349 and y 689.
		label.setX(widths / 2.75f);

		label.setY(heights / 2.09f);
		label.setTypeface(tf);
		// Integer division: 1440 / 60 gives a text size of 24.
		label.setTextSize(heights / 60);

		// Adding order is drawing order: the three photo frames go at the bottom, the frame image
		// covers them, and the label is on top.
		lsave.addView(f1);
		lsave.addView(f2);
		lsave.addView(f3);
		
		lsave.addView(imgMid);
		

		lsave.addView(label);
	
	}

	@Override
	public void onClick(View v) {
		// The add-photo and photo buttons share one pattern: enable child 0 of the chosen frame
		// and disable the other two, so exactly one photo view is enabled afterwards.
		switch (v.getId()) {
		// photo 1
			
		case R.id.add_photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			
			// photoSlot must be set before the request, since onActivityResult only learns which
			// frame to fill from this field.
			photoSlot = 1;
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// The image is actually cropped later by startCropImage; these extras go only to the
			// gallery picker.
			intent.putExtra("aspectX", 3);
			intent.putExtra("aspectY", 4);
			intent.putExtra("outputX", 1200);
			intent.putExtra("outputY", 1800);
			startActivityForResult(intent, REQUEST_CODE_GALLERY);
			break;
			// photo 2
		case R.id.add_photo_2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			photoSlot = 2;
			Intent intent2 = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent2.putExtra("aspectX", 3);
			intent2.putExtra("aspectY", 4);
			intent2.putExtra("outputX", 1200);
			intent2.putExtra("outputY", 1800);
			startActivityForResult(intent2, REQUEST_CODE_GALLERY);
			break;
		// Selects slot 1 without picking a new photo and plays the scale1 animation on its frame
		// as feedback.
		case R.id.photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			Animation ani = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f1.startAnimation(ani);
			break;
		case R.id.photo2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			Animation ani2 = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f2.startAnimation(ani2);
			break;
		// The button with the save id selects slot 3 and animates it like the photo buttons do;
		// saving to a file is done by the txt_mix_style_three and txt_style cases.
		case R.id.save:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			Animation ani3 = AnimationUtils.loadAnimation(this, R.anim.scale1);
			f3.startAnimation(ani3);
			break;
		case R.id.txt_mix_style_three:
			// Renders the collage as currently shown, on the UI thread, and saves it without
			// sharing.
			Bitmap bitMap = getBitmapFromView(lsave);
			SaveThread thread = new SaveThread(bitMap, false);
			thread.execute();
			break;
			
		case R.id.txt_add_photo3:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			photoSlot = 3;
			Intent intent3 = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent3.putExtra("aspectX", 3);
			intent3.putExtra("aspectY", 4);
			intent3.putExtra("outputX", 1200);
			intent3.putExtra("outputY", 1800);
			startActivityForResult(intent3, REQUEST_CODE_GALLERY);
			break;
			// layout
		
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		
		case R.id.txt_style:
			// Same render and save as the mix case, but with share set, so a share chooser opens
			// once the file is written.
			Bitmap bitMaps = getBitmapFromView(lsave);
			SaveThread thread2 = new SaveThread(bitMaps, true);
			thread2.execute();
			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results return here, and this also skips the super call at the end.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
		case REQUEST_CODE_GALLERY:
			// On RESULT_OK the gallery returns a content URI; its bytes are copied into mFileTemp
			// because the crop activity is given a file path, not a URI.
			try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				// The streams are closed before the crop starts so the copied bytes are fully
				// written when the crop activity reads the file. Any failure is logged and shown
				// as a toast, and the crop is not started.
				fileOutputStream.close();
				inputStream.close();
				startCropImage();
			} catch (Exception e) {
				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(MagThree01_02.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}

			break;
		// Crops whatever image is already stored at mFileTemp.
		case REQUEST_CODE_TAKE_PICTURE:
			startCropImage();
			break;
		case REQUEST_CODE_CROP_IMAGE:
			// No result path means nothing was cropped, so every slot keeps its current photo.
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			if (path == null) {
				return;
			}
			// The image is decoded from mFileTemp, not from the returned path, which relies on the
			// crop writing its result back to the path passed in startCropImage.
			if (photoSlot == 1) {
				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView svPhoto1 = new SandboxView(getBaseContext(),
						bPhoto1);
				// The old photo view is replaced, not updated; the new view starts enabled by
				// default, and the other frames keep their enabled flags.
				f1.removeAllViews();
				f1.addView(svPhoto1);
				
			}else if(photoSlot==2){
				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView svPhoto2 = new SandboxView(getBaseContext(),
						bPhoto2);
				f2.removeAllViews();
				f2.addView(svPhoto2);
				
			}else if(photoSlot==3){
				bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView svPhoto3 = new SandboxView(getBaseContext(),
						bPhoto3);
				f3.removeAllViews();
				f3.addView(svPhoto3);
				
			}
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Launches CropImage on the shared temp file with scaling on and both aspect values set to 0;
	 * the result returns through REQUEST_CODE_CROP_IMAGE.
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
	 * Copies the stream in blocks of up to 1024 bytes, writing only the count each read returns,
	 * until read gives -1; neither stream is closed here, so the caller owns them.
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
	 * Saves the bitmap as a JPEG in the StyleGrid folder.
	 * 
	 * @param bitmap
	 *            bitmap
	 * @return path of the saved file, or an empty string on failure
	 */
	public String savePhoto(Bitmap bitmap) {

		// mkdir's return value is ignored, so a folder that already exists is fine.
		File mediaStorage = new File(
				Environment.getExternalStorageDirectory(), "StyleGrid");
		mediaStorage.mkdir();
		Calendar cal = Calendar.getInstance();
		StringBuilder fileName = new StringBuilder();
		// The name joins month, day, year, hour, minute, second and millisecond with no
		// separators. Calendar.MONTH counts from 0, hence the +1. fromInt pads only below 10, so
		// the millisecond part is 2 or 3 digits (5 becomes 05, 123 stays 123).
		fileName.append(fromInt(cal.get(Calendar.MONTH) + 1))
				.append(fromInt(cal.get(Calendar.DAY_OF_MONTH)))
				.append(fromInt(cal.get(Calendar.YEAR)))
				.append(fromInt(cal.get(Calendar.HOUR_OF_DAY)))
				.append(fromInt(cal.get(Calendar.MINUTE)))
				.append(fromInt(cal.get(Calendar.SECOND)))
				.append(fromInt(cal.get(Calendar.MILLISECOND)));
		File file2 = new File(mediaStorage, fileName.toString() + ".jpg");

		// Quality 100 keeps the most detail the JPEG encoder allows. The file is handed to the
		// media scanner only after it has been flushed.
		try (FileOutputStream fos = new FileOutputStream(file2)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			scanPhoto(file2.toString());
			return file2.toString();
			
		} catch (Exception e) {
			e.printStackTrace();
			file2.delete();
		}
		return "";
	}

	/**
	 * Zero-pads values 0 to 9 to two characters (7 becomes 07); larger values are returned
	 * unchanged.
	 */
	public String fromInt(int value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	/**
	 * Kept in a field so the anonymous client below can reach the connection it belongs to in both
	 * callbacks.
	 */
	MediaScannerConnection msConn;

	/**
	 * The scan is asynchronous: connect() returns at once, the file is scanned when
	 * onMediaScannerConnected fires, and the connection is closed in onScanCompleted.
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
	 * Runs savePhoto off the UI thread and reports the outcome on the UI thread. linkSave holds
	 * the saved path, and stays empty on failure.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void>{
		ProgressDialog savingProcessing;
		Bitmap bitmap;
		private boolean share;
		private String linkSave ="";
		/**
		 * Built on the UI thread by onClick, so the progress dialog is shown here, before
		 * execute(), and dismissed in onPostExecute.
		 */
		public SaveThread(Bitmap bitmap, boolean share){
			this.bitmap =bitmap;
			this.share = share;
			savingProcessing = new ProgressDialog(MagThree01_02.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}
		@Override
		protected Void doInBackground(Void... params) {
		 // File writing and JPEG encoding run on the background thread; only the resulting path is
		 // kept for onPostExecute.
		 linkSave = savePhoto(bitmap);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			savingProcessing.dismiss();
			// The share chooser opens only for a successful save with share set. Otherwise a toast
			// reports success or failure, so a failed share also ends with the failure toast.
			if (!linkSave.equals("") && share) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Subject Here");
				shareIntent.putExtra(Intent.EXTRA_TEXT,"Here is the share content body");
				// Shares the saved file as a file URI built from the path savePhoto returned.
				shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(shareIntent, "Share via"));
			} else {
				Toast.makeText(MagThree01_02.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder",
						Toast.LENGTH_LONG).show();
			}
		
		}
		
	}
	/**
	 * Draws the view into a new ARGB_8888 bitmap the size of its current layout, so it must be
	 * called after layout has run. At 960 x 1440 that is about 5.5 MB of pixels.
	 */
	public static Bitmap getBitmapFromView(View view) {
		// Define a bitmap with the same size as the view
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		// Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		// Get the view's background
		Drawable bgDrawable = view.getBackground();
		// Painting the background first matters because view.draw renders over it. Without a
		// background the bitmap's pixels stay transparent, and drawing the transparent colour
		// changes nothing.
		if (bgDrawable != null) {
			// has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		} else {
			// does not have background drawable, then draw a transparent
			// background on the canvas
			canvas.drawColor(Color.TRANSPARENT);
		}
		// draw the view on the canvas
		view.draw(canvas);
		// return the bitmap
		return returnedBitmap;
	}
	
}
