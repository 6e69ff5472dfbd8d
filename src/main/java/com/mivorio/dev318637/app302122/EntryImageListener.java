/*
 * Click listener holding one image url. On click it starts ImageActivity with the url as the
 * intent data, which ImageActivity reads back through getData.
 */
package com.mivorio.dev318637.app302122;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the entry's image in ImageActivity.
 */
final class EntryImageListener implements View.OnClickListener {
    final String url;

    EntryImageListener(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), ImageActivity.class).setData(Uri.parse(this.url)));
    }
}
