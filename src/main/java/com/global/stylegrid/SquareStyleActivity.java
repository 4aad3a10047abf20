/*
 * Builds a square three-photo collage: three CustomLayout frames, each holding a SandboxView of
 * one bitmap, sit under a frame image picked by the launching intent and an empty label. Tapping a
 * photo control enables only that slot's SandboxView and animates its frame, and the add-photo
 * controls open a gallery or camera picker. A picked image goes through mFileTemp, then the crop
 * screen, then is decoded back into the slot stored in photoSlot. The whole root layout is
 * rendered to a bitmap and written as a JPEG on a background task, then either announced with a
 * toast or shared.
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
import java.util.List;

/*
 * Place photo in center, horizontal style 3
 * */
public class SquareStyleActivity extends Activity implements View.OnClickListener {

    /**
     * Slot (1, 2 or 3) that the next crop result replaces; set before the picker dialog opens and
     * read later in onActivityResult.
     */
    private int photoSlot = 1;

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Shared scratch file for the whole pick flow: gallery bytes are copied into it, the camera is
     * told to write to it, the crop screen gets its path, and the finished slot bitmap is decoded
     * from it.
     */
    private File mFileTemp;
    /**
     * The three request codes are distinct so onActivityResult can tell gallery, camera and crop
     * results apart.
     */
    public static final int REQUEST_CODE_GALLERY = 0x1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
    public static final int REQUEST_CODE_CROP_IMAGE = 0x3;


    TextView label;
    private ImageView imgMid;
    private FrameLayout layoutRoot;

    private Bitmap bPhoto1, bPhoto2, bPhoto3;

    private View vPhoto1, vPhoto2, vPhoto3;
    private FrameLayout frame1, frame2, frame3;

    /**
     * Corner lists handed to the three CustomLayout frames; built once in onCreate from the square
     * side length.
     */
    private List<Point> points1, points2, points3;


