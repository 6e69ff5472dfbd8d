/*
 * Feed screen for channel 45204, with its url from feed_url_45204 and reloads through
 * Rss45204Callback.
 */
package com.mivorio.dev318637.app302122;

public final class Rss45204 extends RssActivity {

    public Rss45204() {
        super(45204L, R.string.feed_url_45204);
        this.reloadListener = new Rss45204Callback(this);
    }
}
