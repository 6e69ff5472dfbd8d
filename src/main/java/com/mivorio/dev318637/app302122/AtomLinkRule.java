/*
 * Handles the type, rel and href attributes of an item's Atom link, in the order RssEntries
 * registers them, and keeps type and rel on the rule until href arrives. When href arrives, it
 * writes media_link and thumb for image enclosures, and link for untyped or text/html links whose
 * rel is missing, self or alternate.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class AtomLinkRule extends a_2 {
    final RssEntries parent;
    private String rel;
    private String type;
    private String href;

    AtomLinkRule(RssEntries rssEntries, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.type = "";
        this.rel = "";
        this.href = "";
        this.parent = rssEntries;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                this.type = value;
                return;
            case 1:
                this.rel = value;
                return;
            case 2:
                this.href = value;
                // Example: type image/png with rel enclosure sets media_link and thumb, but not
                // link, because the type is not text/html.
                if (this.type != null && this.type.indexOf("image") != -1 && this.rel != null && this.rel.equals("enclosure")) {
                    entry.setField("media_link", this.href);
                    entry.setField("thumb", this.href);
                }
                if (this.type == null || this.type.equals("text/html")) {
                    if (this.rel == null || this.rel.equals("self") || this.rel.equals("alternate")) {
                        entry.setField("link", value);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
