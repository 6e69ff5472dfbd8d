/*
 * Reads a media content element's url and then its type; for image types it records the url as
 * media_link, and as thumbnail if none is set. RssEntries adds it only when addThumbnailRules gets
 * includeContent true.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class MediaContentImageRule extends a_2 {
    final RssEntries parent;
    private String contentType;
    private String contentUrl;

    MediaContentImageRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.contentUrl = "";
        this.contentType = "";
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                this.contentUrl = value;
                return;
            case 1:
                this.contentType = value;
                if (this.contentType != null && this.contentType.indexOf("image") != -1) {
                    // A thumb already set, for example by a media thumbnail element, is kept; only
                    // an empty one is filled.
                    if ("".equals(entry.thumb)) {
                        entry.setField("thumb", this.contentUrl);
                    }
                    entry.setField("media_link", this.contentUrl);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
