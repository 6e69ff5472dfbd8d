/*
 * Turns single-finger gestures on an ImageViewTouch into zoom, fling, scroll, long-press and click
 * actions. It stands aside while the view's gestureDetector reports a gesture in progress and, for
 * long press, while the view is zooming.
 */
package com.mivorio.dev318637.app302122;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch view;

	ImageGestureListener(ImageViewTouch view)
	{
		this.view = view;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {

		float scale = this.view.getScale();
		float targetScale = this.view.computeDoubleTapZoom(scale, this.view.getMaxZoom());
		// Clamps to the range from 0.9 to the maximum zoom: with a maximum of 4, a computed 5
		// gives 4 and 0.5 gives 0.9.
		targetScale = Math.min(this.view.getMaxZoom(), Math.max(targetScale, 0.9f));
		this.view.zoom = targetScale;
		this.view.zoomTo(this.view.zoom, e.getX(), e.getY(), 200.0f);
		this.view.invalidate();
		return super.onDoubleTap(e);
	}

	@Override
	public final boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY)
	{
		// ev1 can be null, so it is checked before use; multi-touch flings are declined.
		if ((ev1 != null && ev1.getPointerCount() > 1) || ev2.getPointerCount() > 1)
		{
			return false;
		}
		
		if (this.view.gestureDetector.isInProgress())
		{
			return false;
		}

		// Dividing by 3 damps the fling, so 3000 px/s becomes 1000.
		this.view.fling(velocityX / 3.0f, velocityY / 3.0f);
		this.view.invalidate();
		return super.onFling(ev1, ev2, velocityX, velocityY);
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);

		if (!this.view.zooming) {
			this.view.performLongClick();
			ImageViewTouch.notifyLongPress();
		}
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

		if (e1 == null || e2 == null)
		{
			return false;
		}

		if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
		{
			return false;
		}

		if (this.view.gestureDetector.isInProgress())
		{
			return false;
		}

		// Scrolling pans only a scaled image; at exactly 1.0 the gesture is declined.
		if (this.view.getScale() == 1.0f)
		{
			return false;
		}

		// GestureDetector reports distance as the previous position minus the current one, so
		// negating it moves the content with the finger.
		this.view.scrollBy(-distanceX, -distanceY);
		this.view.invalidate();
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		if (this.view.performClick())
		{
			return true;
		}
		
		return super.onSingleTapConfirmed(e);
	}
}
