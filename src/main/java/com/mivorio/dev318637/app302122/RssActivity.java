/*
 * Feed screen shared by the per-channel subclasses, which set channel, feed url and reloadListener
 * in their constructors. onCreate wires the pager, the adapter, the share provider and an observer
 * on the provider, then calls reload(false). Each insert by RssService notifies the observer,
 * which calls requery. requery swaps the cursor and calls showEntry, which rebuilds the share
 * intent and invalidates the menu. The share item is shown only while isAvailable finds a link.
 */
package com.mivorio.dev318637.app302122;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A feed screen: its channel's stored entries, one page each, newest first.
 */
abstract class RssActivity extends SherlockFragmentActivity implements VisibilityCondition {
    static final int MENU_RELOAD = 1;
    static final int MENU_SHARE = 2;
    /**
     * Stored in each row's channel column and sent to RssService as "channel"; it picks this
     * screen's rows.
     */
    private final long channel;
    /**
     * A string resource id, not the url itself; reload resolves it.
     */
    private final int feedUrl;
    /**
     * Must be set before the reload item is chosen; the subclasses set it in their constructors.
     */
    ReloadListener reloadListener;
    ShareActionProvider shareActionProvider;
    private ViewPager pager;
    private EntryPagerAdapter adapter;
    private EntriesObserver observer;
    /**
     * Empty means no entry is on screen, which makes isAvailable false.
     */
    private String link = "";

    RssActivity(long channel, int feedUrl) {
        this.channel = channel;
        this.feedUrl = feedUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss_activity);
        this.shareActionProvider = new ShareActionProvider(this);
        this.shareActionProvider.visibilityCondition = this;
        this.adapter = new EntryPagerAdapter(this, getSupportFragmentManager());
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(this.adapter);
        this.pager.setOnPageChangeListener(new EntryPageListener(this));
        this.observer = new EntriesObserver(this);
        // false watches only the entries uri itself, which is exactly the uri that
        // RssProvider.insert is given and notifies.
        getContentResolver().registerContentObserver(RssProvider.CONTENT_URI, false, this.observer);
        // Must come after the adapter and pager are set, since requery uses both.
        reload(false);
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(this.observer);
        super.onDestroy();
    }

    /** Shows the stored entries, and downloads the feed when forced or when none are stored. */
    void reload(boolean force) {
        // requery always runs first, so stored entries show before any download. For example,
        // force false with 12 stored rows starts nothing, while 0 rows starts the service.
        if (requery() == 0 || force) {
            startService(new Intent(this, RssService.class).setData(Uri.parse(getString(this.feedUrl))).putExtra("channel", this.channel));
        }
    }

    /** Puts the channel's stored entries in the pager and returns their number. */
    int requery() {
        // pubdate DESC puts the newest first because dates are stored in DateFormatter's sortable
        // form.
        Cursor cursor = getContentResolver().query(RssProvider.CONTENT_URI, null, "channel = ?", new String[] {String.valueOf(this.channel)}, "pubdate DESC");
        this.adapter.swapCursor(cursor);
        // Rebuilds the share intent for whatever page the pager is on after the swap.
        showEntry(this.pager.getCurrentItem());
        return cursor.getCount();
    }

    /** Offers the entry on the page at position for sharing. */
    void showEntry(int position) {
        Cursor cursor = this.adapter.cursor;
        this.link = "";
        // moveToPosition fails on an empty cursor or a position past the end, which leaves link
        // empty.
        if (cursor.moveToPosition(position)) {
            String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            this.link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
            // For example, title "News" with link L shares "News L"; an empty title shares just
            // the link. The title is the subject either way.
            this.shareActionProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title.isEmpty() ? this.link : title + " " + this.link));
        }
        // Invalidates even when nothing is shown, so the menu re-reads the share item's visibility
        // after every page change or requery.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean isAvailable() {
        return !this.link.isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_RELOAD, Menu.NONE, R.string.reload).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Visibility is read each time the menu is rebuilt, which is why showEntry invalidates it.
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.share).setActionProvider(this.shareActionProvider)
                .setVisible(this.shareActionProvider.visibilityCheck.isVisible()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item but reload, share included, goes to the default handling.
        if (item.getItemId() != MENU_RELOAD) {
            return super.onOptionsItemSelected(item);
        }
        this.reloadListener.onReload();
        return true;
    }
}
