/*
 * Keeps the url of a media group's content element and stores it as the entry's media_link when
 * the following format attribute equals the string 5.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class GroupContentRule extends a_2 {
    final RssEntries parent;
    private String mediaUrl = "";
    private String mediaType = "";

    GroupContentRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                // The url is cached because it is only written once the format attribute, at index
                // 1, is seen.
                this.mediaUrl = value;
                return;
            case 1:
                this.mediaType = value;
                if (this.mediaType != null && this.mediaType.equals("5")) {
                    entry.setField("media_link", this.mediaUrl);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
