/*
 * Receives the pinch steps that ScaleGestureListener derives from TwoFingerGestureDetector.
 */
package com.mivorio.dev318637.app302122;

interface ScaleGestureCallback {
	/**
	 * Receives the span ratio since the last handled event and the focus between the two pointers.
	 */
	boolean onScale(float scale, float focusX, float focusY);
}
