/*
 * Callback for TwoFingerGestureDetector; returning true makes the current move the baseline for
 * later measurements.
 */
package com.mivorio.dev318637.app302122;

public interface GestureListener {
    boolean onGesture(TwoFingerGestureDetector detector);
}
