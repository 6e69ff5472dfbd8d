/*
 * Click handler that sends either an email or an HTML text through IntentHelper, along with a
 * plain-text fallback.
 */
package com.mivorio.dev318637.app302122;

import android.text.Html;
import android.view.View;

final class HtmlTextListener implements View.OnClickListener {
	final Contact contact;
	final String fallbackText;
	final String htmlBody;
	final String email;
	
	HtmlTextListener(Contact contact, String fallbackText, String htmlBody, String email) {
		this.contact = contact;
		this.fallbackText = fallbackText;
		this.htmlBody = htmlBody;
		this.email = email;
	}

	@Override
	public final void onClick(View v) {
        String fallback = fallbackText;
        // An empty fallbackText is replaced by the HTML body reduced to plain text; fallbackText
        // and email must be non-null, since equals is called on them.
        if (fallback.equals("")) {
            fallback = Html.fromHtml(htmlBody).toString();
        }
        
		if (!email.equals(""))
		{
			IntentHelper.sendEmail(contact, email, fallback);
		}
		else
		{
			IntentHelper.sendHtmlText(contact, Html.fromHtml(htmlBody).toString(), fallback);
		}
	}
	
}
