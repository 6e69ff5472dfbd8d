/*
 * Animates a linear layout down out of its own height and back up. It keeps the open flag through
 * saved state, so a recreated panel comes back shown or gone with no animation.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides down out of view and back in; whether it is open survives recreation.
 */
final class SlidingPanel extends LinearLayout {
	boolean open = true;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void toggle() {
		// Flipped first, so everything below animates toward the new state.
		this.open = !this.open;
		// The Y offsets run from the height to 0 when opening and from 0 to the height when
		// closing: a 120 px panel starts opening 120 px below its place.
		Animation animation = new TranslateAnimation(0, 0, this.open ? getHeight() : 0, this.open ? 0 : getHeight());
		animation.setDuration(300);
		if (this.open) {
			// Must be visible before the slide-in starts; when closing, the view stays visible
			// through the slide and the end is left to SlidingPanelHideListener.
			setVisibility(VISIBLE);
		} else {
			animation.setAnimationListener(new SlidingPanelHideListener(this));
		}
		startAnimation(animation);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.open = this.open;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		this.open = savedState.open;
		// Applied directly, with no animation, so the restored panel shows at once in its saved
		// state.
		setVisibility(this.open ? VISIBLE : GONE);
	}

	static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
		boolean open;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			// Must read in the order writeToParcel writes, after the super state; any nonzero int
			// counts as open.
			this.open = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.open ? 1 : 0);
		}
	}
}
