/*
 * Collects rel, type and a value from a link element's attributes by index. On the third attribute
 * it writes the value as link for untyped or HTML links that are self, alternate or have no rel,
 * and as media_link and thumb for image enclosures.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

final class LinkRule extends a_2 {
    final RssFeedRules parent;
    private String value = "";
    private String rel = "";
    private String type = "";

    LinkRule(RssFeedRules rssFeedRules, c type, String path, String... attributes) {
        super(type, path, attributes);
        this.parent = rssFeedRules;
    }

    @Override
    public final void a(int attrNr, String value, Object parsedObject) {
        RssFeedEntry entry = (RssFeedEntry) parsedObject;
        switch (attrNr) {
            case 0:
                this.rel = value;
                return;
            case 1:
                this.type = value;
                return;
            case 2:
                this.value = value;
                if ((this.type == null || this.type.equals("text/html")) && (this.rel == null || this.rel.equals("self") || this.rel.equals("alternate"))) {
                    entry.setField("link", value);
                }
                // Example: rel enclosure with type image/gif goes on to both writes below, while
                // rel alternate with type text/html stops here after setting link.
                if (this.type == null || this.type.indexOf("image") == -1 || this.rel == null || !this.rel.equals("enclosure")) {
                    return;
                }
                entry.setField("media_link", value);
                entry.setField("thumb", value);
                return;
            default:
                return;
        }
    }
}
