/*
 * Animates a pan of an ImageViewTouchBase over 500 ms with cubic ease-out, reposting itself on the
 * view's handler. At the end it scrolls by any offset the view's center rectangle reports.
 */
package com.mivorio.dev318637.app302122;

import android.graphics.RectF;

final class ZoomAnimator implements Runnable {
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;
	
	ZoomAnimator(ImageViewTouchBase imageViewTouchBase, long time, float tx, float ty)
	{
		this.view = imageViewTouchBase;
		this.duration = 500.0f;
		this.startTime = time;
		this.targetX = tx;
		this.targetY = ty;
		this.lastX = 0.0f;
		this.lastY = 0.0f;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		float currentMs = Math.min(this.duration, now - this.startTime);
		float x = Easing.easeOutCubic(currentMs, this.targetX, this.duration);
		float y = Easing.easeOutCubic(currentMs, this.targetY, this.duration);
		
		// Panning by the change since the last frame makes the steps add up to the full target; at
		// 250 ms, 0.875 of it has been covered.
		this.view.panBy(x - this.lastX, y - this.lastY);
		this.lastX = x;
		this.lastY = y;
		
		if (currentMs < this.duration) {
			this.view.handler.post(this);
		} else {
			RectF centerRect = this.view.getCenter();
			if (centerRect.left != 0 || centerRect.top != 0) {
				this.view.scrollBy(centerRect.left, centerRect.top);
			}
		}
	}
}
