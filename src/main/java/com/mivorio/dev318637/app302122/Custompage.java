/*
 * Loads the configured url into a WebView with JavaScript, database storage and geolocation turned
 * on. The geolocation flag is read from resources into geolocationEnabled before
 * CustomChromeClient is attached.
 */
package com.mivorio.dev318637.app302122;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shows the configured web page; CustomChromeClient reads geolocationEnabled.
 */
public final class Custompage extends Activity {
	boolean geolocationEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage);
		// Set before setWebChromeClient and loadUrl, so the flag holds the resource value before
		// the page starts loading.
		geolocationEnabled = getResources().getBoolean(R.bool.custompage_geolocation);
		WebView webView = (WebView) findViewById(R.id.custompage_web);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setGeolocationEnabled(true);
		webView.setWebChromeClient(new CustomChromeClient(this, (byte) 0));
		webView.loadUrl(getString(R.string.custompage_url));
	}
}
