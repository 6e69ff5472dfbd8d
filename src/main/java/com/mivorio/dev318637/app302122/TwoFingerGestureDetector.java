/*
 * Tracks a two-finger touch gesture and measures each move against a baseline event. When a second
 * pointer goes down, the event is copied as firstEvent. On each later move, handleEvent compares
 * the move with that baseline and stores the finger vectors, the midpoint, the pressures and the
 * elapsed time; the listener then decides whether to rebase onto the current move. Any pointer
 * lifting, or a cancel, ends the gesture and releases the copied events.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {	
	Context context;
	GestureListener listener;
	/**
	 * Copy of the baseline event, owned by this detector and recycled when replaced or reset.
	 */
	MotionEvent firstEvent;
	private MotionEvent prevEvent;

	boolean inProgress;

	float focusX;
	float focusY;
	
	float lastFocusX;
	float lastFocusY;
	
	float pressureSum;
	float prevPressureSum;
	long timeDelta;
	
	boolean scaling;
	
	float edgeSlop;
	float cachedAngle;
	
	public TwoFingerGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = configuration.getScaledEdgeSlop();
	}
	
	static float computeFocusX(MotionEvent event) {
        // Example: getX of 100, getRawX of 150 and a second-pointer x of 300 give 250.
        return event.getX() - event.getRawX() + event.getX(1);
    }
	
	static float computeFocusY(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }
	
	/**
	 * A second pointer starts the gesture; each move is measured against firstEvent, and a move
	 * the listener handles becomes the new firstEvent.
	 */
	public final void onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (!this.inProgress) {
				// MotionEvent.obtain copies the event, because the framework reuses the one passed
				// in after dispatch.
				this.firstEvent = MotionEvent.obtain(event);
				this.inProgress = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (this.inProgress) {
				handleEvent(event);
				// Returning true rebases onto this move; returning false keeps the earlier
				// baseline, so later spans keep measuring from it.
				if (this.listener.onGesture(this)) {
					this.firstEvent.recycle();
					this.firstEvent = MotionEvent.obtain(event);
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Any finger lifting ends the gesture, even if two or more remain down.
			reset();
			break;
		}
	}

	public final boolean isInProgress() {
		return this.inProgress;
	}

	final void reset() {
        // Nulling after recycle keeps a second reset from recycling the same event twice.
        if (firstEvent != null) {
        	firstEvent.recycle();
        	firstEvent = null;
        }
        if (prevEvent != null) {
        	prevEvent.recycle();
        	prevEvent = null;
        }
        inProgress = false;
        scaling = false;
    }

    public final float getCurrentSpan() {
        // -1 marks the span as not yet computed for the latest move; a vector of (30, 40) gives
        // 50.
        if (currSpan == -1) {
        	final float x = currVectorX;
        	final float y = currVectorY;
        	currSpan = (float) Math.sqrt(x * x + y * y);
        }
        return currSpan;
    }
	
    public final float getPreviousSpan() {
        // Computed from the baseline event's finger vector, not from the immediately preceding
        // move.
        if (prevSpan == -1) {
        	final float x = prevVectorX;
        	final float y = prevVectorY;
        	prevSpan = (float) Math.sqrt(x * x + y * y);
        }
        return prevSpan;
	}

	private float currVectorX;
	private float currVectorY;
	private float prevVectorX;
	private float prevVectorY;
	private float currSpan;
	private float prevSpan;

	final void handleEvent(MotionEvent event) {
        if (this.prevEvent != null) {
        	this.prevEvent.recycle();
        }
        this.prevEvent = MotionEvent.obtain(event);
        this.currSpan = -1;
        this.prevSpan = -1;
        this.cachedAngle = -1;
        
        final MotionEvent prev = firstEvent;
		// Both events must carry at least two pointers, since index 1 is read from each.
		final float firstX0 = prev.getX(0);
		final float firstY0 = prev.getY(0);
		final float firstX1 = prev.getX(1);
		final float firstY1 = prev.getY(1);
		final float currentX0 = event.getX(0);
		final float currentY0 = event.getY(0);
		final float currentX1 = event.getX(1);
		final float currentY1 = event.getY(1);
		
		float currVectorX = currentX1 - currentX0;
		float currVectorY = currentY1 - currentY0;
		float prevVectorX = firstX1 - firstX0;
		float prevVectorY = firstY1 - firstY0;
		
		this.prevVectorX = prevVectorX;
        this.prevVectorY = prevVectorY;
        this.currVectorX = currVectorX;
        this.currVectorY = currVectorY;
        // The focus is the midpoint of the two fingers: x0 of 100 and x1 of 300 give 200.
        this.focusX = currentX0 + currVectorX * 0.5f;
        this.focusY = currentY0 + currVectorY * 0.5f;
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        this.prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
	}
}
