/*
 * Reads an image path from the launching intent's "image" extra, shows the path as text, and
 * passes it with the layout's ZoomableImageView to LoadImage.loadImage3 for display. Any exception
 * from loading is printed, and the activity stays open with only the path text.
 */
package com.callavio.card.zoomimg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.util.LoadImage;

public class ShowWebImageActivity extends Activity {
	private TextView imageTextView = null;
	private String imagePath = null;
	private ZoomableImageView imageView = null;
	LoadImage loadImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_webimage);
		Intent intent = getIntent();
		// This is null when the extra is absent, and it is passed on unchecked.
		imagePath = intent.getStringExtra("image");
		loadImage = new LoadImage(ShowWebImageActivity.this);
		imageTextView = (TextView) findViewById(R.id.show_webimage_imagepath_textview);
		imageTextView.setText(imagePath);
		imageView = (ZoomableImageView) findViewById(R.id.show_webimage_imageview);
		try {
			loadImage.loadImage3(imagePath, imageView);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
