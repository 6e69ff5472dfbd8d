/*
 * Background download. doInBackground opens the url, decodes through ForceSkipInputStream and
 * closes the stream with try-with-resources. onPostExecute runs on the UI thread and either sets
 * the bitmap or shows the failure toast.
 */
package com.mivorio.dev318637.app302122;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads and decodes the image at the url into the view; a toast tells when it can't.
 */
final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
	final ImageViewTouch view;

	ImageLoadTask(ImageViewTouch view) {
		this.view = view;
	}

	@Override
	protected final Bitmap doInBackground(String... urls) {
		try (InputStream stream = new URL(urls[0]).openStream()) {
			// decodeStream returns null for data it can't decode, and that null reaches
			// onPostExecute just as an IOException's does.
			return BitmapFactory.decodeStream(new ForceSkipInputStream(stream));
		} catch (IOException e) {
			// null is the only failure signal onPostExecute checks.
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(this.view.getContext(), R.string.image_load_failed, Toast.LENGTH_SHORT).show();
		} else {
			this.view.setImageBitmap(bitmap);
		}
	}
}
