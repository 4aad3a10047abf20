/*
 * Supplies a grid with one image cell per drawable resource ID in the array given to the
 * constructor, inflating a fresh cell layout for each position and sizing its image from the
 * static ChoiceFrameActivityStylePortrait.CAMERA_WIDTH.
 */
package com.global.stylegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterStylePortrait extends BaseAdapter {
	private Context context;
	
	
	private final int[] mThumbIds;

	public ImageAdapterStylePortrait(Context c, int[] imgs) {
		context = c;
		mThumbIds = imgs;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = mInflater.inflate(R.layout.item_gridview, null);
		
		ImageView imageView = (ImageView) layout.findViewById(R.id.img_moreapps);
		// The position indexes mThumbIds directly, so it must lie in 0 to getCount() - 1.
		imageView.setImageResource(mThumbIds[position]);
		// Both sides come from the same static width: if CAMERA_WIDTH were 720, the height is
		// (int)(720 / 2.1f) = 342 and the width (int)(720 / 3.4f) = 211, so each cell is taller
		// than it is wide.
		imageView.getLayoutParams().height = (int)(ChoiceFrameActivityStylePortrait.CAMERA_WIDTH / 2.1f);
		imageView.getLayoutParams().width = (int)(ChoiceFrameActivityStylePortrait.CAMERA_WIDTH / 3.4f );
		
		return layout;
	}
	

	public int getCount() {
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
