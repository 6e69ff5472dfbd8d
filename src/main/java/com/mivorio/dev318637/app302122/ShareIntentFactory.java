/*
 * Keeps one shared record per history file name of a share intent and the activities that resolve
 * it, and turns a position in that list into an explicit intent. get must run before setIntent,
 * because setIntent queries the package manager that get stores. setIntent must run before
 * createIntent, which builds a copy of the stored intent aimed at one app.
 */
package com.mivorio.dev318637.app302122;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the share intent and the apps that take it; one instance per history file name.
 */
final class ShareIntentFactory {
    private static final HashMap<String, ShareIntentFactory> instances = new HashMap<String, ShareIntentFactory>();
    private PackageManager packageManager;
    private Intent intent;
    /**
     * Empty until setIntent runs, so before then createIntent returns null for every index.
     */
    List<ResolveInfo> activities = Collections.emptyList();

    static ShareIntentFactory get(Context context, String historyFileName) {
        ShareIntentFactory factory = instances.get(historyFileName);
        if (factory == null) {
            factory = new ShareIntentFactory();
            instances.put(historyFileName, factory);
        }
        // Set again on every get, so a cached instance uses the package manager of the latest
        // caller's context.
        factory.packageManager = context.getPackageManager();
        return factory;
    }

    void setIntent(Intent shareIntent) {
        this.intent = shareIntent;
        this.activities = this.packageManager.queryIntentActivities(shareIntent, 0);
    }

    /**
     * A copy of the share intent aimed at the index-th app that takes it, or null past the list.
     */
    Intent createIntent(int index) {
        // An index equal to the size is already past the list: with two apps, index 2 gives null.
        if (index >= this.activities.size()) {
            return null;
        }
        ActivityInfo info = this.activities.get(index).activityInfo;
        return new Intent(this.intent).setComponent(new ComponentName(info.packageName, info.name));
    }
}
