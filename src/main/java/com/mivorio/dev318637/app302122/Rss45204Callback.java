/*
 * Forwards a reload request to Rss45204 by calling reload with true on the activity it was built
 * with.
 */
package com.mivorio.dev318637.app302122;

final class Rss45204Callback implements ReloadListener {
    final Rss45204 activity;

    Rss45204Callback(Rss45204 rss45204) {
        this.activity = rss45204;
    }

    @Override
    public final void onReload() {
        this.activity.reload(true);
    }
}
