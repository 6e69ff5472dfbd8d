/*
 * Click handler that ignores the clicked view and passes its stored link to About.openLink.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;

final class AboutLinkListener implements View.OnClickListener {
	final About about;
	final String link;
	
	AboutLinkListener(About about, String link) {
		this.about = about;
		this.link = link;
	}

	@Override
	public final void onClick(View v) {
		this.about.openLink(this.link);
	}
	
}
