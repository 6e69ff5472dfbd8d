/*
 * Passes the first attribute value to the entry as feed_xmlbase, which setField cuts down to a
 * directory used as the base for relative links.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class FeedXmlBaseRule extends a_2 {
    final RssFeedRules parent;

    FeedXmlBaseRule(RssFeedRules rssFeedRules, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssFeedRules;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                // setField calls lastIndexOf on this value, so a null must not reach it.
                if (value != null) {
                    entry.setField("feed_xmlbase", value);
                }
            default:
        }
    }
}
