/*
 * Feed screen for channel 45202, with its url from feed_url_45202 and reloads through
 * Rss45202Callback.
 */
package com.mivorio.dev318637.app302122;

public final class Rss45202 extends RssActivity {

    public Rss45202() {
        super(45202L, R.string.feed_url_45202);
        this.reloadListener = new Rss45202Callback(this);
    }
}