    /**
     * Asks a camera app to write its image to mFileTemp's file Uri when external storage is
     * mounted, or otherwise to the InternalStorageContentProvider Uri; the result arrives as
     * REQUEST_CODE_TAKE_PICTURE.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri mImageCaptureUri = null;
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mImageCaptureUri = Uri.fromFile(mFileTemp);
            } else {
                mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            // With no activity able to handle ACTION_IMAGE_CAPTURE, startActivityForResult throws,
            // and the user only gets a toast.
            Toast.makeText(SquareStyleActivity.this, "No camera app found", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_style);

        layoutRoot = (FrameLayout) findViewById(R.id.layout_root);
        imgMid = (ImageView) findViewById(R.id.img_fr);
        layout3 = (LinearLayout) findViewById(R.id.layout_3);
        blayout = (LinearLayout) findViewById(R.id.bottom_layout);
        save = (TextView) findViewById(R.id.save);
        save.setOnClickListener(this);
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

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        // The cast requires layout_root's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the params object is changed in place before the first layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutRoot
                .getLayoutParams();
        // Both sides equal the screen width, so the collage is a square as wide as the display;
        // e.g. width 1080 gives heights = widths = 1080 and iStroke = 1080 / 38 = 28 by integer
        // division.
        heights = width * 8 / 8;
        widths = width * 8 / 8;
        iStroke = widths / 38;


        params.width = widths;
        params.height = heights;

        picOne
                = (TextView) findViewById(R.id.photo_1);
        picOne.setOnClickListener(this);

        picTwo = (TextView) findViewById(R.id.photo2);
        picTwo.setOnClickListener(this);


        // The temp file lives in the external storage root when it is mounted, else in the app's
        // private files directory; takePicture repeats the same check to choose its output Uri.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        addPhoto1.setTypeface(typeface);
        addPhoto2.setTypeface(typeface);
        save.setTypeface(typeface);
        picOne.setTypeface(typeface);
        picTwo.setTypeface(typeface);
        addPhoto3.setTypeface(typeface);
        txtCloseStyle.setTypeface(typeface);
        txtShowStyle.setTypeface(typeface);
        txtMix.setTypeface(typeface);


        points1 = new ArrayList<Point>();
        points2 = new ArrayList<Point>();
        points3 = new ArrayList<Point>();

        // Frame number from the chooser screen, defaulting to 1 when the extra is absent.
        iFrame = getIntent().getIntExtra(ChoiceFrameActivityStyle.NUMBERFRAME, 1);
        // Only frames 1, 3, 7, 8, 20 and 21 keep layout_3 visible; any other number, e.g. 2, hides
        // it and sets the bottom bar's weight sum to 60.
        if (iFrame != 1 && iFrame != 3 && iFrame != 7 && iFrame != 8) {
            if (iFrame != 20 && iFrame != 21) {
                blayout.setWeightSum(60);
                layout3.setVisibility(View.GONE);
            }
        }
        // The first frame gets the four corners of the full square, clockwise from top-left:
        // (0,0), (w,0), (w,h), (0,h).
        points1.add(new Point((int) (widths * 0), (int) (heights * 0)));
        points1.add(new Point((int) (widths * 1), (int) (heights * 0)));
        points1.add(new Point((int) (widths * 1), (int) (heights * 1)));
        points1.add(new Point((int) (widths * 0), (int) (heights * 1)));
        // The lists created above for slots 2 and 3 are replaced here, each holding a single point
        // on the left edge at a third and two thirds of the height; with heights 1080, 0.34f gives
        // 367 and 0.66f gives 712 after truncation.
        points2 = new ArrayList<Point>();
        points2.add(new Point(((int) (widths * 0)),
                ((int) (heights * 0.34f))));

        points3 = new ArrayList<Point>();
        points3.add(new Point(((int) (widths * 0)),
                ((int) (heights * 0.66f))));

        // Frames 1 to 8 each set their own overlay drawable; any other value, e.g. 20 or 21,
        // leaves img_fr showing whatever the layout gave it.
        switch (iFrame) {
            case 1:
                imgMid.setImageResource(R.drawable.ss1);
                break;
            case 2:
                imgMid.setImageResource(R.drawable.ss2);
                break;
            case 3:
                imgMid.setImageResource(R.drawable.ss3);
                break;
            case 4:
                imgMid.setImageResource(R.drawable.ss4);
                break;
            case 5:
                imgMid.setImageResource(R.drawable.ss5);
                break;
            case 6:
                imgMid.setImageResource(R.drawable.ss6);
                break;
            case 7:
                imgMid.setImageResource(R.drawable.ss7);
                break;
            case 8:
                imgMid.setImageResource(R.drawable.ss8);
                break;
            default:
                break;
        }


        // Show demo
        bPhoto1 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
        // Each slot starts with a bundled demo bitmap so the collage is populated before the user
        // adds photos; slot 3 reuses the first demo image.
        vPhoto1 = new SandboxView(SquareStyleActivity.this, bPhoto1);
        frame1 = new CustomLayout(this, points1, Color.WHITE, 0);
        frame1.addView(vPhoto1);

        bPhoto2 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_two);
        vPhoto2 = new SandboxView(SquareStyleActivity.this, bPhoto2);
        frame2 = new CustomLayout(this, points2, Color.WHITE, 0);
        frame2.addView(vPhoto2);

        bPhoto3 = BitmapFactory.decodeResource(getResources(), R.drawable.demo_one);
        vPhoto3 = new SandboxView(SquareStyleActivity.this, bPhoto3);
        frame3 = new CustomLayout(this, points3, Color.WHITE, 0);
        frame3.addView(vPhoto3);

        // Children are re-added after clearing, and a later child draws over an earlier one, so
        // the frame image and label end up above all three photo frames.
        layoutRoot.removeAllViews();

        label = new TextView(getApplicationContext());
        label.setText("");
        label.setTextColor(Color.BLACK);
        // Position and size scale with the square side; for 1080 the label sits at about x 392.7,
        // y 516.7 with text size 1080 / 60 = 18.
        label.setX(widths / 2.75f);
        label.setY(heights / 2.09f);
        label.setTypeface(typeface);
        label.setTextSize(heights / 60);
        layoutRoot.addView(frame1);
        layoutRoot.addView(frame2);
        layoutRoot.addView(frame3);
        layoutRoot.addView(imgMid);
        layoutRoot.addView(label);
    }


    private TextView addPhoto1;
    private TextView addPhoto2;

    private LinearLayout layout3;
    private LinearLayout blayout;
    private TextView addPhoto3;
    private TextView txtMix;

    private TextView save;

    /**
     * Frame number read in onCreate; it decides the overlay drawable and whether layout_3 is
     * shown.
     */
    int iFrame = 1;

