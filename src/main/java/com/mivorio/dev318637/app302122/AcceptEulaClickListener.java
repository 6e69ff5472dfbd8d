/*
 * Dialog button handler that starts a background task to record EULA acceptance, then dismisses
 * the dialog at once without waiting for the task.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.content.DialogInterface;

final class AcceptEulaClickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	
	AcceptEulaClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AcceptEulaTask task = new AcceptEulaTask(this.activity);
		task.execute();
		dialog.dismiss();
	}
}
