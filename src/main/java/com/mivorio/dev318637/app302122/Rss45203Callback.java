/*
 * Forwards a reload request to Rss45203 by calling reload with true on the activity it was built
 * with.
 */
package com.mivorio.dev318637.app302122;

final class Rss45203Callback implements ReloadListener {
    final Rss45203 activity;

    Rss45203Callback(Rss45203 rss45203) {
        this.activity = rss45203;
    }

    @Override
    public final void onReload() {
        this.activity.reload(true);
    }
}
