/*
 * Hands out SimpleDateFormat instances cached per thread and per pattern, each set to UTC, so no
 * formatter is shared across threads.
 */
package com.mivorio.dev318637.app302122;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
	private static final ThreadLocal threadCache = new SoftMapThreadLocal();

	public static SimpleDateFormat getFormat(String format, boolean useLocale) {
		// The garbage collector can clear the soft-referenced map under memory pressure, and in
		// that case a new one is stored.
		Map formats = (Map)((SoftReference)threadCache.get()).get();
		if (formats == null) {
			formats = new HashMap<String, SimpleDateFormat>();
			threadCache.set(new SoftReference(formats));
		}
		// The key is the pattern alone, so the locale chosen on the first call for a pattern stays
		// for that thread.
		SimpleDateFormat formatter = (SimpleDateFormat)formats.get(format);
		if (formatter == null) {
			// Build output date formatter
			if (useLocale) {
				formatter = new SimpleDateFormat(format, Locale.getDefault());
			}
			else {
				formatter = new SimpleDateFormat(format, Locale.US);
			}
			
			// Always assume UTC
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			formats.put(format, formatter);
		}
		return formatter;
	}
}
