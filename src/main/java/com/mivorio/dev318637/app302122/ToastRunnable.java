/*
 * Shows its message as a short toast, using the RssService as context, each time the runnable is
 * run.
 */
package com.mivorio.dev318637.app302122;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    String message;
    final RssService service;

    public ToastRunnable(RssService rssService, String message) {
        this.service = rssService;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.service, this.message, Toast.LENGTH_SHORT).show();
    }
}
