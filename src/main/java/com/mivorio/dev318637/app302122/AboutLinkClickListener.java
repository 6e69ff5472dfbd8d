package com.mivorio.dev318637.app302122;

import android.view.View;

/**
 * Opens the stored url through About29989 when the view is clicked.
 */
final class AboutLinkClickListener implements View.OnClickListener {
    final About29989 about;
    final String url;

    AboutLinkClickListener(About29989 about29989, String string) {
        this.about = about29989;
        this.url = string;
    }

    @Override
    public final void onClick(View v) {
        this.about.openLink(this.url);
    }
}
