/*
 * ContentObserver that calls the feed screen's requery on every change. Its Handler binds delivery
 * to the thread that builds it, which is the UI thread in RssActivity.onCreate.
 */
package com.mivorio.dev318637.app302122;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Shows the stored entries again whenever the provider's entries change.
 */
final class EntriesObserver extends ContentObserver {
    final RssActivity activity;

    EntriesObserver(RssActivity activity) {
        super(new Handler());
        this.activity = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.activity.requery();
    }
}
