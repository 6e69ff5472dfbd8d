/*
 * Copies the received attribute value into thumb; RssEntries binds it to the url of an item's
 * media thumbnail element.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class ItemThumbnailRule extends a_2 {
    final RssEntries parent;

    ItemThumbnailRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        ((RssFeedEntry) parsedObject).setField("thumb", value);
    }
}
