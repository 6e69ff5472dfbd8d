/*
 * Click handler that ignores the clicked view and calls IntentHelper.startContactIntent with its
 * contact and value plus two empty strings.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;

final class ContactShareListener implements View.OnClickListener {
	final Contact contact;
	final String value;
	
	ContactShareListener(Contact contact, String value) {
		this.contact = contact;
		this.value = value;
	}
	
	@Override
	public final void onClick(View v) {
		IntentHelper.startContactIntent(contact, value, "", "");
	}
}
