/*
 * Click handler that ignores the clicked view and forwards its stored contact and value to
 * IntentHelper.startContactIntent.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;

final class ContactMailListener implements View.OnClickListener {
	final Contact contact;
	final String value;
	
	ContactMailListener(Contact contact, String value) {
		this.contact = contact;
		this.value = value;
	}
	
	@Override
	public final void onClick(View v) {
		IntentHelper.startContactIntent(contact, value);
	}
}
