/*
 * Shows the image whose url is the intent data. The url doubles as the caption text, and a tap on
 * the image toggles the caption panel. ImageLoadTask downloads the bitmap off the UI thread and
 * sets it when it is done.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the image at the intent's url with its url as caption; a tap toggles the caption.
 */
public final class ImageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_activity);
		// getData must be set; EntryImageListener sets it.
		String url = getIntent().getData().toString();
		ImageViewTouch image = (ImageViewTouch) findViewById(R.id.image_view);
		((TextView) findViewById(R.id.image_caption)).setText(url);
		image.setOnClickListener(new PanelToggleListener((SlidingPanel) findViewById(R.id.image_panel)));
		new ImageLoadTask(image).execute(url);
	}
}