    private int width;
    private int height;
    private int heights;
    private int widths;
    private int iStroke;

    private TextView picOne;
    private TextView picTwo;

    private RelativeLayout layoutFrame;
    private RelativeLayout layoutStyle;
    private TextView txtCloseStyle;
    private TextView txtShowStyle;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_1:
                frame1.getChildAt(0).setEnabled(true);
                frame2.getChildAt(0).setEnabled(false);
                frame3.getChildAt(0).setEnabled(false);
                Animation animm = AnimationUtils.loadAnimation(this, R.anim.scale1);
                frame1.startAnimation(animm);
                break;
            case R.id.photo2:
                frame1.getChildAt(0).setEnabled(false);
                frame2.getChildAt(0).setEnabled(true);
                frame3.getChildAt(0).setEnabled(false);
                Animation animm1 = AnimationUtils.loadAnimation(this, R.anim.scale1);
                frame2.startAnimation(animm1);
                break;
            // The view with id save selects the third frame like the other selection buttons;
            // writing the image to disk is done by txt_mix_style_three and txt_style below.
            case R.id.save:
                frame1.getChildAt(0).setEnabled(false);
                frame2.getChildAt(0).setEnabled(false);
                frame3.getChildAt(0).setEnabled(true);
                Animation animm3 = AnimationUtils.loadAnimation(this, R.anim.scale1);
                frame3.startAnimation(animm3);
                break;
            case R.id.add_photo_1:
                // photoSlot is set before the dialog so that whichever source the user picks, the
                // crop result lands in slot 1.
                photoSlot = 1;
                frame1.getChildAt(0).setEnabled(true);
                frame2.getChildAt(0).setEnabled(false);
                frame3.getChildAt(0).setEnabled(false);
                new AlertDialog.Builder(this)
                        .setTitle("ADD PHOTO")
                        .setMessage("Choose photo from...")
                        .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                // The gallery and camera results both end in startCropImage; only
                                // the gallery path copies the picked content into mFileTemp first.
                                intent.putExtra("aspectX", 0);
                                intent.putExtra("aspectY", 0);
                                startActivityForResult(intent, REQUEST_CODE_GALLERY);

                            }
                        })
                        .setNegativeButton("CAMERA", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                takePicture();
                            }
                        })
                        .show();
                break;
            case R.id.txt_add_photo3:
                frame1.getChildAt(0).setEnabled(false);
                frame2.getChildAt(0).setEnabled(false);
                frame3.getChildAt(0).setEnabled(true);
                photoSlot = 3;
                new AlertDialog.Builder(this)
                        .setTitle("ADD PHOTO")
                        .setMessage("Choose photo from...")
                        .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                photoSlot = 3;
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                intent.putExtra("aspectX", 0);
                                intent.putExtra("aspectY", 0);
                                startActivityForResult(intent, REQUEST_CODE_GALLERY);

                            }
                        })
                        .setNegativeButton("CAMERA", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                takePicture();
                            }
                        })
                        .show();
                break;


            case R.id.add_photo_2:
                frame1.getChildAt(0).setEnabled(false);
                frame2.getChildAt(0).setEnabled(true);
                frame3.getChildAt(0).setEnabled(false);
                photoSlot = 2;
                new AlertDialog.Builder(this)
                        .setTitle("ADD PHOTO")
                        .setMessage("Choose photo from...")
                        .setPositiveButton("GALLERY", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                intent.putExtra("aspectX", 0);
                                intent.putExtra("aspectY", 0);
                                startActivityForResult(intent, REQUEST_CODE_GALLERY);

                            }
                        })
                        .setNegativeButton("CAMERA", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                takePicture();
                            }
                        })
                        .show();
                break;
            case R.id.txt_close_pattern:
                layoutStyle.setVisibility(View.GONE);
                break;
            case R.id.txt_close_layout:
                layoutFrame.setVisibility(View.GONE);
                break;
            // The root layout is captured here on the calling thread before the task starts, so
            // only compression and file writing run in the background; the second argument picks
            // toast-only (false) or share (true).
            case R.id.txt_mix_style_three:
                Bitmap bitmap = getBitmapFromView(layoutRoot);
                new SaveThread(bitmap, false).execute();

                break;
            case R.id.txt_style:
                Bitmap bitmap1 = getBitmapFromView(layoutRoot);
                new SaveThread(bitmap1, true).execute();
                break;
        }
    }

    /**
     * Shows a progress dialog from the constructor, saves the captured bitmap off the main thread,
     * then on the main thread dismisses the dialog and reports or shares; an empty linkSave
     * signals that saving failed.
     */
    public class SaveThread extends AsyncTask<Void, Void, Void> {

        ProgressDialog savingProcessing;
        private boolean share;
        private String linkSave = "";
        Bitmap bitmap;

        public SaveThread(Bitmap bitmap, boolean share) {
            this.bitmap = bitmap;
            this.share = share;
            savingProcessing = new ProgressDialog(SquareStyleActivity.this);
            savingProcessing.setMessage("Saving..");
            savingProcessing.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            linkSave = savePhoto(bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            savingProcessing.dismiss();
            // Outcomes: failure always gives the failure toast whatever share is; success without
            // share gives the saved toast; success with share opens a chooser for an ACTION_SEND
            // intent carrying the saved file's Uri.
            if (linkSave.equals("") || !share) {
                Toast.makeText(SquareStyleActivity.this, linkSave.equals("") ? "Photo could not be saved"
                        : "Photo is saved to StyleGrid folder", Toast.LENGTH_LONG).show();
            } else {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_SUBJECT,
                        "Subject Here");
                share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
                share.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(new File(linkSave)));
                startActivity(Intent.createChooser(share, "Share via"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return at once and never reach the super call below.
        if (resultCode != RESULT_OK) {

            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                // The picked content Uri is copied byte for byte into mFileTemp so the crop screen
                // can work from a file path; any exception here, including a null data intent, is
                // logged and shown as a toast.
                try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp)) {
                    copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();

                    startCropImage();

                } catch (Exception e) {

                    Log.e("<>", "Error while creating temp file", e);
                    Toast.makeText(SquareStyleActivity.this, "Could not open the photo", Toast.LENGTH_LONG).show();
                }
                break;
            // The camera was told to write straight to the output Uri, so cropping starts without
            // any copy.
            case REQUEST_CODE_TAKE_PICTURE:

                startCropImage();
                break;
            case REQUEST_CODE_CROP_IMAGE:
                // The returned path only gates this step: a null path returns early, and the
                // bitmap is read from mFileTemp, the same path passed to the crop screen.
                String path = data.getStringExtra(CropImage.IMAGE_PATH);
                if (path == null) {
                    return;
                }

                // The new SandboxView replaces the slot frame's only child, so later getChildAt(0)
                // calls in onClick reach the new view; a photoSlot outside 1 to 3 changes nothing.
                if (photoSlot == 1) {
                    bPhoto1 = BitmapFactory.decodeFile(mFileTemp.getPath());
                    View view = new SandboxView(getBaseContext(), bPhoto1);
                    frame1.removeAllViews();
                    frame1.addView(view);
                } else {
                    if (photoSlot == 2) {
                        bPhoto2 = BitmapFactory.decodeFile(mFileTemp.getPath());
                        View view = new SandboxView(getBaseContext(), bPhoto2);
                        frame2.removeAllViews();
                        frame2.addView(view);
                    } else {
                        if (photoSlot == 3) {
                            bPhoto3 = BitmapFactory.decodeFile(mFileTemp.getPath());
                            View view = new SandboxView(getBaseContext(), bPhoto3);
                            frame3.removeAllViews();
                            frame3.addView(view);
                        }
                    }
                }
            // The crop case has no break and falls through into default, which only breaks.
            default:
                break;

        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the library crop screen on mFileTemp with scaling on and both aspect extras at 0; its
     * result comes back as REQUEST_CODE_CROP_IMAGE.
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
     * Copies until read returns -1, writing exactly the bytes each read delivered; an empty input
     * writes nothing. Neither stream is closed here, so the caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    MediaScannerConnection msConn;

    /**
     * Writes the bitmap as a JPEG at quality 100 into a StyleGrid folder under external storage
     * and returns the file path, or an empty string on any exception after deleting the partial
     * file.
     */
    public String savePhoto(Bitmap bmp) {


        /*Prepare our file device*/
        File picDir = new File(Environment.getExternalStorageDirectory(), "StyleGrid");
        // The mkdir result is ignored; an existing folder is fine, and a folder that cannot be
        // created makes the stream open below throw, which goes to the failure branch.
        picDir.mkdir();
        /*Create Calendar instance*/
        java.util.Calendar c = java.util.Calendar.getInstance();

        // The name is month, day, year, hour, minute, second and millisecond run together;
        // Calendar months are zero-based, hence the +1, so March gives "03". fromInt pads only
        // below 10, so milliseconds become two or three digits, e.g. 7 gives "07" and 250 gives
        // "250".
        StringBuilder fileName = new StringBuilder();
        fileName.append(fromInt(c.get(java.util.Calendar.MONTH) + 1));
        fileName.append(fromInt(c.get(java.util.Calendar.DAY_OF_MONTH)));
        fileName.append(fromInt(c.get(java.util.Calendar.YEAR)));
        fileName.append(fromInt(c.get(java.util.Calendar.HOUR_OF_DAY)));
        fileName.append(fromInt(c.get(java.util.Calendar.MINUTE)));
        fileName.append(fromInt(c.get(java.util.Calendar.SECOND)));
        fileName.append(fromInt(c.get(java.util.Calendar.MILLISECOND)));
        File imgFile = new File(picDir, fileName.toString() + ".jpg");
        try (FileOutputStream fOut = new FileOutputStream(imgFile)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            // The media scan only starts after the file has been fully written.
            scanPhoto(imgFile.toString());
        } catch (Exception e) {
            e.printStackTrace();
            imgFile.delete();
            return "";
        }
        return imgFile.toString();
    }

    /**
     * Pads single-digit values with one leading zero: 5 gives "05", 12 stays "12".
     */
    public String fromInt(int val) {
        return val < 10 ? "0" + val : String.valueOf(val);
    }

    /**
     * Connects to the media scanner; once connected it asks for a scan of the file, and when the
     * scan completes it disconnects. The msConn field is reassigned on each call and the callbacks
     * use that field.
     */
    public void scanPhoto(final String imageFileName) {
        msConn =
                new MediaScannerConnection(SquareStyleActivity.this, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        msConn.disconnect();
                        Log.i("msClient obj in Photo Utility", "scan completed");
                    }

                    @Override
                    public void onMediaScannerConnected() {
                        msConn.scanFile(imageFileName, null);
                        Log.i("msClient obj  in Photo Utility", "connection established");
                    }
                });
        msConn.connect();
    }

    public static Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out: a zero
        // width or height makes createBitmap throw. At ARGB_8888 a 1080 by 1080 view needs 1080 ×
        // 1080 × 4 = 4,665,600 bytes.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The background drawable is drawn first so it sits under the children in the result;
        // without one the new bitmap stays transparent before view.draw paints the view on top.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }

        view.draw(canvas);
        return returnedBitmap;
    }
}
