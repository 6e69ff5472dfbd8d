/*
 * Builds one intent target per contact button from string resources: tel:, mailto:, geo and smsto:
 * uris, share text, an HTML message addressed to the email, and the website url. The phone and
 * email strings are read once and each serves two buttons.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.os.Bundle;

/**
 * One button per way to reach the maker.
 */
public final class Contact extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		String phone = getString(R.string.contact_phone);
		String email = getString(R.string.contact_email);
		findViewById(R.id.contact_dial).setOnClickListener(new ContactDialListener(this, "tel:" + phone));
		findViewById(R.id.contact_mail).setOnClickListener(new ContactMailListener(this, "mailto:" + email));
		// A geo uri with 0,0 and a q query asks a map app to search for the address text rather
		// than show fixed coordinates.
		findViewById(R.id.contact_map).setOnClickListener(
				new ContactOpenListener(this, "geo:0,0?q=" + getString(R.string.contact_address)));
		findViewById(R.id.contact_sms).setOnClickListener(new ContactSmsListener(this, "smsto:" + phone));
		findViewById(R.id.contact_share).setOnClickListener(
				new ContactShareListener(this, getString(R.string.contact_share_text)));
		findViewById(R.id.contact_message).setOnClickListener(new HtmlTextListener(this,
				getString(R.string.contact_message_text), getString(R.string.contact_message_html), email));
		findViewById(R.id.contact_website).setOnClickListener(
				new UrlOpenListener(this, getString(R.string.contact_website)));
	}
}
