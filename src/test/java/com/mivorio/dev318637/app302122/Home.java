/*
 * Helpers for the other tests: acceptEula returns a home screen past the EULA, and open clicks a
 * home button and builds the screen from the exact intent that the click started, so the screen
 * sees its real extras.
 */
package com.mivorio.dev318637.app302122;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a user does: the home screen, its EULA accepted through the dialog.
 */
final class Home {

	static RssHomeActivity acceptEula() {
		RssHomeActivity home = Robolectric.buildActivity(RssHomeActivity.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work the click posted before the home screen is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	static <T extends Activity> T open(Class<T> screen, int homeButtonId) {
		RssHomeActivity home = acceptEula();
		home.findViewById(homeButtonId).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(screen, started).setup().get();
	}
}
