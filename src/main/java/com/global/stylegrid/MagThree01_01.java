/*
 * Builds a square photo-collage screen. The canvas side comes from the display width, and one of
 * 58 frame numbers from the launching intent picks a frame image plus up to four point lists, each
 * handed to a container that wraps one photo view. Photo buttons record the target slot in
 * photoSlot, then a gallery pick or camera shot lands in the shared temp file, goes through the
 * crop screen, and replaces that slot's view. The save and share buttons render the stacked
 * containers to a bitmap and write it as a JPEG on a background task, then media-scan it. Colour
 * callbacks tint the frame drawable.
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
 * One Activity serves as the click listener for every view wired with setOnClickListener(this) in
 * onCreate, so onClick dispatches on view id. It is also the ColorPicker listener, so picked
 * colours arrive in colorChanged. All state lives in instance fields shared between onCreate, the
 * click and result handlers, and the inner SaveThread.
 */
public class MagThree01_01 extends Activity implements View.OnClickListener, ColorPicker.OnColorChangedListener {
	private LinearLayout layout3;
	private LinearLayout blayout;
    /**
     * Slot (1 to 4) that the next cropped image goes into. The add-photo buttons set it before
     * opening the source dialog, and the crop result reads it after the gallery or camera screen
     * and the crop screen have both returned, so nothing else may change it in between. It starts
     * at 1; a value outside 1 to 4 makes the crop handler replace nothing.
     */
    private int photoSlot = 1;
	private TextView addPhoto1;
	private TextView addPhoto2;
	private TextView addPhoto3;
	private TextView addPhoto4;
	private RelativeLayout layoutFrame;
	/**
	 * lsave is the square root container that is finally rendered to a file. f1 to f4 are
	 * CustomLayout instances held as FrameLayout, and each holds exactly one photo view at child
	 * index 0, which onClick addresses through getChildAt(0).
	 */
	private FrameLayout lsave,f1,f2,f3,f4;
	private RelativeLayout layoutStyle;
    private TextView txtCloseStyle;
    private TextView txtShowStyle;
    /**
     * Point lists for f1, f2, f3 and f4 in that order, in pixels of the square canvas. They are
     * filled once in onCreate from the frame number and passed to the CustomLayout constructors.
     */
    private List<Point> l, l2, l3, l4;
	/**
	 * Current bitmap for each slot. They start as decoded demo drawables and are replaced by the
	 * decoded temp file when a crop result arrives for that slot.
	 */
	private Bitmap bPhoto1, bPhoto2, bPhoto3, bPhoto4;
    /**
     * Frame number read from the launching intent in onCreate; it selects the frame drawable and
     * the point lists in the big switch.
     */
    int iFrame = 1;
	private ImageView imgFrame;
	/**
	 * width and height are the raw display size in pixels. widths and heights are the canvas side
	 * used for every point, and both are derived from the display width only.
	 */
	private int width, height, widths, heights;
	private TextView picOne, picTwo, picFour;
	/**
	 * Derived from the canvas width in onCreate as widths/38 with integer division; for example,
	 * 1080/38 gives 28.
	 */
	private int iStroke;
	/**
	 * Kept as a field so the anonymous scanner client created in scanPhoto can reach the
	 * connection it belongs to. Each scanPhoto call replaces it.
	 */
	MediaScannerConnection msConn;
	private TextView save, txtMix,txtColor;
	private View vPhoto1, vPhoto2, vPhoto3, vPhoto4;
    /**
     * One temp file is shared by the gallery copy, the camera output and the crop input for all
     * four slots, so each new pick overwrites the previous one.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * These codes tell the three kinds of result apart in onActivityResult, so they must stay
     * distinct.
     */
    public static final int REQUEST_CODE_GALLERY      = 0x1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
    public static final int REQUEST_CODE_CROP_IMAGE   = 0x3;

