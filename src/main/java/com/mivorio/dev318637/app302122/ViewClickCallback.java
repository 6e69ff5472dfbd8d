/*
 * Single-method callback that receives the view that was clicked.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;

public interface ViewClickCallback
{
	public void onViewClick(View v);
}
