/*
 * Pinch-scale callback for ImageViewTouch that scales the stored zoom within 0.9 and the maximum
 * zoom.
 */
package com.mivorio.dev318637.app302122;

final class ZoomScaleListener implements ScaleGestureCallback {
	final ImageViewTouch view;

	private ZoomScaleListener(ImageViewTouch imageViewTouch)
	{
		this.view = imageViewTouch;
	}

	ZoomScaleListener(ImageViewTouch imageViewTouch, byte unused)
	{
		this(imageViewTouch);
	}

	@Override
	public final boolean onScale(float detectorScale, float focusX, float focusY) {
		
		// Setting zooming keeps ImageGestureListener from firing a long click during the pinch.
		this.view.zooming = true;
		// Example: a zoom of 2 and a detectorScale of 1.5 give 3, which is kept unless the maximum
		// is lower.
		float scale = this.view.zoom * detectorScale;
		scale = Math.min(this.view.getMaxZoom(), Math.max(scale, 0.9f));
		this.view.zoomTo(scale, focusX, focusY);
		this.view.zoom = Math.min(this.view.getMaxZoom(), Math.max(scale, 0.9f));
		this.view.zoomMode = 1;
		this.view.invalidate();
		return true;
	}
}