    /**
     * Set in onCreate to either the app's private files dir or the external storage root,
     * depending on whether external storage is mounted at that moment.
     */
    private File mFileTemp;
	/**
	 * Builds the whole screen in one pass. It looks up the views and wires their listeners, sizes
	 * the square canvas, chooses the temp file, builds the four point lists for the frame number,
	 * wraps the demo bitmaps in containers, and finally rebuilds lsave's child list in a fixed
	 * stacking order. Every point depends on widths and heights, so the sizing step must come
	 * before the switch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_three_01);
		// lsave's children are all cleared and re-added at the end of this method, so its inflated
		// contents only matter up to that point.
		lsave=(FrameLayout) findViewById(R.id.layout_root);
		imgFrame=(ImageView) findViewById(R.id.img_frame);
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
		txtMix=(TextView)findViewById(R.id.txt_mix_style_three);
		txtMix.setOnClickListener(this);
		txtColor=(TextView)findViewById(R.id.btn_color);
		txtColor.setOnClickListener(this);
		layoutFrame = (RelativeLayout) findViewById(R.id.layout_fr);
		layoutStyle=(RelativeLayout) findViewById(R.id.layout_style);
		txtCloseStyle=(TextView) findViewById(R.id.txt_close_pattern);
		txtShowStyle=(TextView) findViewById(R.id.txt_style);
		txtCloseStyle.setOnClickListener(this);
		txtShowStyle.setOnClickListener(this);
		// Reads the full display size in pixels; only the width feeds the canvas size below.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		// The cast requires lsave's parent to be a LinearLayout. The params object is edited in
		// place and is read at the first layout pass, which has not yet run inside onCreate, so no
		// requestLayout is needed here.
		LinearLayout.LayoutParams llram=(LinearLayout.LayoutParams) lsave.getLayoutParams();
		// width*1000/1000 returns width unchanged unless the product overflows int, which happens
		// only above about 2.1 million pixels. The canvas is therefore a square whose side is the
		// display width; for example, a 1080-pixel-wide display gives widths = heights = 1080.
		heights=width*1000/1000;
		widths=width*1000/1000;
		// Integer division; for example, 1080/38 = 28.42, truncated to 28.
		iStroke=widths/38;
		llram.width=widths;
		llram.height=heights;

		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		picFour=(TextView) findViewById(R.id.txt_select_p4);
		picFour.setOnClickListener(this);

		// The temp image goes to the app's private files dir when external storage is not mounted,
		// and otherwise to the external storage root. takePicture tests the same storage state to
		// pick the camera output URI, so the two choices line up only if the state has not changed
		// in between.
		if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		}

		// Typeface.createFromAsset throws a RuntimeException if font.ttf is missing from assets,
		// which would stop onCreate here.
		Typeface tf = Typeface.createFromAsset(getAssets(),"font.ttf");
		addPhoto1.setTypeface(tf);
		addPhoto2.setTypeface(tf);
		save.setTypeface(tf);
		picOne.setTypeface(tf);
		picTwo.setTypeface(tf);
		addPhoto3.setTypeface(tf);
		txtCloseStyle.setTypeface(tf);
		txtShowStyle.setTypeface(tf);
		txtMix.setTypeface(tf);
		addPhoto4.setTypeface(tf);
		picFour.setTypeface(tf);
		txtColor.setTypeface(tf);
		// Only l relies on this initial list, because each switch case appends to l directly but
		// assigns fresh lists to l2, l3 and l4. If iFrame matches no case, all four lists stay
		// empty and imgFrame keeps whatever image the layout gave it.
		l = new ArrayList<Point>();
		l2 = new ArrayList<Point>();
		l3 = new ArrayList<Point>();
		l4 = new ArrayList<Point>();
		Intent intent = getIntent();
		// A missing extra falls back to frame 1.
		iFrame = intent.getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1);

		// Each frame defines up to four clip polygons as fractions of the square canvas
		switch (iFrame) {
		// Two-by-two grid split at 47 percent. Every point is truncated by the int cast; at a
		// 1080-pixel side, 1080 × 0.47 = 507.6 becomes 507, so l spans pixels 0 to 507 on both
		// axes. l4 spans the whole canvas and is added lowest in the stacking order at the end of
		// this method.
		case 1:
			imgFrame.setImageResource(R.drawable.af1);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.47f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.47f), (int) (heights * 0.47f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.47f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.47f)));
			l2.add(new Point((int) (widths * 0.47f), (int) (heights * 0.47f)));
			l2.add(new Point((int) (widths * 0.47f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.47f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.47f)));
			l3.add(new Point((int) (widths * 0.47f), (int) (heights * 0.47f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Left column split at 71 percent of the height, and a shorter right-hand block ending at
		// 41 percent.
		case 2:
			imgFrame.setImageResource(R.drawable.af2);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.47f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.47f), (int) (heights * 0.71f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.71f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.71f)));
			l2.add(new Point((int) (widths * 0.47f), (int) (heights * 0.71f)));
			l2.add(new Point((int) (widths * 0.47f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.47f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.41f)));
			l3.add(new Point((int) (widths * 0.47f), (int) (heights * 0.41f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Here l and l2 have different widths (39 and 45 percent), so the left column's two cells
		// do not share a right edge.
		case 3:
			imgFrame.setImageResource(R.drawable.af3);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.39f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.39f), (int) (heights * 0.72f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.72f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.45f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.45f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.39f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.61f)));
			l3.add(new Point((int) (widths * 0.39f), (int) (heights * 0.61f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// l2 stretches to 73 percent of the width under both l and l3, whose shared edge is at 52
		// percent of the height.
		case 4:
			imgFrame.setImageResource(R.drawable.af4);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.52f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.52f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.73f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.73f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.45f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.52f)));
			l3.add(new Point((int) (widths * 0.45f), (int) (heights * 0.52f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 5:
			imgFrame.setImageResource(R.drawable.af5);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.52f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.52f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.35f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.35f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.45f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.52f)));
			l3.add(new Point((int) (widths * 0.45f), (int) (heights * 0.52f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 6:
			imgFrame.setImageResource(R.drawable.af6);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 0.38f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.38f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.38f)));
			l2.add(new Point((int) (widths * 0.35f), (int) (heights * 0.38f)));
			l2.add(new Point((int) (widths * 0.35f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.50f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.38f)));
			l3.add(new Point((int) (widths * 0.50f), (int) (heights * 0.38f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// The left cells have different widths (62 and 58 percent), and l3 starts at l's right
		// edge but extends lower, to 52 percent.
		case 7:
			imgFrame.setImageResource(R.drawable.af7);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.62f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.62f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.45f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.45f)));
			l2.add(new Point((int) (widths * 0.58f), (int) (heights * 0.45f)));
			l2.add(new Point((int) (widths * 0.58f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.62f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.52f)));
			l3.add(new Point((int) (widths * 0.62f), (int) (heights * 0.52f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Three stacked bands in a left column 31 percent wide. At a 1080 side, the band edges are
		// 1080 × 0.29 = 313.2, giving 313, and 1080 × 0.67 = 723.6, giving 723. The fourth
		// container gets the full canvas.
		case 8:
			imgFrame.setImageResource(R.drawable.af8);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 0.67f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));

			l3 = new ArrayList<Point>();
			// The double literal 0.00 gives the same 0 as the float form once cast to int.
			l3.add(new Point((int) (widths * 0.00), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.31f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.31f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 9:
			imgFrame.setImageResource(R.drawable.af9);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.51f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.51f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.51f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.51f), (int) (heights * 0.67f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.51f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.51f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// l3 starts at x = 0 and spans 65 percent of the width, so it overlaps the left column
		// built from l and l2. f1 and f2 are added after f3 and so sit above it in the stacking
		// order.
		case 10:
			imgFrame.setImageResource(R.drawable.af10);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.34f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.34f), (int) (heights * 0.47f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.47f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.47f)));
			l2.add(new Point((int) (widths * 0.34f), (int) (heights * 0.47f)));
			l2.add(new Point((int) (widths * 0.34f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 0.65f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 0.65f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Three columns: l is the full-height left strip, and l2 and l3 stack in the middle strip
		// between 34 and 65 percent.
		case 11:
			imgFrame.setImageResource(R.drawable.af11);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.34f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.34f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.34f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.65f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.65f), (int) (heights * 0.47f)));
			l2.add(new Point((int) (widths * 0.34f), (int) (heights * 0.47f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.34f), (int) (heights * 0.47f)));
			l3.add(new Point((int) (widths * 0.65f), (int) (heights * 0.47f)));
			l3.add(new Point((int) (widths * 0.65f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.34f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// A full-width top band, with two stacked cells below it in a left column 32 percent wide.
		case 12:
			imgFrame.setImageResource(R.drawable.af12);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.67f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.32f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 0.32f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Same top band and left cell as frame 12, but l3 becomes a full-width bottom band from 67
		// percent down.
		case 13:
			imgFrame.setImageResource(R.drawable.af13);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.67f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 14:
			imgFrame.setImageResource(R.drawable.af14);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.71f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 0.71f), (int) (heights * 0.67f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.67f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.67f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// Three full-height-width bands stacked vertically, except that the bottom one (l3) stops
		// at 71 percent of the width.
		case 15:
			imgFrame.setImageResource(R.drawable.af15);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.29f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.29f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.60f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.60f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00), (int) (heights * 0.60f)));
			// heights * 0.60 mixes in a double literal, but the int cast gives the same pixel as
			// the float forms used elsewhere.
			l3.add(new Point((int) (widths * 0.71f), (int) (heights * 0.60)));
			l3.add(new Point((int) (widths * 0.71f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 16:
			imgFrame.setImageResource(R.drawable.af16);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.36f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.36f), (int) (heights * 0.475f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.475f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.475f)));
			l2.add(new Point((int) (widths * 0.65f), (int) (heights * 0.475f)));
			l2.add(new Point((int) (widths * 0.65f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.36f), (int) (heights * 0.00f)));
			// heights * 0 is already the int 0, so it needs no cast and matches the (int)(heights
			// * 0.00f) used in the other points.
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.475f)));
			l3.add(new Point((int) (widths * 0.36f), (int) (heights * 0.475f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// l3 is a full-width band from the top down to 70 percent, covering l and part of l2. It
		// is added below f1 and f2 in the stacking order.
		case 17:
			imgFrame.setImageResource(R.drawable.af17);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.32f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));
			l2.add(new Point((int) (widths * 0.49f), (int) (heights * 0.32f)));
			l2.add(new Point((int) (widths * 0.49f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.70f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 18:
			imgFrame.setImageResource(R.drawable.af18);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.70f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));
			l2.add(new Point((int) (widths * 0.49f), (int) (heights * 0.70f)));
			l2.add(new Point((int) (widths * 0.49f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.32f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 19:
			imgFrame.setImageResource(R.drawable.af19);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.70f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 0.70f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.32f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 20:
			imgFrame.setImageResource(R.drawable.af20);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.32f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 0.32f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.32f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// l2 spans the full height of the same 69-percent-wide column that l covers down to 68
		// percent, so l lies entirely inside l2.
		case 21:
			imgFrame.setImageResource(R.drawable.af21);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.68f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.31f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.31f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 22:
			imgFrame.setImageResource(R.drawable.af22);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.33f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.33f), (int) (heights * 0.32f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.72f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.72f), (int) (heights * 0.32f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.32f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.32f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 23:
			imgFrame.setImageResource(R.drawable.af23);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.33f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.33f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.33f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.33)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.71f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.71f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.71f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.71f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// All three lists lie in the bottom band from 68 percent down and share the left edge.
		// They are nested by width (28, 67 and 100 percent), so l sits inside l2, which sits
		// inside l3.
		case 24:
			imgFrame.setImageResource(R.drawable.af24);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.28f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.28f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.68f)));
			l2.add(new Point((int) (widths * 0.67f), (int) (heights * 0.68f)));
			l2.add(new Point((int) (widths * 0.67f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.68f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.68)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		// From this case on, many frames give l4 a single point at the origin, which encloses no
		// area; its container still receives the fourth demo photo.
		case 25:
			imgFrame.setImageResource(R.drawable.af25);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.70f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.70f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.31f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			// Single-point list; the same pattern repeats for l4 in several later cases.
			break;
		case 26:
			imgFrame.setImageResource(R.drawable.af26);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.31f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.31f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.31f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 27:
			imgFrame.setImageResource(R.drawable.af27);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.31f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.31f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 28:
			imgFrame.setImageResource(R.drawable.af28);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.69f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.69f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 29:
			imgFrame.setImageResource(R.drawable.af29);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.50f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.50f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 30:
			imgFrame.setImageResource(R.drawable.af30);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.31f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.50f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.50f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 31:
			imgFrame.setImageResource(R.drawable.af31);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.50f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.50f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.69f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 32:
			imgFrame.setImageResource(R.drawable.af32);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 0.69f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.69f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.69f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.69f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), heights * 0));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		// Here l3 is also reduced to a single point, so only l and l2 have area, and l2 covers the
		// whole canvas.
		case 33:
			imgFrame.setImageResource(R.drawable.af33);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.50f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.50f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 34:
			imgFrame.setImageResource(R.drawable.af34);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.50f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 35:
			imgFrame.setImageResource(R.drawable.af35);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.35f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.35f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 36:
			imgFrame.setImageResource(R.drawable.af36);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.35f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.35f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		// Only l has area, covering the whole canvas; l2, l3 and l4 each hold one point.
		case 37:
			imgFrame.setImageResource(R.drawable.af37);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		// Frames 38 to 58 use the s-series drawables and irregular polygons with five or more
		// points. Their curved edges are approximated by short straight runs between fractional
		// points, with shared corners repeated in neighbouring lists (for example, (1.00, 0.53)
		// ends l2 and starts l3).
		case 38:
			imgFrame.setImageResource(R.drawable.s1);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.51f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.35f), (int) (heights * 0.425f)));
			l.add(new Point((int) (widths * 0.25f), (int) (heights * 0.415f)));
			l.add(new Point((int) (widths * 0.15f), (int) (heights * 0.415f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.48f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.0f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.53f)));
			l2.add(new Point((int) (widths * 0.55f), (int) (heights * 0.65f)));
			l2.add(new Point((int) (widths * 0.50f), (int) (heights * 0.58f)));
			l2.add(new Point((int) (widths * 0.44f), (int) (heights * 0.50f)));
			l2.add(new Point((int) (widths * 0.40f), (int) (heights * 0.48f)));
			l2.add(new Point((int) (widths * 0.36f), (int) (heights * 0.46f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.53f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.50f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.58f), (int) (heights * 0.9f)));
			l3.add(new Point((int) (widths * 0.56f), (int) (heights * 0.7f)));
			l3.add(new Point((int) (widths * 0.539f), (int) (heights * 0.65f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 39:
			imgFrame.setImageResource(R.drawable.s2);
			// l starts at the bottom-left corner and runs up the left edge before tracing the
			// inner boundary back down to the bottom edge.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.65f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.75f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.85f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 1.0f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.37f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.61f), (int) (heights * 0.49f)));
			l2.add(new Point((int) (widths * 0.55f), (int) (heights * 0.53f)));
			l2.add(new Point((int) (widths * 0.45f), (int) (heights * 0.66f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.37f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.53f)));
			l3.add(new Point((int) (widths * 0.9f), (int) (heights * 0.48f)));
			l3.add(new Point((int) (widths * 0.8f), (int) (heights * 0.45f)));
			l3.add(new Point((int) (widths * 0.61f), (int) (heights * 0.49f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.0f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 40:
			imgFrame.setImageResource(R.drawable.s3);
			// Five-point region in the lower-left, whose inner edge bulges left to 43 percent at
			// 80 percent of the height.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.58f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.58f)));
			l.add(new Point((int) (widths * 0.43f), (int) (heights * 0.8f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.58f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.58f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.58f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.52f), (int) (heights * 0.58f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.58f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.48f)));
			l3.add(new Point((int) (widths * 0.8f), (int) (heights * 0.43f)));
			l3.add(new Point((int) (widths * 0.58f), (int) (heights * 0.48f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 41:
			imgFrame.setImageResource(R.drawable.s4);
			// l and l2 share the vertex (0.44, 0.51) and the left edge at 51 percent, mirroring
			// each other above and below that line. l3 covers the whole canvas.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.44f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.46f), (int) (heights * 0.65f)));
			l.add(new Point((int) (widths * 0.51f), (int) (heights * 0.8f)));
			l.add(new Point((int) (widths * 0.71f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.71f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.51f), (int) (heights * 0.2f)));
			l2.add(new Point((int) (widths * 0.46f), (int) (heights * 0.35f)));
			l2.add(new Point((int) (widths * 0.44f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 42:
			imgFrame.setImageResource(R.drawable.s5);
			// Mirror image of frame 41 toward the right edge, with the shared vertex at (0.61,
			// 0.51).
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.61f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.61f), (int) (heights * 0.65f)));
			l.add(new Point((int) (widths * 0.56f), (int) (heights * 0.8f)));
			l.add(new Point((int) (widths * 0.38f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.55f), (int) (heights * 0.2f)));
			l2.add(new Point((int) (widths * 0.61f), (int) (heights * 0.35f)));
			l2.add(new Point((int) (widths * 0.61f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 43:
			imgFrame.setImageResource(R.drawable.s6);
			// l has nine points. It runs from the bottom-left corner up to 63 percent, along an
			// arch peaking at 40 percent of the height in the middle, and back down the right side
			// to the bottom-right corner. l2 reuses the left half of that arch as its lower edge.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.63f)));
			l.add(new Point((int) (widths * 0.2f), (int) (heights * 0.48f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.42f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.7f), (int) (heights * 0.42f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.48f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.63f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.63f)));
			l2.add(new Point((int) (widths * 0.2f), (int) (heights * 0.48f)));
			l2.add(new Point((int) (widths * 0.3f), (int) (heights * 0.42f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.4f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 44:
			imgFrame.setImageResource(R.drawable.s7);
			// Nine points along a curve from the top edge, across to the left edge at 64 percent
			// of the height.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.63f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.67f), (int) (heights * 0.2f)));
			l.add(new Point((int) (widths * 0.62f), (int) (heights * 0.42f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.6f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.66f)));
			l.add(new Point((int) (widths * 0.1f), (int) (heights * 0.69f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.64f)));

			l2 = new ArrayList<Point>();
			// A three-point triangle from (0, 0.1) across to the bottom-right corner and back to
			// the bottom-left.
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.1f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 45:
			imgFrame.setImageResource(R.drawable.s8);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.37f)));
			l.add(new Point((int) (widths * 0.2f), (int) (heights * 0.34f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.38f)));
			l.add(new Point((int) (widths * 0.52f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.65f), (int) (heights * 0.7f)));
			l.add(new Point((int) (widths * 0.69f), (int) (heights * 0.85f)));
			l.add(new Point((int) (widths * 0.66f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			// A three-point triangle covering the upper-left half of the canvas, cut along the
			// diagonal from the top-right to the bottom-left corner.
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		// l and l2 meet along the 51 percent line, and each cuts an arc around the centre between
		// 24 and 76 percent of the width. l arches up to 25 percent, and l2 dips down to 79
		// percent. l3 covers the whole canvas beneath them.
		case 46:
			imgFrame.setImageResource(R.drawable.s9);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.28f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.25f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.28f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.24f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.74f), (int) (heights * 0.62f)));
			l2.add(new Point((int) (widths * 0.68f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.6f), (int) (heights * 0.76f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.79f)));
			l2.add(new Point((int) (widths * 0.4f), (int) (heights * 0.76f)));
			l2.add(new Point((int) (widths * 0.32f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.26f), (int) (heights * 0.63f)));
			l2.add(new Point((int) (widths * 0.234f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		// The lower region is split at the bottom-centre: l2 takes the right half of the lower
		// arc, and l3 (eight points) takes the left half, down to the bottom-left corner.
		case 47:
			imgFrame.setImageResource(R.drawable.s10);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.28f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.25f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.28f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.24f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l2.add(new Point((int) (widths * 0.74f), (int) (heights * 0.62f)));
			l2.add(new Point((int) (widths * 0.68f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.6f), (int) (heights * 0.76f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.79f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.79f)));
			l3.add(new Point((int) (widths * 0.4f), (int) (heights * 0.76f)));
			l3.add(new Point((int) (widths * 0.32f), (int) (heights * 0.72f)));
			l3.add(new Point((int) (widths * 0.26f), (int) (heights * 0.63f)));
			l3.add(new Point((int) (widths * 0.234f), (int) (heights * 0.51f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.51f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 48:
			// l and l2 sit in opposite corners, bottom-left and top-right, and each has a curved
			// inner edge. l3 covers the whole canvas.
			imgFrame.setImageResource(R.drawable.s11);
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.478f), (int) (heights * 0.85f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.7f)));
			l.add(new Point((int) (widths * 0.31f), (int) (heights * 0.59f)));
			l.add(new Point((int) (widths * 0.23f), (int) (heights * 0.54f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.5f)));
			l2.add(new Point((int) (widths * 0.9f), (int) (heights * 0.505f)));
			l2.add(new Point((int) (widths * 0.8f), (int) (heights * 0.46f)));
			l2.add(new Point((int) (widths * 0.7f), (int) (heights * 0.4f)));
			l2.add(new Point((int) (widths * 0.6f), (int) (heights * 0.31f)));
			l2.add(new Point((int) (widths * 0.54f), (int) (heights * 0.2f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.1f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 49:
			imgFrame.setImageResource(R.drawable.s12);
			// Seventeen points whose first and last are the same vertex, tracing a closed loop
			// around the centre, from 24 to 76 percent of the width and from 23 to 76.5 percent of
			// the height.
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.23f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.24f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.6f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.765f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.61f)));
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));

			l2 = new ArrayList<Point>();
			// Three-point triangle over the lower-left half, below the diagonal from the top-left
			// to the bottom-right corner.
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 50:
			imgFrame.setImageResource(R.drawable.s13);
			// Fifteen points, with a wavy right edge running from the top at 52 percent down to
			// the bottom at 50 percent.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.52f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.1f)));
			l.add(new Point((int) (widths * 0.63f), (int) (heights * 0.2f)));
			l.add(new Point((int) (widths * 0.62f), (int) (heights * 0.3f)));
			l.add(new Point((int) (widths * 0.57f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.5f)));
			l.add(new Point((int) (widths * 0.44f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.42f), (int) (heights * 0.6f)));
			l.add(new Point((int) (widths * 0.37f), (int) (heights * 0.7f)));
			l.add(new Point((int) (widths * 0.37f), (int) (heights * 0.8f)));
			l.add(new Point((int) (widths * 0.43f), (int) (heights * 0.9f)));
			l.add(new Point((int) (widths * 0.46f), (int) (heights * 0.95f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			// Single point at the bottom-left corner.
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 51:
			imgFrame.setImageResource(R.drawable.s14);
			// Same central loop as frame 49, over a four-point slanted band running from the top
			// edge down to 79 percent on the right and 21 percent on the left.
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.23f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.24f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.6f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.765f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.61f)));
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.79f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.21f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 52:
			imgFrame.setImageResource(R.drawable.s15);
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.23f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.27f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.31f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.24f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.26f), (int) (heights * 0.6f)));
			l.add(new Point((int) (widths * 0.32f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.765f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.735f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.68f)));
			l.add(new Point((int) (widths * 0.74f), (int) (heights * 0.61f)));
			l.add(new Point((int) (widths * 0.76f), (int) (heights * 0.51f)));

			// Same central loop, with the slant reversed: the band's lower edge runs from 31
			// percent on the right down to 69 percent on the left.
			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.31f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.69f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 53:
			imgFrame.setImageResource(R.drawable.s16);
			// Twelve points cover everything above a curve that climbs from 14 percent of the
			// height on the left edge to 88 percent on the right edge.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 1.00f), (int) (heights * 0.88f)));
			l.add(new Point((int) (widths * 0.8f), (int) (heights * 0.88f)));
			l.add(new Point((int) (widths * 0.7f), (int) (heights * 0.84f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.78f)));
			l.add(new Point((int) (widths * 0.495f), (int) (heights * 0.5f)));
			l.add(new Point((int) (widths * 0.45f), (int) (heights * 0.3f)));
			l.add(new Point((int) (widths * 0.34f), (int) (heights * 0.17f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.16f)));
			l.add(new Point((int) (widths * 0.15f), (int) (heights * 0.12f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.14f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			// Single point at (0.5, 0.39).
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.39f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			break;
		case 54:
			imgFrame.setImageResource(R.drawable.s17);
			// Eighteen points, with l, l2 and l3 each sharing the vertex (0.5, 0.5). l4 covers the
			// full canvas.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.85f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.87f), (int) (heights * 0.1f)));
			l.add(new Point((int) (widths * 0.87f), (int) (heights * 0.2f)));
			l.add(new Point((int) (widths * 0.86f), (int) (heights * 0.3f)));
			l.add(new Point((int) (widths * 0.79f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.7f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.46f)));
			l.add(new Point((int) (widths * 0.66f), (int) (heights * 0.47f)));
			l.add(new Point((int) (widths * 0.62f), (int) (heights * 0.48f)));
			l.add(new Point((int) (widths * 0.58f), (int) (heights * 0.49f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			l.add(new Point((int) (widths * 0.455f), (int) (heights * 0.3f)));
			l.add(new Point((int) (widths * 0.396f), (int) (heights * 0.2f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.15f)));
			l.add(new Point((int) (widths * 0.2f), (int) (heights * 0.11f)));
			l.add(new Point((int) (widths * 0.1f), (int) (heights * 0.11f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.14f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			l2.add(new Point((int) (widths * 0.3f), (int) (heights * 0.55f)));
			l2.add(new Point((int) (widths * 0.2f), (int) (heights * 0.62f)));
			l2.add(new Point((int) (widths * 0.15f), (int) (heights * 0.72f)));
			l2.add(new Point((int) (widths * 0.11f), (int) (heights * 0.85f)));
			l2.add(new Point((int) (widths * 0.15f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			l3.add(new Point((int) (widths * 0.55f), (int) (heights * 0.7f)));
			l3.add(new Point((int) (widths * 0.64f), (int) (heights * 0.82f)));
			l3.add(new Point((int) (widths * 0.8f), (int) (heights * 0.87f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.87f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 55:
			imgFrame.setImageResource(R.drawable.s18);
			// l is a seven-point upper-left region with a notched corner, l2 the strip below it at
			// 30 percent of the width, and l3 the top-right block down to 39 percent.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.39f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.39f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.45f)));
			l.add(new Point((int) (widths * 0.3f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.55f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.55f)));
			l2.add(new Point((int) (widths * 0.3f), (int) (heights * 0.55f)));
			l2.add(new Point((int) (widths * 0.3f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.39f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.39f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 56:
			imgFrame.setImageResource(R.drawable.s19);
			// l ends at 62 percent of the height. l2 is the lower-left block half as wide, and l3
			// is the top-right block down to 45 percent.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.7f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.7f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.68f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.6f), (int) (heights * 0.62f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.62f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.62f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.00f), (int) (heights * 0.62f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.7f), (int) (heights * 0.45f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.45f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 0.7f), (int) (heights * 0.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 57:
			imgFrame.setImageResource(R.drawable.s20);
			// l and l2 have chamfered inner corners and face each other across the middle. l3 is a
			// full-width top half over both.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.49f), (int) (heights * 0.51f)));
			l.add(new Point((int) (widths * 0.48f), (int) (heights * 0.55f)));
			l.add(new Point((int) (widths * 0.4f), (int) (heights * 0.62f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.62f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.51f), (int) (heights * 1.00f)));
			l2.add(new Point((int) (widths * 0.51f), (int) (heights * 0.52f)));
			l2.add(new Point((int) (widths * 0.55f), (int) (heights * 0.42f)));
			l2.add(new Point((int) (widths * 0.59f), (int) (heights * 0.38f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.38f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l3.add(new Point((int) (widths * 1.00f), (int) (heights * 0.5f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		case 58:
			imgFrame.setImageResource(R.drawable.s21);
			// Quarter layout: l, l2 and l3 meet at (0.5, 0.5). l's right edge bulges out to 64
			// percent, and l3's right edge bows in to 38 percent.
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.53f), (int) (heights * 0.00f)));
			l.add(new Point((int) (widths * 0.63f), (int) (heights * 0.15f)));
			l.add(new Point((int) (widths * 0.64f), (int) (heights * 0.3f)));
			l.add(new Point((int) (widths * 0.59f), (int) (heights * 0.4f)));
			l.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			l.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));

			l2 = new ArrayList<Point>();
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l2.add(new Point((int) (widths * 1.00f), (int) (heights * 0.5f)));
			l2.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));

			l3 = new ArrayList<Point>();
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 0.5f)));
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 0.5f)));
			l3.add(new Point((int) (widths * 0.4f), (int) (heights * 0.64f)));
			l3.add(new Point((int) (widths * 0.38f), (int) (heights * 0.75f)));
			l3.add(new Point((int) (widths * 0.4f), (int) (heights * 0.85f)));
			l3.add(new Point((int) (widths * 0.5f), (int) (heights * 1.00f)));
			l3.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));

			l4 = new ArrayList<Point>();
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 0.00f)));
			l4.add(new Point((int) (widths * 1.00f), (int) (heights * 1.00f)));
			l4.add(new Point((int) (widths * 0.00f), (int) (heights * 1.00f)));
			break;
		}

		// Slots 1, 3 and 4 start from demo_one and slot 2 from demo_two. Each bitmap is wrapped in
		// a SandboxView that becomes the only child of its container, which is the invariant that
		// getChildAt(0) in onClick depends on.
		bPhoto1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		// Each container gets its point list, Color.WHITE and 0 at construction, so the frame
		// number must be resolved before this point.
		f1=new CustomLayout(this, l, Color.WHITE, 0);
		f1.addView(vPhoto1);
		bPhoto2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		f2=new CustomLayout(this, l2, Color.WHITE, 0);
		f2.addView(vPhoto2);
		bPhoto3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		f3=new CustomLayout(this, l3, Color.WHITE, 0);
		f3.addView(vPhoto3);
		bPhoto4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto4= new SandboxView(this, bPhoto4);
		f4=new CustomLayout(this, l4, Color.WHITE, 0);
		f4.addView(vPhoto4);

		// Clears whatever the layout put inside lsave. If imgFrame was inflated as one of those
		// children, removing it here is what allows it to be re-added below, because addView
		// throws IllegalStateException for a view that already has a parent.
		lsave.removeAllViews();
		// An empty text view placed over the canvas. At a 1080 side, x = 1080/2.75 ≈ 392.7 and y =
		// 1080/2.09 ≈ 516.7. Its text size is heights/60 = 18 with integer division, which
		// setTextSize(float) reads as scaled pixels.
		t=new TextView(getApplicationContext());
		t.setText("");
		t.setTextColor(Color.BLACK);
		t.setX(widths/2.75f);
		t.setY(heights/2.09f);
		t.setTypeface(tf);
		t.setTextSize(heights/60);
		// In a FrameLayout, later children draw above earlier ones. f4 is therefore at the bottom,
		// f1 is above the other containers, the text sits above them, and the frame image covers
		// everything.
		lsave.addView(f4);
		lsave.addView(f3);
		lsave.addView(f2);
		lsave.addView(f1);
		lsave.addView(t);
		lsave.addView(imgFrame);
	}
	public void ChooseColor(View v){
	}
	/**
	 * Dispatches on the clicked view's id. The add buttons mark one slot as enabled, disable the
	 * other three, store the slot in photoSlot and open the source dialog. The select buttons
	 * enable one slot and play the scale1 animation on it. The mix and style buttons snapshot
	 * lsave and save it. Which SandboxView reacts to input depends on the setEnabled flags set
	 * here.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_color:
			Toast.makeText(getApplicationContext(), "color", Toast.LENGTH_LONG).show();
			// The picker starts at Color.RED, and its result arrives asynchronously in
			// colorChanged.
			new ColorPicker(this,this,Color.RED).show();
			break;
		case R.id.add_photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			// photoSlot must be set before the dialog opens, because onActivityResult reads it
			// only after two more screens have returned.
			photoSlot=1;
			// The positive button opens the gallery and the negative button opens the camera.
			// Dismissing the dialog leaves photoSlot and the enabled flags changed, but launches
			// nothing.
			new AlertDialog.Builder(MagThree01_01.this)
			    .setTitle("ADD PHOTO")
			    .setMessage("Choose photo from...")
			    .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) { 
			            // These extras are only hints to whichever picker app handles ACTION_PICK.
			            // The actual crop step is startCropImage, which sets its own aspect
			            // values.
			            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			            intent.putExtra("aspectX", 3);
			            intent.putExtra("aspectY", 4);
			            intent.putExtra("outputX", 1200);
			            intent.putExtra("outputY", 1800);
			            // The returned content URI is copied into mFileTemp in onActivityResult.
			            startActivityForResult(intent, REQUEST_CODE_GALLERY);
			        }
			     })
			    .setNegativeButton("CAMERA", new DialogInterface.OnClickListener(){
			        public void onClick(DialogInterface dialog, int which) {
			            takePicture();
			        }
			    })
			    .show();
			break;
		case R.id.add_photo_2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			photoSlot=2;
			new AlertDialog.Builder(MagThree01_01.this)
			    .setTitle("ADD PHOTO")
			    .setMessage("Choose photo from...")
			    .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) { 
			            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			            intent.putExtra("aspectX", 3);
			            intent.putExtra("aspectY", 4);
			            intent.putExtra("outputX", 1200);
			            intent.putExtra("outputY", 1800);
			            startActivityForResult(intent, REQUEST_CODE_GALLERY);
			        }
			     })
			    .setNegativeButton("CAMERA", new DialogInterface.OnClickListener(){
			        public void onClick(DialogInterface dialog, int which) {
			            takePicture();
			        }
			    })
			    .show();
			break;
		// The view with id save selects slot 3 the same way photo_1 and photo2 select slots 1 and
		// 2, and it writes no file. Writing happens on txt_mix_style_three and txt_style.
		case R.id.save:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);
			// A new scale1 animation is loaded on each click and applied to the whole container,
			// not only to its photo view.
			Animation myFadeInAnimation = AnimationUtils.loadAnimation(this,
					R.anim.scale1);
			f3.startAnimation(myFadeInAnimation);
			break;
		case R.id.photo_1:
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation myFadeInAnimation1 = AnimationUtils.loadAnimation(this,
					R.anim.scale1);
			f1.startAnimation(myFadeInAnimation1);
			break;
		case R.id.photo2:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(false);
			Animation myFadeInAnimation11 = AnimationUtils.loadAnimation(this,
					R.anim.scale1);
			f2.startAnimation(myFadeInAnimation11);
			break;
		case R.id.txt_add_photo3:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);
			f4.getChildAt(0).setEnabled(false);
			photoSlot=3;
			new AlertDialog.Builder(MagThree01_01.this)
			    .setTitle("ADD PHOTO")
			    .setMessage("Choose photo from...")
			    .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) { 
			            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			            intent.putExtra("aspectX", 3);
			            intent.putExtra("aspectY", 4);
			            intent.putExtra("outputX", 1200);
			            intent.putExtra("outputY", 1800);
			            startActivityForResult(intent, REQUEST_CODE_GALLERY);
			        }
			     })
			    .setNegativeButton("CAMERA", new DialogInterface.OnClickListener(){
			        public void onClick(DialogInterface dialog, int which) {
			            takePicture();
			        }
			    })
			    .show();
			break;
		case R.id.txt_select_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			Animation myFadeInAnimation13 = AnimationUtils.loadAnimation(this,
					R.anim.scale1);
			f4.startAnimation(myFadeInAnimation13);
			break;
		case R.id.txt_add_p4:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);
			f4.getChildAt(0).setEnabled(true);
			photoSlot=4;
			new AlertDialog.Builder(MagThree01_01.this)
			    .setTitle("ADD PHOTO")
			    .setMessage("Choose photo from...")
			    .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) { 
			            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			            intent.putExtra("aspectX", 3);
			            intent.putExtra("aspectY", 4);
			            intent.putExtra("outputX", 1200);
			            intent.putExtra("outputY", 1800);
			            startActivityForResult(intent, REQUEST_CODE_GALLERY);
			        }
			     })
			    .setNegativeButton("CAMERA", new DialogInterface.OnClickListener(){
			        public void onClick(DialogInterface dialog, int which) {
			            takePicture();
			        }
			    })
			    .show();
			break;
		case R.id.txt_mix_style_three:
			// Renders lsave at its current size, then saves it with share false, so the user only
			// gets a toast with the outcome.
			Bitmap bmpMix=getBitmapFromView(lsave);
			SaveThread thread1 = new SaveThread(bmpMix, false);
			thread1.execute();
			break;
		case R.id.txt_style:
			// Same snapshot and save, but with share true, so a successful save opens the share
			// chooser.
			Bitmap bmp=getBitmapFromView(lsave);
			SaveThread thread = new SaveThread(bmp, true);
			thread.execute();
			break;
		case R.id.txt_close_layout:
			// Hides the frame panel.
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_pattern:
			// Hides the style panel.
			layoutStyle.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	    /**
	     * Starts the camera so that it writes its full image to the shared temp file. When
	     * external storage is mounted, the output target is a file URI for mFileTemp. Otherwise it
	     * is the content provider URI, which matches the internal-storage temp file chosen in
	     * onCreate. Without a camera app, the user sees a toast and photoSlot keeps its new value.
	     */
	    private void takePicture() {
	        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

	        try {
	            Uri mImageCaptureUri = null;
	            String state = Environment.getExternalStorageState();
	            if (Environment.MEDIA_MOUNTED.equals(state)) {
	                mImageCaptureUri = Uri.fromFile(mFileTemp);
	            }
	            else {
	                mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
	            }
	            intent.putExtra( MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
	            // The camera may also return data in the result intent, but the result handler
	            // ignores it and reads only mFileTemp.
	            intent.putExtra("return-data", true);
	            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
	        } catch (ActivityNotFoundException e) {
	            Toast.makeText(MagThree01_01.this, "No camera app found",
	                    Toast.LENGTH_LONG).show();
	        }
	    }
	    /**
	     * Second half of the photo flow: gallery and camera results both end in startCropImage,
	     * and the crop result loads mFileTemp into the slot named by photoSlot.
	     */
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	         // Cancelled or failed results return here without reaching super.onActivityResult.
	         if (resultCode != RESULT_OK) {
	             return;
	         }

	         switch (requestCode) {
	             case REQUEST_CODE_GALLERY:

	                 // The selected image is streamed into mFileTemp. The explicit close calls run
	                 // before cropping so that the crop screen reads a complete file. Any failure,
	                 // including one from startCropImage inside this try, lands in the catch and
	                 // shows a toast.
	                 try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
	                         FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp)) {
	                     copyStream(inputStream, fileOutputStream);
	                     fileOutputStream.close();
	                     inputStream.close();

	                     startCropImage();

	                 } catch (Exception e) {

	                     Log.e("<>", "Error while creating temp file", e);
	                     Toast.makeText(MagThree01_01.this, "Could not open the photo",
	                             Toast.LENGTH_LONG).show();
	                 }

