/*
 * Static helpers that build intents and start them. Everything except openUrl goes through start,
 * which catches ActivityNotFoundException and shows a toast. openUrl lets the exception through,
 * so callers can show their own message.
 */
package com.mivorio.dev318637.app302122;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Starts the intents behind the ad, the about links and the contact buttons.
 */
final class IntentHelper {

	private IntentHelper() {
	}

	/**
	 * Views the url; ActivityNotFoundException is left to the caller.
	 */
	static void openUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Dials a tel: uri, writes to a mailto: or smsto: uri and views any other.
	 */
	static void startContactIntent(Context context, String uri) {
		// A tel: uri opens the dialer with the number filled in. mailto: and smsto: open a
		// composer addressed to the uri. Anything else, such as geo or http, is viewed.
		String action = Intent.ACTION_VIEW;
		if (uri.startsWith("tel:")) {
			action = Intent.ACTION_DIAL;
		} else if (uri.startsWith("mailto:") || uri.startsWith("smsto:")) {
			action = Intent.ACTION_SENDTO;
		}
		start(context, new Intent(action, Uri.parse(uri)));
	}

	/**
	 * Shares the text through a chooser, with subject and email only when not empty.
	 */
	static void startContactIntent(Context context, String text, String subject, String email) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// Callers must pass non-null subject and email, because equals is called on them; an empty
		// string means leave the extra out.
		if (!subject.equals("")) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		if (!email.equals("")) {
			// EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		}
		// A null title lets the chooser use the system's default heading.
		start(context, Intent.createChooser(intent, null));
	}

	static void sendEmail(Context context, String email, String body) {
		// Passes an empty subject, so only the body and the recipient are set.
		startContactIntent(context, body, "", email);
	}

	static void sendHtmlText(Context context, String htmlText, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// Both EXTRA_HTML_TEXT and a plain EXTRA_TEXT are put, so receivers that ignore HTML still
		// get text.
		intent.setType("text/html");
		intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		start(context, Intent.createChooser(intent, null));
	}

	/**
	 * Starts the intent, or shows a short toast when no app can take it.
	 */
	private static void start(Context context, Intent intent) {
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "No application could be found for this action.", Toast.LENGTH_SHORT).show();
		}
	}
}
