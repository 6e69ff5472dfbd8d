/*
 * Tests the share menu of a feed screen. Robolectric's package manager gets two fake apps for a
 * text/plain SEND, entries are inserted straight into RssProvider, and the options menu is reached
 * by reflection. The cases cover picking an app from the share submenu, hiding share while the
 * shown entry has no link, and a stale submenu item whose app has gone.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * The fake apps register for this intent, so the screen's share intent must match it to list
	 * them.
	 */
	private static final Intent SEND = new Intent(Intent.ACTION_SEND).setType("text/plain");

	/** Registers the two share apps, stores one entry per link (first newest) and opens the feed screen. */
	private static Rss45202 open(String... links) {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (String app : new String[] {"mail", "chat"}) {
			ResolveInfo info = new ResolveInfo();
			// The label becomes the app's submenu title, as the first test checks.
			info.nonLocalizedLabel = app;
			info.activityInfo = new ActivityInfo();
			info.activityInfo.applicationInfo = new ApplicationInfo();
			// Package and class name make up the component that the chosen share intent is aimed
			// at.
			info.activityInfo.packageName = app;
			info.activityInfo.name = app + ".Send";
			packageManager.addResolveInfoForIntent(SEND, info);
		}
		for (int i = 0; i < links.length; i++) {
			ContentValues values = new ContentValues();
			values.put("channel", 45202);
			// The pubdate counts down from 9 as a string, so each later link is older.
			values.put("pubdate", String.valueOf(9 - i));
			values.put("link", links[i]);
			for (String column : new String[] {"title", "description", "content", "thumb", "media_link"}) {
				// Only the title is filled, with T and the index; the other text columns are empty
				// strings.
				values.put(column, "title".equals(column) ? "T" + i : "");
			}
			RuntimeEnvironment.getApplication().getContentResolver().insert(RssProvider.CONTENT_URI, values);
		}
		return Home.open(Rss45202.class, R.id.home_feed_45202);
	}

	private static MenuItem share(Rss45202 screen) {
		// Idling first lets the menu follow the entry now on screen.
		shadowOf(Looper.getMainLooper()).idle();
		Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		Menu menu = ReflectionHelpers.getField(panel, "menu");
		// Performs the share item as a tap would, then returns it for its submenu and its
		// visibility.
		menu.performIdentifierAction(RssActivity.MENU_SHARE, 0);
		return menu.findItem(RssActivity.MENU_SHARE);
	}

	@Test
	public void sharesEntryThroughPickedApp() {
		Rss45202 screen = open("http://x/1");
		Menu apps = share(screen).getSubMenu();
		assertEquals(2, apps.size());
		assertEquals("mail", apps.getItem(0).getTitle().toString());
		assertEquals("chat", apps.getItem(1).getTitle().toString());
		// Item id 1 is the second app, chat; the action reports that it was handled.
		assertTrue(apps.performIdentifierAction(1, 0));
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals("chat.Send", started.getComponent().getClassName());
		// EXTRA_TEXT is the entry's title and link joined by one space.
		assertEquals("T0 http://x/1", started.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void hidesShareWhileEntryHasNoLink() {
		Rss45202 screen = open("", "http://x/2");
		// The newest entry has an empty link, so share is hidden; paging to the second entry,
		// which has a link, shows it.
		assertFalse(share(screen).isVisible());
		((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
		assertTrue(share(screen).isVisible());
	}

	@Test
	public void itemPastTheListStartsNothing() {
		Rss45202 screen = open("http://x/1", "http://x/2");
		Menu apps = share(screen).getSubMenu();
		// The submenu was built with two apps, and chat is now unregistered.
		shadowOf(screen.getPackageManager()).removeResolveInfosForIntent(SEND, "chat");
		screen.showEntry(1);
		// After showEntry, the factory for the screen's history file holds one app, so index 1 is
		// past its list and createIntent returns null.
		assertNull(ShareIntentFactory.get(screen, screen.shareActionProvider.historyFileName).createIntent(1));
		// The stale item is still reported handled but starts no activity.
		assertTrue(apps.performIdentifierAction(1, 0));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
