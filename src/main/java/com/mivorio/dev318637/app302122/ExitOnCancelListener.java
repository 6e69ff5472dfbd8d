/*
 * Dialog button handler that cancels the dialog, which fires any cancel listener, and then
 * finishes the given activity.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnClickListener {
	final Activity activity;
	
	ExitOnCancelListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		this.activity.finish();
	}
}
