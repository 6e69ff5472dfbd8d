/*
 * Handles one feed download at a time on the IntentService worker thread. It opens the url from
 * the intent data, deletes the channel's rows and parses the stream with RssFeedRules; each closed
 * item or entry saves a new row through RssFeedEntry. Any exception posts a toast to the main
 * looper, since the work runs off the UI thread.
 */
package com.mivorio.dev318637.app302122;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.a.a.a.a;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the feed at the intent's url and stores its entries in place of the channel's old
 * ones.
 */
public final class RssService extends IntentService {

    public RssService() {
        super("RssService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        // 0 when the extra is missing; RssActivity.reload puts it.
        long channel = intent.getLongExtra("channel", 0);
        try {
            InputStream stream = new URL(intent.getDataString()).openStream();
            try {
                // The delete runs only after the stream has opened, so a failed connection keeps
                // the old entries.
                getContentResolver().delete(RssProvider.CONTENT_URI, "channel = ?", new String[] {String.valueOf(channel)});
                new a(new RssFeedRules(new Rss20Entries(true), true).rules).a(stream, new RssFeedEntry(getContentResolver(), channel, false, false));
            } finally {
                // Closed in finally, whether parsing ends normally or throws.
                stream.close();
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.feed_error)));
        }
    }
}
