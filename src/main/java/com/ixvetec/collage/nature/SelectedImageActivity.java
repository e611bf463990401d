/*
 * Shows one image, read from the "img_id" intent extra, as the whole screen.
 */
package com.ixvetec.collage.nature;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class SelectedImageActivity extends Activity {

	@Override
	public void onBackPressed() {

		// Back sets MainActivity's shared static prikaziReklamu flag before closing.
		MainActivity.prikaziReklamu = true; finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView frame = new ImageView(SelectedImageActivity.this);
		frame.setImageResource(getIntent().getIntExtra("img_id", 0));
		setContentView(frame);
	}

}
