/*
 * The displayed transform is baseMatrix, which fit recomputes whenever the bitmap or the view size
 * changes, followed by suppMatrix for the user's zoom and pan. Every change rebuilds displayMatrix
 * from both and sets it on the view. getScale reads the zoom from suppMatrix. zoomTo and scrollBy
 * change it and then re-centre through getCenter, while panBy moves it without limits. The handler
 * runs the animator steps.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap through two matrices: the base one fits it into the view, the other holds the
 * user's zoom and pan on top of that.
 */
abstract class ImageViewTouchBase extends ImageView {
	final Handler handler = new Handler();
	final RotatedBitmap bitmap = new RotatedBitmap();
	final Matrix baseMatrix = new Matrix();
	final Matrix suppMatrix = new Matrix();
	/**
	 * Scratch array reused by getScale, so reading the zoom allocates nothing.
	 */
	private final float[] values = new float[9];

	ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type is what makes setImageMatrix take effect.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		this.bitmap.setBitmap(bm);
		// A new bitmap drops any earlier zoom and pan.
		this.suppMatrix.reset();
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	// Scales the bitmap to fit the view, keeping its aspect ratio, and centres it.
	private void fit() {
		// No bitmap yet, for example when onSizeChanged runs before the download has finished.
		if (this.bitmap.bitmap == null) {
			return;
		}
		// For example, a 400x200 bitmap in a 200x200 view gives min(0.5, 1) = 0.5. That makes it
		// 200x100, and the translate below moves it by (0, 50) to centre it.
		float scale = Math.min((float) getWidth() / this.bitmap.width, (float) getHeight() / this.bitmap.height);
		this.baseMatrix.setScale(scale, scale);
		this.baseMatrix.postTranslate((getWidth() - this.bitmap.width * scale) / 2, (getHeight() - this.bitmap.height * scale) / 2);
		setImageMatrix(displayMatrix());
	}

	private Matrix displayMatrix() {
		// Base first, then supp post-concatenated, so the user's zoom and pan act in view
		// coordinates on the already fitted image.
		Matrix matrix = new Matrix(this.baseMatrix);
		matrix.postConcat(this.suppMatrix);
		return matrix;
	}

	/**
	 * The user's zoom: 1 shows the bitmap fitted.
	 */
	final float getScale() {
		// MSCALE_X equals the zoom as long as suppMatrix holds only uniform scales and
		// translations, which is all this class posts.
		this.suppMatrix.getValues(this.values);
		return this.values[Matrix.MSCALE_X];
	}

	final void zoomTo(float scale, float centerX, float centerY) {
		// For example, at scale 2 a request for 3 posts a factor of 1.5 around the centre point.
		float delta = scale / getScale();
		this.suppMatrix.postScale(delta, delta, centerX, centerY);
		center();
	}

	/**
	 * Zooms step by step over durationMs through ScaleAnimator.
	 */
	final void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		float oldScale = getScale();
		// Passes the change per millisecond; for example, going from 1 to 3 over 300 ms gives
		// about 0.0067 per ms.
		this.handler.post(new ScaleAnimator(this, durationMs, System.currentTimeMillis(), oldScale, (scale - oldScale) / durationMs, centerX, centerY));
	}

	/**
	 * Moves the image, even out of the view.
	 */
	final void panBy(float dx, float dy) {
		this.suppMatrix.postTranslate(dx, dy);
		setImageMatrix(displayMatrix());
	}

	/**
	 * Moves the image, then brings it back into the view.
	 */
	final void scrollBy(float x, float y) {
		this.suppMatrix.postTranslate(x, y);
		center();
	}

	private void center() {
		RectF center = getCenter();
		// Only left and top of the returned RectF carry the offsets.
		panBy(center.left, center.top);
	}

	/**
	 * The offset (left, top) that centres the image where it is smaller than the view and closes
	 * any gap at the edges where it is larger; zero when it lies right.
	 */
	final RectF getCenter() {
		RectF rect = new RectF(0, 0, this.bitmap.width, this.bitmap.height);
		displayMatrix().mapRect(rect);
		return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float offset(float start, float end, float size) {
		// The image fits along this axis, so it is centred. For example, start 20, end 120 and
		// size 200 give (200 - 20 - 120) / 2 = 30, which moves it to 50..150.
		if (end - start <= size) {
			return (size - start - end) / 2;
		}
		// Larger than the view with a gap before it: shift back by start.
		if (start > 0) {
			return -start;
		}
		// Larger with a gap after it: shift forward to close the gap. Otherwise it covers the view
		// and stays where it is.
		return end < size ? size - end : 0;
	}
}
