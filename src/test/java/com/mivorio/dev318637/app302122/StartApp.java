/*
 * Builds the home screen under Robolectric and prints to standard output the EULA's title, message
 * and button labels, then accepts it and prints the home title and the text of every text view on
 * screen.
 */
package com.mivorio.dev318637.app302122;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric and prints what its screen shows; the README's start command
 * runs it, the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		RssHomeActivity home = Robolectric.buildActivity(RssHomeActivity.class).setup().get();
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		// The title goes in brackets with the message after it, and the button labels follow on
		// the next line in parentheses.
		System.out.println("[" + shadowOf(eula).getTitle() + "] " + shadowOf(eula).getMessage());
		System.out.println("  (" + eula.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ") ("
				+ eula.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + ")");
		eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		System.out.println("[" + home.getTitle() + "]");
		print(home.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// Depth-first in child order; buttons are TextViews, so their labels print too, while
		// views that are neither print nothing.
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
