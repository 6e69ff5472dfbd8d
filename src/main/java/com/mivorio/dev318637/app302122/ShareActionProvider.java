/*
 * Action provider for the share item. setShareIntent hands the intent to ShareIntentFactory under
 * historyFileName. onPrepareSubMenu rebuilds the sub menu from the activities that the same lookup
 * returns, each time the menu opens. Visibility comes from visibilityCheck; RssActivity sets
 * visibilityCondition.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share action whose sub menu lists the apps that take the share intent.
 */
final class ShareActionProvider extends ActionProvider {
    final Context context;
    /**
     * Both ShareIntentFactory.get calls pass this same name, so setting the intent and listing the
     * apps go through one lookup key.
     */
    final String historyFileName = "share_history.xml";
    /** Set by the feed screen. */
    VisibilityCondition visibilityCondition;
    final VisibilityCheck visibilityCheck = new ShareVisibilityCheck(this, (byte) 0);

    ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    void setShareIntent(Intent shareIntent) {
        ShareIntentFactory.get(this.context, this.historyFileName).setIntent(shareIntent);
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    @Override
    public final View onCreateActionView() {
        // null means no custom action view, so the item acts as a plain item that opens its sub
        // menu.
        return null;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, so opening the menu again doesn't stack duplicate items.
        subMenu.clear();
        PackageManager packageManager = this.context.getPackageManager();
        List<ResolveInfo> activities = ShareIntentFactory.get(this.context, this.historyFileName).activities;
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo info = activities.get(i);
            // Item id and order both equal the index in activities, so the menu keeps the
            // factory's order.
            subMenu.add(0, i, i, info.loadLabel(packageManager))
                    .setIcon(info.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
        }
    }
}
