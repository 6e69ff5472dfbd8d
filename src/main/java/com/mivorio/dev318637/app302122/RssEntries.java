/*
 * Base for feed formats: a subclass gives the item path and field paths, and these methods append
 * rules for thumbnails, media groups and extras to the caller's list, with every path built from
 * getItemPath. Several thumbnail rules can match one item; setField simply replaces thumb, except
 * that MediaContentImageRule only fills an empty one.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.c;

import java.util.ArrayList;
import java.util.Map;

abstract class RssEntries {
    public abstract String getItemPath();

    public abstract Map getPaths();

    public void addGroupRules(ArrayList entryRules) {
        // Paths put a namespace URI in brackets before the element name, and group rules hang
        // below getGroupPath.
        entryRules.add(new GroupThumbnailFallbackRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        entryRules.add(new GroupContentRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));
        RuleHelper.addRule(entryRules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        RuleHelper.addRule(entryRules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
    }

    public void addThumbnailRules(ArrayList entryRules, boolean extraRules, boolean includeContent) {
        entryRules.add(new ItemThumbnailRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        entryRules.add(new ItemThumbnailAltRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url"));
        entryRules.add(new MediaContentThumbnailRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content" + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        entryRules.add(new EnclosureRule(this, c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length"));
        // includeContent controls the image-aware media content rule, which also sets media_link.
        if (includeContent) {
            entryRules.add(new MediaContentImageRule(this, c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));
        }
        entryRules.add(new AtomLinkRule(this, c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));
        RuleHelper.addRule(entryRules, "thumb", getItemPath() + "/image/url");
        RuleHelper.addRule(entryRules, "thumb", getItemPath() + "/image");
        // extraRules adds a second thumbnail rule for the same group thumbnail path that
        // addGroupRules uses.
        if (extraRules) {
            entryRules.add(new GroupThumbnailRule(this, c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        }
    }

    public String getGroupPath() {
        return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
    }

    /**
     * Adds nothing by default; Rss20Entries overrides it.
     */
    public void addExtraRules(ArrayList entryRules) {
    }
}
