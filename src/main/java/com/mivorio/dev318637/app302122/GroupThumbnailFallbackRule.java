/*
 * Stores any attribute value it receives as the entry's thumbnail; RssEntries registers it for the
 * url attribute of thumbnails inside a media group.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class GroupThumbnailFallbackRule extends a_2 {
    final RssEntries parent;

    GroupThumbnailFallbackRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        ((RssFeedEntry) parsedObject).setField("thumb", value);
    }
}
