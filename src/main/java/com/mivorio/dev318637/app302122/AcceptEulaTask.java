/*
 * Background task that stores the boolean "accepted_eula" as true in the app's default shared
 * preferences, with no progress and no result.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

final class AcceptEulaTask extends AsyncTask<Void, Void, Void> {
	
	final Context context;
	
	AcceptEulaTask(Context context) {
		this.context = context;
	}
	
	@Override
	protected final Void doInBackground(Void... params) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
		// commit() writes synchronously, which is why it runs in doInBackground, off the main
		// thread.
		preferences.edit().putBoolean("accepted_eula", true).commit();	
		return null;
	}
}
