/*
 * Forwards a reload request to Rss45202 by calling reload with true on the activity it was built
 * with.
 */
package com.mivorio.dev318637.app302122;

final class Rss45202Callback implements ReloadListener {
    final Rss45202 activity;

    Rss45202Callback(Rss45202 rss45202) {
        this.activity = rss45202;
    }

    @Override
    public final void onReload() {
        this.activity.reload(true);
    }
}
