/*
 * Shows the image named by the "img_id" extra as the whole screen.
 */
package com.ixvetec.collage.water;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class SelectedImageActivity extends Activity {

	public void onBackPressed() {
		// The flag is set before finish() so that MainActivity can read it.
		MainActivity.prikaziReklamu = true;
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView frame = new ImageView(this);
		frame.setImageResource(getIntent().getIntExtra("img_id", 0)); // izabrani okvir
		setContentView(frame);
	}
}
