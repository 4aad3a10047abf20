/*
 * Shows the main menu, where three buttons each open a different frame-choice activity and a
 * fourth opens the app's store page through an ACTION_VIEW intent. All four views use the activity
 * itself as their click listener, which switches on the view ID. They all get the font loaded from
 * the asset font.ttf.
 */
package com.global.stylegrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

public class MenuTall extends Activity implements OnClickListener {
	private TextView txtStyle1;
	private TextView txtStyle2;
	private TextView txtRate;
	private TextView txtStyle3;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_tall);
		txtStyle1 = (TextView) findViewById(R.id.txt_style1);
		txtStyle1.setOnClickListener(this);
		txtStyle2 = (TextView) findViewById(R.id.txt_style2);
		txtStyle2.setOnClickListener(this);
		txtStyle3 = (TextView) findViewById(R.id.txt_lanscape);
		txtStyle3.setOnClickListener(this);
		
		txtRate = (TextView) findViewById(R.id.txt_rate);
		txtRate.setOnClickListener(this);

		// The font is loaded once and applied to all four buttons.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"font.ttf");

		txtStyle1.setTypeface(font);
		txtStyle2.setTypeface(font);
		txtStyle3.setTypeface(font);
		txtRate.setTypeface(font);
	}

	/**
	 * onResume and onPause only call through to the superclass.
	 */
	public void onResume() {
		super.onResume();
		
	}

	public void onPause() {
		super.onPause();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_style1:
			startActivity(new Intent(getApplicationContext(),
					ChoiceFrameActivityStyle.class));
			break;
		case R.id.txt_style2:
			startActivity(new Intent(getApplicationContext(),
					ChoiceFrameActivityStylePortrait.class));

			break;
		case R.id.txt_lanscape:
			startActivity(new Intent(getApplicationContext(),
					ChoiceFrameActivityStyleLanscape.class));

			break;
		case R.id.txt_rate:

			// ACTION_VIEW with an https URI lets the system choose a handler, such as a browser or
			// store app; startActivity throws if no handler exists.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.global.stylegrid"));
			startActivity(i);
			
			break;
		}
	}

	

}
