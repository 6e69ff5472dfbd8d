/*
 * Adds touch handling on top of ImageViewTouchBase. Each event goes to two detectors. The
 * two-finger detector's span ratio reaches ZoomScaleListener through ScaleGestureListener; the
 * GestureDetector drives ImageGestureListener. zoom, zooming and zoomMode are package-visible
 * state that those listeners share with this view.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms on pinch and double tap, pans on drag and fling.
 */
final class ImageViewTouch extends ImageViewTouchBase {
	/** The zoom that a pinch starts from. */
	float zoom = 1.0f;
	/** Set by a pinch, so that ImageGestureListener ignores long presses. */
	boolean zooming;
	int zoomMode;
	final TwoFingerGestureDetector gestureDetector;
	final GestureDetector tapDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.gestureDetector = new TwoFingerGestureDetector(context, new ScaleGestureListener(new ZoomScaleListener(this, (byte) 0)));
		this.tapDetector = new GestureDetector(context, new ImageGestureListener(this));
	}

	/**
	 * Zoom stops at four times the fitted size.
	 */
	float getMaxZoom() {
		return 4.0f;
	}

	/**
	 * The double-tap target: twice the scale, or back to the fit when that would pass maxZoom.
	 */
	float computeDoubleTapZoom(float scale, float maxZoom) {
		// For example, scale 1.5 with maxZoom 4 gives 3. Scale 3 would give 6, which passes 4, so
		// it returns 1 and the image goes back to the fit.
		return scale * 2 > maxZoom ? 1.0f : scale * 2;
	}

	/**
	 * Glides by (x, y) through ZoomAnimator.
	 */
	void fling(float x, float y) {
		// Posted on the shared handler, so the animation steps run on the UI thread.
		this.handler.post(new ZoomAnimator(this, System.currentTimeMillis(), x, y));
	}

	/**
	 * Nothing in this app listens for long presses beyond performLongClick.
	 */
	static void notifyLongPress() {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A new gesture lets long presses count again after a pinch.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			this.zooming = false;
		}
		// Both detectors see every event, so pinch and tap detection run side by side. Returning
		// true claims the whole gesture stream for this view.
		this.gestureDetector.onTouchEvent(event);
		this.tapDetector.onTouchEvent(event);
		return true;
	}
}
