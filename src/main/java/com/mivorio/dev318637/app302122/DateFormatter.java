/*
 * Converts feed dates to one stored form. format tries each READ pattern in order and reformats
 * the first one that parses; currentDate formats the present moment the same way. Both take their
 * formats from DateFormatCache.
 */
package com.mivorio.dev318637.app302122;

import java.text.ParseException;
import java.util.Date;

/**
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" in UTC, so that they sort as text.
 */
final class DateFormatter {
    private static final String STORED = "yyyy-MM-dd HH:mm:ss";
    /** RFC 822 (RSS) and ISO 8601 (Atom), with and without fractions of a second. */
    private static final String[] READ = {"EEE, d MMM yyyy HH:mm:ss Z", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"};

    static String currentDate() {
        return DateFormatCache.getFormat(STORED, false).format(new Date());
    }

    /** Returns the date in the stored form, or the text unchanged when it can't be read. */
    static String format(String date) {
        // The first pattern that parses wins. An RSS date matches on the first try, while an Atom
        // date with fractions of a second fails twice before the third pattern reads it.
        for (String pattern : READ) {
            try {
                return DateFormatCache.getFormat(STORED, false).format(DateFormatCache.getFormat(pattern, false).parse(date));
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        // Text that no pattern reads is stored as it came, so that entry sorts by its raw text
        // among the formatted dates.
        return date;
    }
}
