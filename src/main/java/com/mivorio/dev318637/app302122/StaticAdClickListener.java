/*
 * Opens the banner's url through IntentHelper when the ad is tapped, and does nothing when there
 * is no context or url.
 */
package com.mivorio.dev318637.app302122;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class StaticAdClickListener implements View.OnClickListener {
    final StaticAdBanner parent;

    StaticAdClickListener(StaticAdBanner staticAdBanner) {
        this.parent = staticAdBanner;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        if (context != null && this.parent.url != null) {
            try {
                IntentHelper.openUrl(context, this.parent.url);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
