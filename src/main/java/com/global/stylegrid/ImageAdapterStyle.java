/*
 * Grid adapter that creates one image cell per drawable id. Each cell is sized from
 * ChoiceFrameActivityStyle.CAMERA_WIDTH, so that field must hold the screen width before the grid
 * asks for views.
 */
package com.global.stylegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterStyle extends BaseAdapter {
	private Context context;
	private final int[] mThumbIds;

	public ImageAdapterStyle(Context c, int[] mThumbIds) {
		context = c;
		this.mThumbIds = mThumbIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new cell on every call and does not reuse convertView.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView = inflater.inflate(R.layout.item_gridview, null);

		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.img_moreapps);
		imageView.setImageResource(mThumbIds[position]);
		// Changes the ImageView's own LayoutParams object directly, before the view is returned
		// and laid out.
		android.view.ViewGroup.LayoutParams params = imageView.getLayoutParams();
		// Both sides derive from the width. With a width of 720, height is (int)(720/3.3) = 218
		// and width is (int)(720/2.2) = 327.
		params.height = (int) (ChoiceFrameActivityStyle.CAMERA_WIDTH / 3.3f);
		params.width = (int) (ChoiceFrameActivityStyle.CAMERA_WIDTH / 2.2f);

		return gridView;

	}

	@Override
	public int getCount() {
		return mThumbIds.length;
	}

	/**
	 * No item object or stable id is provided, so callers get null and 0 for every position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
