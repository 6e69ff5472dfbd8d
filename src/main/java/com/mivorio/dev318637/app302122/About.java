/*
 * Inflates the about layout and gives each of its two link buttons a listener that holds its url
 * from string resources. openLink views a url and turns a missing handler into a short toast,
 * because IntentHelper.openUrl lets ActivityNotFoundException reach its caller.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The about text and two link buttons.
 */
public final class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.about_link_1).setOnClickListener(
				new AboutLinkListener(this, getString(R.string.about_link_1)));
		findViewById(R.id.about_link_2).setOnClickListener(
				new AboutLinkClickListener(this, getString(R.string.about_link_2)));
	}

	void openLink(String url) {
		try {
			IntentHelper.openUrl(this, url);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application could be found to open the url.", Toast.LENGTH_SHORT).show();
		}
	}
}
