/*
 * Click handler that opens its URL through IntentHelper and shows a short toast when no installed
 * app can handle it.
 */
package com.mivorio.dev318637.app302122;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

final class UrlOpenListener implements View.OnClickListener {
	final Contact contact;
	final String url;
	
	UrlOpenListener(Contact contact, String url) {
		this.contact = contact;
		this.url = url;
	}
	
	@Override
	public final void onClick(View v) {
		try {
			IntentHelper.openUrl(contact, url);
		} catch (ActivityNotFoundException e) {
			// The contact serves as the toast's Context.
			Toast.makeText(contact, "No application could be found to open the url.", Toast.LENGTH_SHORT).show();
		}
	}
}
