/*
 * Checks the home screen's first-run EULA dialog, both accepting and declining it. It also checks
 * that each home button starts its screen, and that the ad view opens its URL or shows a toast
 * when no app can take it.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eulaIsAskedUntilAccepted() {
		// AsyncTasks run inline on the calling thread, so any work started by accepting is done
		// before the asserts.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		RssHomeActivity home = Home.acceptEula();
		assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("accepted_eula", false));

		// Clears the recorded dialogs, so the null check below sees only the second start; with
		// the flag stored, that start shows no EULA.
		ShadowDialog.reset();
		Robolectric.buildActivity(RssHomeActivity.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void declineClosesTheApp() {
		RssHomeActivity home = Robolectric.buildActivity(RssHomeActivity.class).setup().get();
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.eula_text), shadowOf(eula).getMessage().toString());
		eula.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling lets the posted work from the click run before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void eachHomeButtonStartsItsScreen() {
		RssHomeActivity home = Home.acceptEula();
		int[] buttons = {R.id.home_feed_45202, R.id.home_feed_45203, R.id.home_feed_45204, R.id.home_about, R.id.home_contact, R.id.home_custompage};
		Class[] screens = {Rss45202.class, Rss45203.class, Rss45204.class, About.class, Contact.class, Custompage.class};
		// buttons and screens pair by index; getNextStartedActivity removes each intent from the
		// queue, so every pass sees only its own click.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void adTapOpensTheAdUrl() {
		RssHomeActivity home = Home.acceptEula();
		home.findViewById(R.id.adView).performClick();
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(home.getString(R.string.ad_url)), opened.getData());

		// With this on, Robolectric's startActivity throws when no activity resolves the intent,
		// as on a device with no browser, and the screen shows the toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.adView).performClick();
		assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
	}
}