	                 break;

	             case REQUEST_CODE_TAKE_PICTURE:

	                 // The camera was told to write to mFileTemp through EXTRA_OUTPUT, so the file
	                 // is already in place and goes straight to cropping.
	                 startCropImage();
	                 break;

	             case REQUEST_CODE_CROP_IMAGE:

	                 // A missing path means no usable crop. The method returns early and skips
	                 // both the slot update and super.onActivityResult.
	                 String path = data.getStringExtra(CropImage.IMAGE_PATH);
	                 if (path == null) {

	                     return;
	                 }
	                 // The decode reads mFileTemp, not the returned path, which assumes the crop
	                 // screen wrote its output to the path it was given in startCropImage.
	                 if (photoSlot == 1) {
	                     bPhoto1 = BitmapFactory
	                             .decodeFile(mFileTemp.getPath());
	                     SandboxView v1 = new SandboxView(getBaseContext(),
	                             bPhoto1);
	                     // Clearing the container before adding the new view keeps exactly one
	                     // child in it, as onClick's getChildAt(0) requires. The new view is
	                     // created with the base context rather than the Activity.
	                     f1.removeAllViews();
	                     f1.addView(v1);
	                 } else if (photoSlot == 2) {
	                     bPhoto2 = BitmapFactory
	                             .decodeFile(mFileTemp.getPath());
	                     SandboxView v2 = new SandboxView(getBaseContext(),
	                             bPhoto2);
	                     f2.removeAllViews();
	                     f2.addView(v2);
	                 } else if (photoSlot == 3) {
	                     bPhoto3 = BitmapFactory
	                             .decodeFile(mFileTemp.getPath());
	                     SandboxView v3 = new SandboxView(getBaseContext(),
	                             bPhoto3);
	                     f3.removeAllViews();
	                     f3.addView(v3);
	                 } else if (photoSlot == 4) {
	                     bPhoto4 = BitmapFactory
	                             .decodeFile(mFileTemp.getPath());
	                     SandboxView v4 = new SandboxView(getBaseContext(),
	                             bPhoto4);
	                     f4.removeAllViews();
	                     f4.addView(v4);
	                 }
	                 break;
	         }

	         super.onActivityResult(requestCode, resultCode, data);
	     }

	     private void startCropImage() {

	         // Sends the temp file's path to the crop screen with SCALE true and both aspect
	         // extras set to 0. The result comes back under REQUEST_CODE_CROP_IMAGE.
	         Intent intent = new Intent(this, CropImage.class);
	         intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
	         intent.putExtra(CropImage.SCALE, true);
	         intent.putExtra(CropImage.ASPECT_X, 0);
	         intent.putExtra(CropImage.ASPECT_Y, 0);

	         startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	     }

	     // helper methods

	     public static void copyStream(InputStream input, OutputStream output) throws IOException {

	         // Copies in chunks of up to 1024 bytes until read returns -1; for example, a
	         // 2500-byte stream is written as 1024, 1024 and 452 bytes. The method neither flushes
	         // nor closes either stream, so the caller owns both, and an IOException from either
	         // side propagates to the caller.
	         byte[] buffer = new byte[1024];
	         int bytesRead;
	         while ((bytesRead = input.read(buffer)) != -1) {
	             output.write(buffer, 0, bytesRead);
	         }
	     }

	/**
	 * Saves a rendered bitmap off the UI thread, then either reports the result or shares it. An
	 * empty linkSave is the only failure signal that savePhoto passes back.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {
		ProgressDialog savingProcessing;
		Bitmap bitmap;
		private String linkSave = "";
		private boolean share;

		public SaveThread(Bitmap bitmap, boolean share) {
			this.bitmap = bitmap;
			this.share = share;
			// The progress dialog is created and shown in the constructor, so the task must be
			// constructed on the UI thread, as onClick does, and before execute() is called.
			savingProcessing = new ProgressDialog(MagThree01_01.this);
			savingProcessing.setMessage("Saving..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs on a worker thread, so savePhoto and its media scan must not touch views.
			linkSave = savePhoto(bitmap);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			savingProcessing.dismiss();
			// Failure shows the error toast regardless of share. A success without share shows the
			// saved toast. Only a success with share reaches the chooser.
			if (linkSave.equals("") || !share) {
				Toast.makeText(MagThree01_01.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG)
						.show();
			} else {
				// This local Intent named share hides the boolean field of the same name for the
				// rest of the block.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				share.putExtra(Intent.EXTRA_TEXT,
						"Here is the share content body");
				// The stream extra is a file URI built from the saved path, so the receiving app
				// reads the JPEG directly from external storage.
				share.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(linkSave)));
				startActivity(Intent.createChooser(share, "Share via"));
			}
		}

	}

	/**
	 * Writes the bitmap as a quality-100 JPEG into a StyleGrid folder on external storage,
	 * requests a media scan, and returns the absolute path. On any failure it deletes the partial
	 * file and returns an empty string, which SaveThread treats as failure.
	 */
	public String savePhoto(Bitmap bmp) {

		File appDir = new File(Environment.getExternalStorageDirectory(),
				"StyleGrid");
		// mkdir's result is not checked: it returns false when the folder already exists, and a
		// real failure surfaces when FileOutputStream throws below.
		appDir.mkdir();
		Calendar c = Calendar.getInstance();
		// The name is built from zero-padded fields: month, day, year, hour, minute, second,
		// millisecond. Calendar months start at 0, hence the +1, so index 2 becomes "03". The
		// padding only reaches two digits, so a millisecond of 7 gives "07" and 123 gives "123",
		// and name lengths can vary.
		StringBuilder fileName = new StringBuilder(fromInt(c
				.get(Calendar.MONTH) + 1));
		fileName.append(fromInt(c.get(Calendar.DAY_OF_MONTH))).append(
				fromInt(c.get(Calendar.YEAR)));
		fileName.append(fromInt(c.get(Calendar.HOUR_OF_DAY))).append(
				fromInt(c.get(Calendar.MINUTE)));
		fileName.append(fromInt(c.get(Calendar.SECOND)));
		fileName.append(fromInt(c.get(Calendar.MILLISECOND)));

		File file = new File(appDir, fileName.toString() + ".jpg");
		try (FileOutputStream fos = new FileOutputStream(file)) {
			// Full-quality JPEG. The stream is flushed and closed before scanPhoto so that the
			// scanner sees the finished file.
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			scanPhoto(file.toString());
			return file.toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Removes a partially written file so that a failed save leaves nothing behind in the
			// folder.
			file.delete();
			return "";
		}

	}
	/**
	 * Pads single-digit values with one leading zero; for example, 7 becomes "07" and 12 stays
	 * "12".
	 */
	public String fromInt(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}
	public void scanPhoto(final String imageFileName) {
		// The connection is stored in msConn before connect() so that the anonymous client's
		// callbacks can use it. The scan starts only after the service connects, and the
		// connection is dropped once the scan completes.
		msConn = new MediaScannerConnection(this,
				new MediaScannerConnection.MediaScannerConnectionClient() {
					public void onMediaScannerConnected() {
						// A null MIME type lets the scanner infer the type from the file
						// extension.
						msConn.scanFile(imageFileName, null);
						Log.i("msClient obj  in Photo Utility",
								"connection established");

					}

					public void onScanCompleted(String path, Uri uri) {
						// Disconnecting in the completion callback ends this connection after its
						// single file is scanned.
						msConn.disconnect();
						Log.i("msClient obj in Photo Utility", "scan completed");
					}
				});
		msConn.connect();
	}
	/**
	 * Renders a view into a new ARGB_8888 bitmap of its current size, at four bytes per pixel; a
	 * 1080 × 1080 canvas takes 4,665,600 bytes. The view must already be laid out, because
	 * Bitmap.createBitmap throws IllegalArgumentException for zero width or height.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The background is painted first so that the output matches the on-screen backdrop, and
		// view.draw then paints the children on top.
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		} else {
			canvas.drawColor(Color.TRANSPARENT);
		}
		view.draw(canvas);
		return bitmap;
	}
    /**
     * Overlay text view created and positioned in onCreate; it holds an empty string.
     */
    TextView t;
	/**
	 * Callback from ColorPicker. SRC_ATOP tints only the opaque pixels of the frame drawable and
	 * keeps its transparent areas, so the photos underneath stay visible. The same drawable object
	 * is also set as imgFrame's background.
	 */
	@Override
	public void colorChanged(int color) {
		// getCurrent returns the active child for container drawables and the drawable itself
		// otherwise, so the filter lands on what is actually shown.
		Drawable d=imgFrame.getDrawable().getCurrent();
		d.setColorFilter(color,PorterDuff.Mode.SRC_ATOP);
		imgFrame.setBackgroundDrawable(d);
	}
	/**
	 * Applies a preset tint to the frame drawable based on which btn_set view was clicked, using
	 * the same SRC_ATOP filter as colorChanged. Each id maps to one fixed hex colour parsed with
	 * Color.parseColor.
	 */
	public void setShapeColor(View v){

		// The filter goes onto the current drawable object itself, so the tint persists until
		// another filter replaces it.
		Drawable d=imgFrame.getDrawable().getCurrent();

		switch (v.getId()) {
			case R.id.btn_set_01 : 
			d.setColorFilter(Color.parseColor("#000000"),PorterDuff.Mode.SRC_ATOP); 
			break;
			case R.id.btn_set_02 : 
			d.setColorFilter(Color.parseColor("#ffffff"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_03 : 
			d.setColorFilter(Color.parseColor("#4c4c4c"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_04 : 
			d.setColorFilter(Color.parseColor("#b4b4b4"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_05 : 
			d.setColorFilter(Color.parseColor("#feac97"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_06 : 
			d.setColorFilter(Color.parseColor("#ecda92"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_07 : 
			d.setColorFilter(Color.parseColor("#f3e9c6"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_08 : 
			d.setColorFilter(Color.parseColor("#bbdf7f"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_09 : 
			d.setColorFilter(Color.parseColor("#a1c5bb"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_10 : 
			d.setColorFilter(Color.parseColor("#62432e"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_11 : 
			d.setColorFilter(Color.parseColor("#7a2127"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_12 : 
			d.setColorFilter(Color.parseColor("#ab1f2c"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_13 : 
			d.setColorFilter(Color.parseColor("#00205b"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_14 : 
			d.setColorFilter(Color.parseColor("#3e215b"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_15 : 
			d.setColorFilter(Color.parseColor("#ff3c9a"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_16 : 
			d.setColorFilter(Color.parseColor("#fe0060"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_17 : 
			d.setColorFilter(Color.parseColor("#34d54b"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_18 : 
			d.setColorFilter(Color.parseColor("#01fea3"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_19 : 
			d.setColorFilter(Color.parseColor("#0aa77c"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_20 : 
			d.setColorFilter(Color.parseColor("#01adff"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_21 : 
			d.setColorFilter(Color.parseColor("#3e215b"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_22 : 
			d.setColorFilter(Color.parseColor("#831d8b"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_23 : 
			d.setColorFilter(Color.parseColor("#ed3431"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_24 : 
			d.setColorFilter(Color.parseColor("#c26754"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_25 : 
			d.setColorFilter(Color.parseColor("#ff9c01"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_26 : 
			d.setColorFilter(Color.parseColor("#ffd302"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_27 : 
			d.setColorFilter(Color.parseColor("#abf033"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_28 : 
			d.setColorFilter(Color.parseColor("#036210"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_29 : 
			d.setColorFilter(Color.parseColor("#1f9632"),PorterDuff.Mode.SRC_ATOP); 
			break; 
			case R.id.btn_set_30 : 
			d.setColorFilter(Color.parseColor("#2cff1c"),PorterDuff.Mode.SRC_ATOP); 
			break; 

			// An unknown id leaves the existing filter unchanged, but the drawable is still
			// assigned as the background below.
			default :
			break;
		}
		// The drawable is also set as the view's background, matching colorChanged.
		imgFrame.setBackgroundDrawable(d);
	}
}
