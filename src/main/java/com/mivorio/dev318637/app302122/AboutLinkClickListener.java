package com.mivorio.dev318637.app302122;

import android.view.View;

/**
 * Opens the stored url through About when the view is clicked.
 */
final class AboutLinkClickListener implements View.OnClickListener {
    final About about;
    final String url;

    AboutLinkClickListener(About about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        this.about.openLink(this.url);
    }
}
