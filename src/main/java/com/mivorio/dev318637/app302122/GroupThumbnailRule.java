/*
 * Sets the entry's thumbnail from each attribute value; RssEntries adds it for group thumbnail
 * urls only when addThumbnailRules gets extraRules true.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class GroupThumbnailRule extends a_2 {
    final RssEntries parent;

    GroupThumbnailRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        ((RssFeedEntry) parsedObject).setField("thumb", value);
    }
}
