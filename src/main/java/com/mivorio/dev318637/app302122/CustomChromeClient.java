/*
 * WebView chrome client for a Custompage that grants database quota and geolocation requests.
 */
package com.mivorio.dev318637.app302122;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class CustomChromeClient extends WebChromeClient {
	
	final Custompage page;
	
	private CustomChromeClient(Custompage customPage) {
		this.page = customPage;
	}

	/**
	 * The byte argument is ignored; this only forwards to the private constructor.
	 */
	CustomChromeClient(Custompage customPage, byte unused) {
		this(customPage);
	}
	
	/**
	 * The new quota is twice the estimated size, so an estimate of 5 MB yields 10 MB, whatever the
	 * current quota is.
	 */
	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
			long currentQuota, long estimatedSize,
			long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// increase database size to double what was requested
		quotaUpdater.updateQuota(estimatedSize * 2);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// Grant location access without remembering the decision
		if (page.geolocationEnabled) {
			// When geolocationEnabled is false, the callback is not invoked.
			callback.invoke(origin, true, false);
		}
	}
}
