/*
 * Gesture listener that always reports a move as handled, so TwoFingerGestureDetector rebases
 * after every move.
 */
package com.mivorio.dev318637.app302122;

public class DefaultGestureListener implements GestureListener {
	@Override
	public boolean onGesture(TwoFingerGestureDetector detector) {
		return true;
	}
}
