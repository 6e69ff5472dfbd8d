/*
 * Steps a linear zoom on an ImageViewTouchBase. Each run sets the scale for the elapsed time and
 * reposts itself on the view's handler until the duration has passed.
 */
package com.mivorio.dev318637.app302122;

final class ScaleAnimator implements Runnable {
	final ImageViewTouchBase view;
	
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;
	
	ScaleAnimator(ImageViewTouchBase imageViewTouchBase, float dur, long start, float startScale, float targetDelta, float focusX, float focusY)
	{
		this.view = imageViewTouchBase;
		this.duration = dur;
		this.startTime = start;
		this.startScale = startScale;
		this.scaleDelta = targetDelta;
		this.focusX = focusX;
		this.focusY = focusY;
	}
	
	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		float currentMs = Math.min(this.duration, now - this.startTime);
		// scaleDelta is a per-millisecond rate: a start of 1.0, a delta of 0.005 and a duration of
		// 200 reach 2.0, and the clamp makes the last frame land exactly there.
		float newScale = startScale + scaleDelta * currentMs;
		this.view.zoomTo(newScale, this.focusX, this.focusY);
		if (currentMs < this.duration) {
			this.view.handler.post(this);
		}
	}
}
