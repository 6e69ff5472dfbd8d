/*
 * Tests feed import end to end: RssService reads feed files from the test resources into the
 * content provider, and the tests read the rows back from RssProvider in _id order. They also
 * cover the link and image rules, DateFormatter's conversion to UTC, and how a failed download is
 * reported. Every test starts with the EULA accepted, as a user would leave it.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.a.a.a.a;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

	@Before
	public void setUp() {
		Home.acceptEula();
	}

	/** Runs RssService on a file of src/test/resources. */
	static void load(String file, long channel) {
		// The resource's URL becomes the intent data, and the channel goes as a long extra, the
		// same form the feed screen sends.
		Intent intent = new Intent().setData(Uri.parse(FeedsTest.class.getResource("/" + file).toString())).putExtra("channel", channel);
		// onHandleIntent is called directly, so the download and the parse finish on the test
		// thread before load returns.
		Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
		// Runs whatever the service posted to the main looper, such as the error toast checked
		// below.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The stored rows in order, each as its columns joined by "|". */
	static List<String> rows(String... columns) {
		// No selection, so every row is returned, sorted by _id, which is insertion order.
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(RssProvider.CONTENT_URI, columns, null, null, "_id");
		List<String> rows = new ArrayList<String>();
		while (cursor.moveToNext()) {
			String row = cursor.getString(0);
			for (int i = 1; i < columns.length; i++) {
				// Columns are joined with "|"; a NULL column would appear as the text null.
				row += "|" + cursor.getString(i);
			}
			rows.add(row);
		}
		cursor.close();
		return rows;
	}

	@Test
	public void serviceStoresRssAndAtomEntries() {
		// Two loads into channels 7 and 8 share one table; rows come back in document order with
		// the RSS items first, and the Atom entries here get no media link or thumbnail.
		load("rss20.xml", 7);
		load("atom.xml", 8);
		assertEquals(Arrays.asList(
				"7|One|http://x/1|2024-01-03 10:00:00|http://x/m1.jpg|http://x/t1.jpg",
				"7|Two|http://x/2|2024-01-02 10:00:00||http://x/e2.png",
				"7|Three|http://x/3|2024-01-01 10:00:00||http://x/c3.jpg",
				"8|Alpha|http://y/a|2024-02-01 10:00:00||",
				"8|Beta|http://y/b|2024-02-02 10:00:00||"),
				rows("channel", "title", "link", "pubdate", "media_link", "thumb"));
	}

	@Test
	public void rulesTakeLinksAndImagesByTypeAndRel() throws Exception {
		String rss = "<rss xmlns:atom='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><channel>"
				+ "<item><atom:link rel='self' href='L'/><atom:link rel='enclosure' type='image/png' href='I'/></item>"
				+ "<item><enclosure type='audio/mpeg' url='A'/><media:group><media:content url='G' yt:format='5'/></media:group></item>"
				+ "<item><media:group><media:content url='H' yt:format='1'/></media:group></item></channel></rss>";
		String atom = "<feed xmlns='http://www.w3.org/2005/Atom'><entry><link rel='enclosure' type='image/jpeg' href='J'/></entry></feed>";
		// Both documents go through one rule set built from Rss20Entries(true).
		for (String feed : new String[] {rss, atom}) {
			new a(new RssFeedRules(new Rss20Entries(true), true).rules).a(new ByteArrayInputStream(feed.getBytes()),
					new RssFeedEntry(RuntimeEnvironment.getApplication().getContentResolver(), 1, false, false));
		}
		// The self link plus an image/png enclosure fill link, media_link and thumb; the audio
		// enclosure is skipped while media:content with yt:format 5 gives a media link; format 1
		// gives nothing; the Atom image/jpeg enclosure fills media_link and thumb but not link.
		assertEquals(Arrays.asList("L|I|I", "|G|", "||", "|J|J"), rows("link", "media_link", "thumb"));

		// Counts the MediaContentLinkRule instances built with Rss20Entries(false) and (true):
		// only true adds one.
		int[] linkRules = new int[2];
		for (int asked = 0; asked < 2; asked++) {
			for (Object rule : new RssFeedRules(new Rss20Entries(asked == 1), true).rules) {
				linkRules[asked] += rule instanceof MediaContentLinkRule ? 1 : 0;
			}
		}
		assertEquals("[0, 1]", Arrays.toString(linkRules));
	}

	@Test
	public void dateFormatterStoresUtcAndKeepsWhatItCannotRead() {
		// EST is five hours behind UTC, so 05:00 there is stored as 10:00.
		assertEquals("2024-01-02 10:00:00", DateFormatter.format("Tue, 2 Jan 2024 05:00:00 EST"));
		// With a +01:00 offset, 11:00 local is 10:00 UTC.
		assertEquals("2024-01-02 10:00:00", DateFormatter.format("2024-01-02T11:00:00+01:00"));
		// Fractional seconds are dropped.
		assertEquals("2024-01-02 10:00:00", DateFormatter.format("2024-01-02T10:00:00.250Z"));
		// Text that cannot be read as a date is stored unchanged.
		assertEquals("tomorrow", DateFormatter.format("tomorrow"));
	}

	@Test
	public void unreadableUrlShowsToastAndKeepsEntries() {
		load("rss20.xml", 7);
		// A file URL to a path with no file behind it makes the download fail.
		Intent intent = new Intent().setData(Uri.parse("file:/nowhere/feed.xml")).putExtra("channel", 7L);
		Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feed_error), ShadowToast.getTextOfLatestToast());
		// The three rows from the earlier load survive the failed one.
		assertEquals(3, rows("title").size());
	}
}
