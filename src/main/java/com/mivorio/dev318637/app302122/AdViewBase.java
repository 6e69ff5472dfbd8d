/*
 * Template for a banner. show asks isReady, inflates getLayoutId in the container's context and
 * lets initView bind the view; only then does it add the view. A subclass that isn't ready, or
 * whose binding fails, leaves the container untouched.
 */
package com.mivorio.dev318637.app302122;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad banner that fills a container with its own layout once it is ready.
 */
abstract class AdViewBase {

	protected abstract int getLayoutId();

	protected abstract boolean isReady();

	/**
	 * Binds the inflated layout; false drops the view.
	 */
	protected abstract boolean initView(View view);

	final void show(ViewGroup container) {
		if (isReady()) {
			// attachToRoot is false, so the view joins the container only through the addView
			// below, after initView accepts it.
			View view = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, false);
			if (initView(view)) {
				container.addView(view);
			}
		}
	}
}
