/*
 * Divides the current span by the previous one and passes it on with the detector's focus. For
 * example, pointers moving from 100 px apart to 110 px give 1.1, a 10 percent zoom-in step.
 */
package com.mivorio.dev318637.app302122;

/**
 * Hands the detector's span ratio and focus to the pinch zoom.
 */
final class ScaleGestureListener extends DefaultGestureListener {
	final ScaleGestureCallback callback;

	ScaleGestureListener(ScaleGestureCallback callback) {
		this.callback = callback;
	}

	@Override
	public final boolean onGesture(TwoFingerGestureDetector detector) {
		return this.callback.onScale(detector.getCurrentSpan() / detector.getPreviousSpan(), detector.focusX, detector.focusY);
	}
}
