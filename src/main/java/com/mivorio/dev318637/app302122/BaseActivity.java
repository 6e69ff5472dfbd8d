/*
 * Home screen. Each button starts its screen through StartScreenListener, and the banner is
 * offered ad_container. Until the "accepted_eula" preference is true, every create shows a EULA
 * dialog that can't be cancelled. Accepting goes to AcceptEulaClickListener and declining to
 * ExitOnCancelListener.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

/**
 * The home screen: one button per module, the ad banner, and the EULA until it is accepted.
 */
class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		findViewById(R.id.home_feed_45202).setOnClickListener(new StartScreenListener(this, Rss45202.class));
		findViewById(R.id.home_feed_45203).setOnClickListener(new StartScreenListener(this, Rss45203.class));
		findViewById(R.id.home_feed_45204).setOnClickListener(new StartScreenListener(this, Rss45204.class));
		findViewById(R.id.home_about).setOnClickListener(new StartScreenListener(this, About.class));
		findViewById(R.id.home_contact).setOnClickListener(new StartScreenListener(this, Contact.class));
		findViewById(R.id.home_custompage).setOnClickListener(new StartScreenListener(this, Custompage.class));
		// StaticAdBanner gets the ad url string; through show it alone decides whether anything is
		// added to the container.
		new StaticAdBanner(getString(R.string.ad_url)).show((ViewGroup) findViewById(R.id.ad_container));

		// A missing preference reads as false, so the first start always shows the dialog.
		if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("accepted_eula", false)) {
			// setCancelable(false) stops back presses from dismissing it, so one of the two
			// buttons must decide.
			new AlertDialog.Builder(this)
				.setTitle(R.string.eula_title)
				.setMessage(R.string.eula_text)
				.setCancelable(false)
				.setPositiveButton(R.string.eula_accept, new AcceptEulaClickListener(this))
				.setNegativeButton(R.string.eula_decline, new ExitOnCancelListener(this))
				.show();
		}
	}
}
