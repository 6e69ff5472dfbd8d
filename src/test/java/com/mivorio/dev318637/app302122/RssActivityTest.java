/*
 * Follows one feed screen opened from its home button. It starts RssService for its own URL and
 * channel, shows stored entries in a pager and opens an entry's image. It stays unaffected by rows
 * for another channel, reloads from its menu, and when built again shows the stored entries
 * without downloading.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class RssActivityTest {

	/** The page on screen, which the pager adds first. */
	private static View page(Rss45202 screen) {
		return ((ViewGroup) screen.findViewById(R.id.pager)).getChildAt(0);
	}

	private static String title(Rss45202 screen) {
		return ((TextView) page(screen).findViewById(R.id.entry_title)).getText().toString();
	}

	private static void assertDownloadStarted(Rss45202 screen) {
		Intent started = shadowOf(screen).getNextStartedService();
		assertEquals(RssService.class.getName(), started.getComponent().getClassName());
		assertEquals(screen.getString(R.string.feed_url_45202), started.getDataString());
		assertEquals(45202L, started.getLongExtra("channel", 0));
	}

	@Test
	public void showsEntriesAndReloads() {
		Rss45202 screen = Home.open(Rss45202.class, R.id.home_feed_45202);
		assertDownloadStarted(screen);
		// The test feed stored under this screen's channel puts One on the first page.
		FeedsTest.load("rss20.xml", 45202);
		assertEquals("One", title(screen));
		// The entry image opens ImageActivity with the entry's media link as data.
		page(screen).findViewById(R.id.entry_image).performClick();
		Intent image = shadowOf(screen).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName() + " http://x/m1.jpg", image.getComponent().getClassName() + " " + image.getDataString());
		View shown = page(screen);
		FeedsTest.load("atom.xml", 45203);
		// Rows for channel 45203 must not rebuild this screen's pages, so the very same view
		// stays.
		assertSame(shown, page(screen));

		// The options menu is reached by reflection through the window's non-public panel state,
		// since the test has no other handle on it.
		Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		ReflectionHelpers.<Menu>getField(panel, "menu").performIdentifierAction(RssActivity.MENU_RELOAD, 0);
		assertDownloadStarted(screen);
		// After the reload, Beta, the newest entry of the channel, takes the first page.
		FeedsTest.load("atom.xml", 45202);
		assertEquals("Beta", title(screen));

		// A screen built directly shows the stored entries and starts no download.
		Rss45202 again = Robolectric.buildActivity(Rss45202.class).setup().get();
		assertEquals("Beta", title(again));
		assertNull(shadowOf(again).getNextStartedService());
	}
}
