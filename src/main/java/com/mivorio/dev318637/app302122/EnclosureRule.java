/*
 * Reads an enclosure's type and url attributes and uses the url as the entry's thumbnail when the
 * type names an image. RssEntries also registers a length attribute, which falls to the default
 * case and is ignored.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class EnclosureRule extends a_2 {
    final RssEntries parent;
    private String enclosureUrl;
    private String linkType;

    EnclosureRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.linkType = "";
        this.enclosureUrl = "";
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                this.linkType = value;
                return;
            case 1:
                this.enclosureUrl = value;
                // Example: image/jpeg sets thumb, while audio/mpeg leaves the entry untouched.
                if (this.linkType != null && this.linkType.indexOf("image") != -1) {
                    entry.setField("thumb", this.enclosureUrl);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
