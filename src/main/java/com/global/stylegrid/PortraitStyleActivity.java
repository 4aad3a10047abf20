/*
 * Builds a portrait collage screen with three photo slots, each a SandboxView inside a
 * CustomLayout built from a point list, under a frame image chosen by the NUMBERFRAME extra. An
 * add-photo button stores the target slot in photoSlot and offers gallery or camera. Both routes
 * put the image into mFileTemp and launch CropImage. When the crop returns, onActivityResult
 * decodes mFileTemp into the chosen slot. The mix and style buttons render the root layout to a
 * bitmap and pass it to SaveThread, which writes a JPEG off the UI thread and then shows a toast
 * or a share chooser.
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

public class PortraitStyleActivity extends Activity implements View.OnClickListener {
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * Request codes let onActivityResult tell which activity returned: the picker, the camera or
	 * the cropper.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	/**
	 * Single scratch file used by the gallery copy, the camera output and the crop input, so each
	 * new photo overwrites the previous one.
	 */
	private File mFileTemp;
	private TextView addPhoto1, addPhoto2, txtMix, txtCloseStyle, txtShowStyle;
	private Bitmap bPhoto1, bPhoto2, bPhoto3;
	/**
	 * Slot (1 to 3) that receives the next cropped image; set before the picker dialog opens and
	 * read only when the crop result arrives.
	 */
	private int photoSlot = 1;
	int iFrame = 1;
	private ImageView imgMid, imgFrame;
	/**
	 * Point lists handed to the three CustomLayouts; points gets four corners spanning the whole
	 * widths by heights area, while points2 and points3 get one point each.
	 */
	private List<Point> points, points2, points3;
	private FrameLayout frame1, lsave;
	private FrameLayout frame2;
	private FrameLayout frame3;
	private TextView save, picOne, picTwo, addPhoto3;
	private View vPhoto1, vPhoto2, vPhoto3;
	private int width;
	private int height;
	private int widths;
	private int heights;
	TextView label;
	private int iStroke;
	private RelativeLayout layoutFrame, layoutStyle;
	private LinearLayout layout3, blayout;
	MediaScannerConnection msConn;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_three_02);
		lsave = (FrameLayout) findViewById(R.id.layout_root);
		imgMid = (ImageView) findViewById(R.id.img_fr);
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
		txtMix = (TextView) findViewById(R.id.txt_mix_style_three);
		txtMix.setOnClickListener(this);
		layoutFrame = (RelativeLayout) findViewById(R.id.layout_fr);
		layoutStyle = (RelativeLayout) findViewById(R.id.layout_style);
		txtCloseStyle = (TextView) findViewById(R.id.txt_close_pattern);
		txtShowStyle = (TextView) findViewById(R.id.txt_style);
		txtCloseStyle.setOnClickListener(this);
		txtShowStyle.setOnClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		height = dm.heightPixels;
		width = dm.widthPixels;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lsave
				.getLayoutParams();
		// Collage size comes only from screen width, e.g. width 1080 gives heights 1440, widths
		// 960 and iStroke 25, since 960 / 38 truncates to 25.
		heights = width * 12 / 9;
		widths = width * 8 / 9;
		iStroke = widths / 38;
		// The params object belongs to lsave, so these writes change its size in place before the
		// first layout pass.
		params.width = widths;
		params.height = heights;
		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		
		// create temp file
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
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
		points = new ArrayList<Point>();
		points2 = new ArrayList<Point>();
		points3 = new ArrayList<Point>();

		// Falls back to frame 1 when the extra is absent.
		iFrame = getIntent()
				.getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1);
		// Frames other than 1, 3, 7, 8, 20 and 21 hide layout3 and shrink the bottom bar's weight
		// sum to 60.
		if (iFrame != 1 && iFrame != 3 && iFrame != 7 && iFrame != 8
				&& iFrame != 20 && iFrame != 21) {
			blayout.setWeightSum(60);
			layout3.setVisibility(View.GONE);
		}
		// With widths 960 and heights 1440 the corners are (0,0), (960,0), (960,1440) and
		// (0,1440).
		points.add(new Point((int) (widths * 0.0), (int) (heights * 0.0)));
		points.add(new Point((int) (widths * 1), (int) (heights * 0.0)));
		points.add(new Point((int) (widths * 1), (int) (heights * 1)));
		points.add(new Point((int) (widths * 0), (int) (heights * 1)));

		// Replaces the list created above; the single point is (0, 489) for heights 1440, since
		// 489.6 truncates.
		points2 = new ArrayList<Point>();
		points2.add(new Point((int) (widths * 0.0), (int) (heights * 0.34f)));
		
		points3 = new ArrayList<Point>();
		// For heights 1440 this point is (0, 950), from 950.4 truncated.
		points3.add(new Point((int) (widths * 0.0), (int) (heights * 0.66f)));
		// Only values 1 to 11 pick a frame drawable; any other value keeps whatever imgMid already
		// shows.
		switch (iFrame) {
		case 1:
			imgMid.setImageResource(R.drawable.p1);
			break;
		case 2:
			imgMid.setImageResource(R.drawable.p2);
			break;
		case 3:
			imgMid.setImageResource(R.drawable.p3);
			break;
		case 4:
			imgMid.setImageResource(R.drawable.p4);
			break;
		case 5:
			imgMid.setImageResource(R.drawable.p5);
			break;
		case 6:
			imgMid.setImageResource(R.drawable.p6);
			break;
		case 7:
			imgMid.setImageResource(R.drawable.p7);
			break;
		case 8:
			imgMid.setImageResource(R.drawable.p8);
			break;
		case 9:
			imgMid.setImageResource(R.drawable.p9);
			break;
		case 10:
			imgMid.setImageResource(R.drawable.p10);
			break;
		case 11:
			imgMid.setImageResource(R.drawable.p11);
			break;
		}
		// Demo bitmaps fill the slots until the user picks photos; slots 1 and 3 start with the
		// same demo image.
		bPhoto1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto1 = new SandboxView(this, bPhoto1);
		frame1 = new CustomLayout(this, points, Color.WHITE, 0);
		frame1.addView(vPhoto1);
		bPhoto2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_two);
		vPhoto2 = new SandboxView(this, bPhoto2);
		frame2 = new CustomLayout(this, points2, Color.WHITE, 0);
		frame2.addView(vPhoto2);

		bPhoto3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_one);
		vPhoto3 = new SandboxView(this, bPhoto3);
		frame3 = new CustomLayout(this, points3, Color.WHITE, 0);
		frame3.addView(vPhoto3);

		// Children are re-added in drawing order, so the three slots sit under the frame image and
		// the label draws on top of everything.
		lsave.removeAllViews();
		label = new TextView(getApplicationContext());
		label.setText("");
		label.setTextColor(Color.BLACK);
		label.setX(widths/2.75f);
		label.setY(heights/2.09f);
		label.setTypeface(font);
		// setTextSize takes scaled pixels; the integer division gives 24 for heights 1440.
		label.setTextSize(heights/60);
		lsave.addView(frame1);
		lsave.addView(frame2);
		lsave.addView(frame3);
		lsave.addView(imgMid);
		lsave.addView(label);
	}

	@Override
	public void onClick(View v) {
		// Each slot case enables the child view of one frame and disables the other two.
		switch (v.getId()) {
		case R.id.add_photo_1:
			photoSlot = 1;
			frame1.getChildAt(0).setEnabled(true);
			frame2.getChildAt(0).setEnabled(false);
			frame3.getChildAt(0).setEnabled(false);
			// Gallery uses ACTION_PICK and camera uses takePicture; both results come back through
			// onActivityResult.
			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent i = new Intent(Intent.ACTION_PICK,
											MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									i.putExtra("aspectX", 0);
									i.putExtra("aspectY", 0);
									startActivityForResult(i,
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
		case R.id.add_photo_2:
			frame1.getChildAt(0).setEnabled(false);
			frame2.getChildAt(0).setEnabled(true);
			frame3.getChildAt(0).setEnabled(false);
			photoSlot = 2;
			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent i = new Intent(Intent.ACTION_PICK,
											MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									i.putExtra("aspectX", 0);
									i.putExtra("aspectY", 0);
									startActivityForResult(i,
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

		// Enables slot 3 and plays the scale1 animation on frame3.
		case R.id.save:
			frame1.getChildAt(0).setEnabled(false);
			frame2.getChildAt(0).setEnabled(false);
			frame3.getChildAt(0).setEnabled(true);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale1);
			frame3.startAnimation(anim);
			break;
		case R.id.photo2:
			frame1.getChildAt(0).setEnabled(false);
			frame2.getChildAt(0).setEnabled(true);
			frame3.getChildAt(0).setEnabled(false);
			Animation anim2 = AnimationUtils
					.loadAnimation(this, R.anim.scale1);
			frame2.startAnimation(anim2);
			break;
		case R.id.photo_1:
			frame1.getChildAt(0).setEnabled(true);
			frame2.getChildAt(0).setEnabled(false);
			frame3.getChildAt(0).setEnabled(false);
			Animation anim1 = AnimationUtils
					.loadAnimation(this, R.anim.scale1);
			frame1.startAnimation(anim1);
			break;

		case R.id.txt_add_photo3:
			frame1.getChildAt(0).setEnabled(false);
			frame2.getChildAt(0).setEnabled(false);
			frame3.getChildAt(0).setEnabled(true);
			photoSlot = 3;
			new AlertDialog.Builder(this)
					.setTitle("ADD PHOTO")
					.setMessage("Choose photo from...")
					.setPositiveButton("GALLERY",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// photoSlot is set again inside the gallery callback as well
									// as before the dialog.
									photoSlot = 3;
									Intent i = new Intent(Intent.ACTION_PICK,
											MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									i.putExtra("aspectX", 0);
									i.putExtra("aspectY", 0);
									startActivityForResult(i,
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

		// The view is rendered to a bitmap on the UI thread; only compression and the file write
		// run in SaveThread. false means save only, with no share.
		case R.id.txt_mix_style_three:
			Bitmap bitmap = getBitmapFromView(lsave);
			SaveThread s = new SaveThread(bitmap, false);
			s.execute();
			break;

		case R.id.txt_style:
			// Same save path as mix, but true makes SaveThread open a share chooser once the file
			// is written.
			Bitmap bitmap2 = getBitmapFromView(lsave);
			SaveThread s2 = new SaveThread(bitmap2, true);
			s2.execute();
			break;

		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);
			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);
			break;


		}
	}
	/**
	 * The constructor shows the progress dialog at once, so the task must be built on the UI
	 * thread. doInBackground stores savePhoto's result in linkSave. onPostExecute runs on the UI
	 * thread and reads that result.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {

		ProgressDialog savingProcessing;
		Bitmap bitmap;
		private String linkSave = "";
		private boolean share;

		public SaveThread(Bitmap bm, boolean share) {
			this.bitmap = bm;
			this.share = share;
			savingProcessing = new ProgressDialog(PortraitStyleActivity.this);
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
			// Sharing needs both a saved path and the share flag; a failed save with sharing
			// requested ends in the failure toast instead.
			if (!linkSave.equals("") && share) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");

				share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				share.putExtra(Intent.EXTRA_TEXT,
						"Here is the share content body");

				File imageFileToShare = new File(linkSave);

				// The receiving app gets a file URI pointing into the StyleGrid folder.
				Uri uri = Uri.fromFile(imageFileToShare);

				share.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(share, "Share via"));
			} else {
				Toast.makeText(PortraitStyleActivity.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG)
						.show();
			}

		}

	}


	/**
	 * Asks a camera app to write its photo to the location matching mFileTemp. If no app handles
	 * ACTION_IMAGE_CAPTURE, a toast is shown instead.
	 */
	private void takePicture() {
		Intent intent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			Uri mImageCaptureUri = null;
			String state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mImageCaptureUri = Uri.fromFile(mFileTemp);
			} else {
				// without external storage the camera writes through the app's content provider
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(PortraitStyleActivity.this, "No camera app found",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Canceled or failed results change nothing, and photoSlot keeps its last value.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case REQUEST_CODE_GALLERY:
			// The picked content is copied into mFileTemp because CropImage is given a file path.
			// Closing the streams explicitly flushes the copy before the cropper reads the file.
			try (InputStream inputStream = getContentResolver()
						.openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				startCropImage();
			} catch (Exception e) {
				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(PortraitStyleActivity.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}
			break;
		case REQUEST_CODE_TAKE_PICTURE:
			// The camera already wrote into the EXTRA_OUTPUT location, so the flow goes straight
			// to cropping.
			startCropImage();
			break;
		case REQUEST_CODE_CROP_IMAGE:
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			// A missing path returns early and skips the super call below.
			if (path == null)
				return;
			// The bitmap is decoded from mFileTemp, the path given to CropImage. The slot's old
			// view is removed so each frame keeps a single child, which onClick reaches through
			// getChildAt(0).
			if (photoSlot == 1) {
				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView v = new SandboxView(getBaseContext(), bPhoto1);
				frame1.removeAllViews();
				frame1.addView(v);
			} else if (photoSlot == 2) {
				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView v = new SandboxView(getBaseContext(), bPhoto2);
				frame2.removeAllViews();
				frame2.addView(v);
			} else if (photoSlot == 3) {
				bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView v = new SandboxView(getBaseContext(), bPhoto3);
				frame3.removeAllViews();
				frame3.addView(v);
			}

			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Crops mFileTemp in place of a copy, with SCALE on and both aspect values at 0; the result
	 * arrives as REQUEST_CODE_CROP_IMAGE.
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
	 * Copies in chunks of up to 1024 bytes, writing exactly the count read, until read returns -1.
	 * Neither stream is closed here; the caller owns both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while (true) {
			bytesRead = input.read(buffer);
			if (bytesRead == -1)
				break;
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Saves the bitmap as a JPEG named after the current date and time in the
	 * StyleGrid folder.
	 * 
	 * @param bmp the image to save
	 * @return the saved file's path, or an empty string on failure
	 */
	public String savePhoto(Bitmap bmp) {
		File folder = new File(Environment.getExternalStorageDirectory(),
				"StyleGrid");
		// Returns false if the folder already exists. If the folder cannot be made, opening the
		// stream fails and the method returns an empty string.
		folder.mkdir();
		Calendar calendar = Calendar.getInstance();

		// MONTH is zero-based, hence the +1. fromInt pads only to two digits, so the year and
		// milliseconds can add more, e.g. millisecond 7 gives "07" but 123 gives "123".
		String name = fromInt(calendar.get(Calendar.MONTH) + 1)
				+ fromInt(calendar.get(Calendar.DAY_OF_MONTH))
				+ fromInt(calendar.get(Calendar.YEAR))
				+ fromInt(calendar.get(Calendar.HOUR_OF_DAY))
				+ fromInt(calendar.get(Calendar.MINUTE))
				+ fromInt(calendar.get(Calendar.SECOND))
				+ fromInt(calendar.get(Calendar.MILLISECOND));

		File f = new File(folder, name + ".jpg");
		try (FileOutputStream stream = new FileOutputStream(f)) {
			// Quality 100 is maximum JPEG quality. The media scan starts only after the stream is
			// flushed and closed.
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			stream.flush();
			stream.close();
			scanPhoto(f.toString());
			return f.toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Removes any partly written file so a failure leaves nothing in the folder.
			f.delete();
		}
		return "";

	}

	/**
	 * Pads values below 10 with a leading zero, e.g. 5 gives "05" while 12 stays "12".
	 */
	public String fromInt(int nInt) {
		return nInt < 10 ? "0" + nInt : String.valueOf(nInt);

	}

	/**
	 * msConn is assigned before connect so the callbacks can reach it. The scan starts when the
	 * connection is made and disconnects when it completes. Each call replaces the previous
	 * connection object.
	 */
	public void scanPhoto(final String imageFileName) {
		msConn = new MediaScannerConnection(PortraitStyleActivity.this,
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
		msConn.connect();
	}

	/**
	 * The view must already be laid out; a zero width or height makes Bitmap.createBitmap throw
	 * IllegalArgumentException.
	 */
	public static Bitmap getBitmapFromView(View v) {
		// Define a bitmap with the same size as the view
		Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(),
				v.getHeight(), Bitmap.Config.ARGB_8888);
		// Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		// Get the view's background
		Drawable bgDrawable = v.getBackground();
		if (bgDrawable != null)
			// has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		else
			// does not have background drawable, then fill the canvas with
			// transparency
			canvas.drawColor(Color.TRANSPARENT);
		// draw the view on the canvas
		v.draw(canvas);
		// return the bitmap
		return returnedBitmap;
	}

}
