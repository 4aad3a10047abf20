/*
 * Serves one fixed file, the temp photo in the app's files folder, through a content URI. onCreate
 * makes sure the file exists. openFile opens that file whatever URI is given. getType reports
 * every item as JPEG, and query, insert, update and delete do nothing.
 */
package com.global.stylegrid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

// Hands the camera app the temp photo of the files folder to write, when
// there is no external storage.
public class InternalStorageContentProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri.parse("content://com.global.stylegrid.internal/");

	private File file() {
		// A new File object is built on each call, always for the same path.
		return new File(getContext().getFilesDir(), MagThree01_01.TEMP_PHOTO_FILE_NAME);
	}

	@Override
	public boolean onCreate() {
		try {
			file().createNewFile();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The mode argument is ignored, so even a read-only request gets a read-write descriptor.
		return ParcelFileDescriptor.open(file(), ParcelFileDescriptor.MODE_READ_WRITE);
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
