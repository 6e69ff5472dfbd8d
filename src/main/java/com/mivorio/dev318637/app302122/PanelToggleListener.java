/*
 * Click listener that toggles the SlidingPanel it was given; ImageActivity attaches it to the
 * image.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;

final class PanelToggleListener implements View.OnClickListener {
	final SlidingPanel panel;

	PanelToggleListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		this.panel.toggle();
	}
}
