/*
 * Feed screen for channel 45203, with its url from feed_url_45203 and reloads through
 * Rss45203Callback.
 */
package com.mivorio.dev318637.app302122;

public final class Rss45203 extends RssActivity {

    public Rss45203() {
        super(45203L, R.string.feed_url_45203);
        this.reloadListener = new Rss45203Callback(this);
    }
}
