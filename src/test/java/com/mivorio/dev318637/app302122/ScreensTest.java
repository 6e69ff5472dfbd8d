/*
 * Checks the About, Contact and Custompage screens opened from the home buttons. Each link or
 * button must start the intent it stands for, share actions go through a chooser, and a screen
 * with no app to take its intent shows one toast. The custom page's WebView must load its URL with
 * JavaScript on and answer geolocation and storage-quota requests.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void aboutLinksViewTheirUrlsOrToast() {
		About about = Home.open(About.class, R.id.home_about);
		assertView(click(about, R.id.about_link_1), about.getString(R.string.about_link_1));
		assertView(click(about, R.id.about_link_2), about.getString(R.string.about_link_2));
		// Comes last, because it turns on activity checks for the rest of the test.
		assertNoAppToasts(about, R.id.about_link_2);
	}

	@Test
	public void contactButtonsStartTheirIntents() {
		Contact contact = Home.open(Contact.class, R.id.home_contact);
		String phone = contact.getString(R.string.contact_phone);
		String email = contact.getString(R.string.contact_email);
		Intent dial = click(contact, R.id.contact_dial);
		assertEquals(Intent.ACTION_DIAL + " tel:" + phone, dial.getAction() + " " + dial.getDataString());
		Intent mail = click(contact, R.id.contact_mail);
		assertEquals(Intent.ACTION_SENDTO + " mailto:" + email, mail.getAction() + " " + mail.getDataString());
		Intent sms = click(contact, R.id.contact_sms);
		assertEquals(Intent.ACTION_SENDTO + " smsto:" + phone, sms.getAction() + " " + sms.getDataString());
		// The address goes after geo:0,0?q= exactly as the string resource holds it.
		assertView(click(contact, R.id.contact_map), "geo:0,0?q=" + contact.getString(R.string.contact_address));
		Intent share = chosen(click(contact, R.id.contact_share));
		assertEquals(contact.getString(R.string.contact_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
		// Share carries only the text, with no subject and no recipients.
		assertFalse(share.hasExtra(Intent.EXTRA_SUBJECT) || share.hasExtra(Intent.EXTRA_EMAIL));
		// the message text is empty, so the rendered html stands in for it
		Intent message = chosen(click(contact, R.id.contact_message));
		assertArrayEquals(new String[] { email }, message.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello from the RSS reader.", message.getStringExtra(Intent.EXTRA_TEXT).trim());
		// The listener is driven directly with a null view; the chooser then wraps a text/html
		// intent whose extras the next assert checks.
		new HtmlTextListener(contact, "text", "<b>html</b>", "").onClick(null);
		Intent html = chosen(shadowOf(contact).getNextStartedActivity());
		assertEquals("text/html html text", html.getType() + " " + html.getStringExtra(Intent.EXTRA_HTML_TEXT)
				+ " " + html.getStringExtra(Intent.EXTRA_TEXT));
		assertView(click(contact, R.id.contact_website), contact.getString(R.string.contact_website));
		assertNoAppToasts(contact, R.id.contact_website);
	}

	@Test
	public void custompageLoadsItsUrlAndGrantsWhatItMay() {
		Custompage page = Home.open(Custompage.class, R.id.home_custompage);
		WebView web = page.findViewById(R.id.custompage_web);
		// The WebView loads the resource URL with JavaScript enabled.
		assertEquals(page.getString(R.string.custompage_url), shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		WebChromeClient client = shadowOf(web).getWebChromeClient();
		Callbacks enabled = new Callbacks();
		// Geolocation is allowed but not retained, and the quota updater gets 10 for an estimated
		// database size of 5 with current and total quota 0, so the record reads origin true false
		// 10.
		client.onGeolocationPermissionsShowPrompt("origin", enabled);
		client.onExceededDatabaseQuota("url", "db", 0, 5, 0, enabled);
		assertEquals("origin true false 10", enabled.calls);
		// With geolocation off, the prompt gets no answer at all, so nothing is recorded.
		page.geolocationEnabled = false;
		Callbacks disabled = new Callbacks();
		client.onGeolocationPermissionsShowPrompt("origin", disabled);
		assertEquals("", disabled.calls);
	}

	private static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling runs the posted work from the click; the result is the next started intent, or
		// null when the click started none.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static Intent chosen(Intent chooser) {
		// Asserts a chooser and returns the intent it wraps.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static void assertView(Intent intent, String uri) {
		assertEquals(Intent.ACTION_VIEW + " " + uri, intent.getAction() + " " + intent.getDataString());
	}

	/** With nothing to take the intent, startActivity throws and the screen shows a toast. */
	private static void assertNoAppToasts(Activity screen, int id) {
		// No toast may have shown before this point, so the one counted after comes from this
		// click.
		assertEquals(0, ShadowToast.shownToastCount());
		// From here on, startActivity throws when nothing resolves the intent.
		shadowOf(screen.getApplication()).checkActivities(true);
		assertEquals(null, click(screen, id));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	/**
	 * Records every callback into one string in call order, so a single assert checks which calls
	 * came and their arguments.
	 */
	static final class Callbacks implements GeolocationPermissions.Callback, WebStorage.QuotaUpdater {
		String calls = "";

		@Override
		public void invoke(String origin, boolean allow, boolean retain) {
			calls += origin + " " + allow + " " + retain;
		}

		@Override
		public void updateQuota(long newQuota) {
			calls += " " + newQuota;
		}
	}
}
