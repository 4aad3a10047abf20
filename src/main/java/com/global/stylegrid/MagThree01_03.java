/*
 * Builds a collage of three photo slots under a frame image, lets the user fill each slot from the
 * gallery through a crop step, and saves the composed layout as a JPEG, optionally sharing it.
 * onCreate fills each slot with a demo bitmap in a SandboxView wrapped in a CustomLayout, and
 * stacks the slots in lsave. A slot button records photoSlot and opens the picker.
 * onActivityResult copies the picked image into mFileTemp, starts CropImage, then decodes
 * mFileTemp into the recorded slot. Saving renders lsave to a bitmap on the UI thread, and
 * SaveThread writes it to disk and requests a media scan.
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
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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

public class MagThree01_03 extends Activity implements OnClickListener {

	/**
	 * Scratch file shared by the gallery copy, the crop screen and the final decode; each pick
	 * overwrites it.
	 */
	private File mFileTemp;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	private ImageView imgFrame;
	private RelativeLayout layoutFrame;
	private TextView addPhoto1;
	private TextView addPhoto2;
	private TextView addPhoto3;
	private TextView picOne;
	private TextView picTwo;
	private TextView save;
	private int width, height;
	MediaScannerConnection msConn;
	private FrameLayout lsave;
	private LinearLayout layout3;
	/**
	 * Slot, 1 to 3, that the next cropped image goes into; it is set when a picker is launched and
	 * read when the crop result returns.
	 */
	private int photoSlot = 1;
	private LinearLayout blayout;
	private int heights, widths;
	private View vPhoto1;
	private View vPhoto2;
	private View vPhoto3;
	private Bitmap bPhoto2;
	private Bitmap bPhoto1;
	private List<Point> l;
	private Bitmap bPhoto3;
	private List<Point> l2;
	private List<Point> l3;
	private FrameLayout f1;
	private FrameLayout f2;
	private FrameLayout f3;
	/**
	 * Frame number from the launching intent; it defaults to 1 when the extra is absent.
	 */
	int iFrame = 1;
	private RelativeLayout layoutStyle;
	private TextView txtCloseStyle;
	private TextView txtShowStyle;
	private TextView txtMix;
	private ImageView imgMid;
	TextView t;
	private int iStroke;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_three_03);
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

		DisplayMetrics metrics = new DisplayMetrics();
		MagThree01_03.this.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);

		height = metrics.heightPixels;
		width = metrics.widthPixels;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lsave
				.getLayoutParams();
		// The collage keeps a 165:120 width-to-height ratio at full screen width; for a
		// 1080-pixel-wide screen, heights is 1080 * 120 / 165 = 785 (integer division), widths is
		// 1080 and iStroke is 1080 / 38 = 28.
		heights = (width * 120) / 165;
		widths = (width * 165) / 165;
		iStroke = widths / 38;
		// The LayoutParams object of lsave is edited in place before the first layout pass, so the
		// new size takes effect without a setLayoutParams call.
		params.width = widths;
		params.height = heights;

		picOne = (TextView) findViewById(R.id.photo_1);
		picOne.setOnClickListener(this);
		picTwo = (TextView) findViewById(R.id.photo2);
		picTwo.setOnClickListener(this);
		String state = Environment.getExternalStorageState();
		// Uses external storage when it is mounted, otherwise the app's private files directory.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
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

		l = new ArrayList<Point>();
		l2 = new ArrayList<Point>();
		l3 = new ArrayList<Point>();

		iFrame = getIntent().getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME,
				1);
		// Only frames 4, 5 and 7 keep the third photo row; for any other frame the row is removed
		// from layout and the bottom bar's weight sum becomes 60.
		if (iFrame != 4 && iFrame != 5 && iFrame != 7) {
			blayout.setWeightSum(60);
			layout3.setVisibility(View.GONE);
		}
		// Each slot starts with a demo bitmap; slots 1 and 3 use the same demo drawable.
		bPhoto1 = BitmapFactory.decodeResource(MagThree01_03.this
				.getResources(), R.drawable.demo_one);
		vPhoto1 = new SandboxView(MagThree01_03.this, bPhoto1);
		f1 = new CustomLayout(MagThree01_03.this, l, Color.WHITE,
				0);
		f1.addView(vPhoto1);
		
		bPhoto2 = BitmapFactory.decodeResource(MagThree01_03.this
				.getResources(), R.drawable.demo_two);
		vPhoto2 = new SandboxView(MagThree01_03.this, bPhoto2);
		f2 = new CustomLayout(MagThree01_03.this, l2, Color.WHITE,
				0);
		f2.addView(vPhoto2);

		bPhoto3 = BitmapFactory.decodeResource(MagThree01_03.this
				.getResources(), R.drawable.demo_one);
		vPhoto3 = new SandboxView(MagThree01_03.this, bPhoto3);
		f3 = new CustomLayout(MagThree01_03.this, l3, Color.WHITE,
				0);
		f3.addView(vPhoto3);

		// Children are added afterwards in drawing order, so the frame image and the text view are
		// painted above the three slots.
		lsave.removeAllViews();

		t = new TextView(getApplicationContext());
		t.setText("");

		t.setTextColor(Color.BLACK);
		// The text view is placed at fixed fractions of the collage size, for example x = 1080 /
		// 2.75 ≈ 392.7 when widths is 1080, and its text size is heights / 60 in integer division
		// (785 / 60 = 13).
		t.setX(widths / 2.75f);
		t.setY(heights / 2.09f);
		t.setTypeface(font);
		t.setTextSize(heights / 60);

		lsave.addView(f1);

		lsave.addView(f2);
		lsave.addView(f3);
		lsave.addView(imgMid);
		lsave.addView(t);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Selecting a slot enables only that slot's child view and disables the other two;
		// getChildAt(0) relies on each frame holding exactly one child, which onActivityResult
		// keeps by clearing a frame before adding to it.
		case R.id.add_photo_1:

			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);

			// photoSlot must be set before the picker starts, because onActivityResult reads it
			// later to know which frame to replace.
			photoSlot = 1;
			Intent mIntentImg = new Intent(Intent.ACTION_PICK,
					Media.EXTERNAL_CONTENT_URI);
			mIntentImg.putExtra("aspectX", 3);
			mIntentImg.putExtra("aspectY", 4);
			mIntentImg.putExtra("outputX", 1200);
			mIntentImg.putExtra("outputY", 1800);
			startActivityForResult(mIntentImg, REQUEST_CODE_GALLERY);
			break;

		case R.id.add_photo_2:

			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);

			photoSlot = 2;
			Intent mIntentImg2 = new Intent(Intent.ACTION_PICK,
					Media.EXTERNAL_CONTENT_URI);
			mIntentImg2.putExtra("aspectX", 3);
			mIntentImg2.putExtra("aspectY", 4);
			mIntentImg2.putExtra("outputX", 1200);
			mIntentImg2.putExtra("outputY", 1800);
			startActivityForResult(mIntentImg2, REQUEST_CODE_GALLERY);
			break;
		// photo_1 and photo2 only select and animate a slot, without opening the picker.
		case R.id.photo_1:

	
			f1.getChildAt(0).setEnabled(true);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(false);

			Animation animation = AnimationUtils.loadAnimation(
					MagThree01_03.this, R.anim.scale1);
			f1.startAnimation(animation);

			break;
		case R.id.photo2:
	

			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(true);
			f3.getChildAt(0).setEnabled(false);

			Animation animation2 = AnimationUtils.loadAnimation(
					MagThree01_03.this, R.anim.scale1);
			f2.startAnimation(animation2);

			break;
		// The view with id save selects and animates the third slot; writing the file happens
		// under txt_mix_style_three and txt_style.
		case R.id.save:

			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);

			Animation animation3 = AnimationUtils.loadAnimation(
					MagThree01_03.this, R.anim.scale1);
			f3.startAnimation(animation3);
		

			break;
		case R.id.txt_add_photo3:
			f1.getChildAt(0).setEnabled(false);
			f2.getChildAt(0).setEnabled(false);
			f3.getChildAt(0).setEnabled(true);

			photoSlot = 3;

			Intent mIntentImg3 = new Intent(Intent.ACTION_PICK,
					Media.EXTERNAL_CONTENT_URI);
			mIntentImg3.putExtra("aspectX", 3);
			mIntentImg3.putExtra("aspectY", 4);
			mIntentImg3.putExtra("outputX", 1200);
			mIntentImg3.putExtra("outputY", 1800);
			startActivityForResult(mIntentImg3, REQUEST_CODE_GALLERY);
			break;
		case R.id.txt_mix_style_three:
			// The layout is rendered on the UI thread before the task starts, so only the file
			// write runs in the background; false means the image is saved without sharing.
			Bitmap mCustomizeFrame = getBitmapFromView(lsave);
			new SaveThread(mCustomizeFrame, false).execute();
			break;
		case R.id.txt_style:
			
			
			Bitmap mCustomizeFrame1 = getBitmapFromView(lsave);
			// Passing true makes onPostExecute open a share chooser once the file has been
			// written.
			new SaveThread(mCustomizeFrame1, true).execute();
			
			
			break;
		case R.id.txt_close_layout:
			layoutFrame.setVisibility(View.GONE);

			break;
		case R.id.txt_close_pattern:
			layoutStyle.setVisibility(View.GONE);

			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results return early, which also skips the super call at the end.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
		case REQUEST_CODE_GALLERY:
			// The picked content is copied into mFileTemp so the crop screen can work on a file
			// path; any failure here, including a null data intent, is caught and reported with a
			// toast.
			try (InputStream inputStream = getContentResolver().openInputStream(
						data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp)) {
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();

				// Cropping starts only after the copy succeeds, since the crop screen is handed
				// mFileTemp's path.
				startCropImage();
			} catch (Exception e) {
				Log.e("<>", "Error while creating temp file", e);
				Toast.makeText(MagThree01_03.this, "Could not open the photo",
						Toast.LENGTH_LONG).show();
			}

			break;

		case REQUEST_CODE_TAKE_PICTURE:
			startCropImage();
			break;
		case REQUEST_CODE_CROP_IMAGE:
			// The returned path only decides whether the slot is updated; the bitmap itself is
			// decoded from mFileTemp, the same path that was given to the crop screen.
			String path = data.getStringExtra(CropImage.IMAGE_PATH);
			if (path == null) {
				return;
			}
			if (photoSlot == 1) {

				bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vF = new SandboxView(getBaseContext(), bPhoto1);

				// Clearing before adding keeps exactly one child per frame, which the
				// getChildAt(0) calls in onClick depend on.
				f1.removeAllViews();
				f1.addView(vF);

			} else if (photoSlot == 2) {

				bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vF = new SandboxView(getBaseContext(), bPhoto2);
				f2.removeAllViews();
				f2.addView(vF);

			} else if (photoSlot == 3) {

				bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
				SandboxView vF = new SandboxView(getBaseContext(), bPhoto3);
				f3.removeAllViews();
				f3.addView(vF);

			}

			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Hands mFileTemp's path to CropImage with scaling on and both aspect extras set to 0; the
	 * result comes back to onActivityResult under REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCropImage() {
		Intent intent = new Intent(MagThree01_03.this, CropImage.class);
		intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
		intent.putExtra(CropImage.SCALE, true);

		intent.putExtra(CropImage.ASPECT_X, 0);
		intent.putExtra(CropImage.ASPECT_Y, 0);

		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);

	}

	/**
	 * Copies until read returns -1, writing only the bytes filled on each pass, so a short final
	 * chunk of 300 bytes writes 300 rather than 1024; neither stream is closed here.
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
	 * Runs on SaveThread's background thread and returns the saved file's path; if writing fails,
	 * it deletes the partial file and returns an empty string, which SaveThread treats as failure.
	 */
	public String savePhoto(Bitmap mCustomizeFrame) {

		File sdCardDirectory = new File(Environment.getExternalStorageDirectory(),"StyleGrid");
		// mkdir creates only the last directory level and its result is ignored, so a folder that
		// already exists causes no problem.
		sdCardDirectory.mkdir();

		Calendar now = Calendar.getInstance();
		// The name joins month, day, year, hour, minute, second and millisecond, each padded by
		// fromInt; millisecond 7 gives "07" while 123 stays "123", so name lengths vary.
		String date = "" + fromInt(now.get(Calendar.MONTH) + 1)
				+ fromInt(now.get(Calendar.DAY_OF_MONTH))
				+ fromInt(now.get(Calendar.YEAR))
				+ fromInt(now.get(Calendar.HOUR_OF_DAY))
				+ fromInt(now.get(Calendar.MINUTE))
				+ fromInt(now.get(Calendar.SECOND))
				+ fromInt(now.get(Calendar.MILLISECOND));

		File imageFile = new File(sdCardDirectory, date + ".jpg");

		try (FileOutputStream fos = new FileOutputStream(imageFile)) {
			// Quality 100 is the highest JPEG setting.
			mCustomizeFrame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			// The scan is requested only after the stream has been flushed and closed, so the
			// scanner sees the complete file.
			scanPhoto(imageFile.toString());
			return imageFile.toString();
		} catch (Exception e) {
			e.printStackTrace();
			imageFile.delete();
			return "";
		}
	}

	/**
	 * Pads single-digit values with a leading zero, so 5 becomes "05" and 12 stays "12".
	 */
	public String fromInt(int val) {
		return val < 10 ? "0" + val : String.valueOf(val);
	}

	/**
	 * Connects to the media scanner; once connected it scans the file with a null MIME type,
	 * leaving the scanner to infer it, and it disconnects after the scan completes.
	 */
	public void scanPhoto(final String imageFileName) {
		msConn = new MediaScannerConnection(MagThree01_03.this,
				new MediaScannerConnectionClient() {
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
	 * Renders the view, background first, into a new ARGB_8888 bitmap of the view's current size;
	 * the view must already be laid out, because a zero width or height makes createBitmap throw.
	 */
	public static Bitmap getBitmapFromView(View view) {
		// Define a bitmap with the same size as the view
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		// Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		// Get the view's background
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null)
			// has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		else
			// does not have background drawable, then fill transparent
			canvas.drawColor(Color.TRANSPARENT);
		// draw the view on the canvas
		view.draw(canvas);
		// return the bitmap
		return returnedBitmap;
	}

	/**
	 * Shows a progress dialog from its constructor, so it must be created on the UI thread;
	 * doInBackground saves the bitmap, and onPostExecute dismisses the dialog and then either
	 * shares the file or shows a toast.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void> {

		ProgressDialog savingProcessing;
		private boolean share;
		Bitmap bitmap;
		/**
		 * Starts empty; a value that is still empty after saving means the save failed.
		 */
		private String linkSave = "";

		public SaveThread(Bitmap map, boolean share) {
			bitmap = map;
			this.share = share;
			savingProcessing = new ProgressDialog(MagThree01_03.this);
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
			// Sharing happens only when saving succeeded and sharing was requested; otherwise the
			// toast reports success or failure based on linkSave alone.
			if(!linkSave.equals("") && share){
				Intent share = new Intent(Intent.ACTION_SEND);
	            share.setType("image/*");
	            share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
	            share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
	            
	            // The share stream is a file URI built from the saved path.
	            Uri uri = Uri.fromFile(new File(linkSave));
	            share.putExtra(Intent.EXTRA_STREAM, uri);
	            startActivity(Intent.createChooser(share, "Share via"));
			}else
				Toast.makeText(MagThree01_03.this, linkSave.equals("")
						? "Photo could not be saved"
						: "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG)
						.show();
		}
	}
}
