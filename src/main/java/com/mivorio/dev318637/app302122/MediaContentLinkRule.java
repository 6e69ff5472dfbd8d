/*
 * Caches a media content url and, when the following type contains image, stores it as media_link
 * without touching thumb. Rss20Entries adds it only when built with includeExtraRules true,
 * binding url and then type.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class MediaContentLinkRule extends a_2 {
    final Rss20Entries parent;
    private String mediaLink = "";
    private String mediaType = "";

    MediaContentLinkRule(Rss20Entries rss20Entries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rss20Entries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                this.mediaLink = value;
                return;
            case 1:
                this.mediaType = value;
                // Example: type video/mp4 leaves media_link as it was.
                if (this.mediaType != null && this.mediaType.indexOf("image") != -1) {
                    entry.setField("media_link", this.mediaLink);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
