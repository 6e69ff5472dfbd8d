/*
 * A click listener that opens the activity class given at construction, using the held activity
 * both as the intent's context and as the starter; each button gets its own instance.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Starts one module's screen from the home screen.
 */
final class StartScreenListener implements View.OnClickListener {
	final Activity activity;
	final Class screen;

	StartScreenListener(Activity activity, Class screen) {
		this.activity = activity;
		this.screen = screen;
	}

	@Override
	public final void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity, this.screen));
	}
}
