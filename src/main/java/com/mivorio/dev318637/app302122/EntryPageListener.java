/*
 * Forwards each page selection in the feed pager to RssActivity.showEntry, so the share intent
 * follows the entry that is on screen.
 */
package com.mivorio.dev318637.app302122;

import android.support.v4.view.ViewPager;

final class EntryPageListener extends ViewPager.SimpleOnPageChangeListener {
    final RssActivity activity;

    EntryPageListener(RssActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.showEntry(position);
    }
}
