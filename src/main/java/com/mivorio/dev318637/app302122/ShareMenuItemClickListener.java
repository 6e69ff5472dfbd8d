/*
 * Turns a share menu click into an intent that ShareIntentFactory builds from the provider's
 * context, its history file name and the item's id, then starts it.
 */
package com.mivorio.dev318637.app302122;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareMenuItemClickListener(ShareActionProvider shareActionProvider, byte b) {
        this(shareActionProvider);
    }

    private ShareMenuItemClickListener(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentFactory.get(this.provider.context, this.provider.historyFileName).createIntent(item.getItemId());
        if (shareIntent != null) {
            this.provider.context.startActivity(shareIntent);
        }
        // Returns true even when no intent was built, so the click is always reported as handled.
        return true;
    }
}
