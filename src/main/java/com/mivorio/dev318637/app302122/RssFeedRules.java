/*
 * Gathers one rule list for the parser. First come the RSS paths from RssEntries: the "ITEM" key
 * becomes an end-tag save rule and every other key a text rule for the field of that name. Then
 * come thumbnail, group and extra rules from entries, then fixed Atom rules. The Atom rules map
 * title, summary, content, published and updated to title, description, content and pubdate, and
 * finish with a save rule on entry.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.c;

import java.util.ArrayList;
import java.util.Map;

/**
 * The parser rules for a feed: those of the given RSS layout and those of an Atom feed.
 */
final class RssFeedRules {
    /**
     * Each path step writes its namespace uri in brackets before the local name.
     */
    private static final String FEED = "/[http://www.w3.org/2005/Atom]feed";
    private static final String ENTRY = FEED + "/[http://www.w3.org/2005/Atom]entry";
    private static final String ATOM = ENTRY + "/[http://www.w3.org/2005/Atom]";
    /**
     * Raw list handed whole to the parser in RssService.
     */
    final ArrayList rules = new ArrayList();

    RssFeedRules(RssEntries entries, boolean extraRules) {
        Map paths = entries.getPaths();
        for (Object key : paths.keySet()) {
            if (key.equals("ITEM")) {
                // A null field, since this rule only saves the entry when the item closes.
                this.rules.add(new FieldRule(c.TAG, (String) paths.get(key), null));
            } else {
                // The key is the field name and the value is the element path.
                RuleHelper.addRule(this.rules, (String) key, (String) paths.get(key));
            }
        }
        entries.addThumbnailRules(this.rules, extraRules, true);
        entries.addGroupRules(this.rules);
        entries.addExtraRules(this.rules);
        this.rules.add(new FeedXmlBaseRule(this, c.ATTRIBUTE, FEED, "[http://www.w3.org/XML/1998/namespace]base"));
        this.rules.add(new LinkRule(this, c.ATTRIBUTE, ATOM + "link", "rel", "type", "href"));
        RuleHelper.addRule(this.rules, "title", ATOM + "title");
        RuleHelper.addRule(this.rules, "description", ATOM + "summary");
        RuleHelper.addRule(this.rules, "content", ATOM + "content");
        // Both published and updated feed pubdate, so either one fills it.
        RuleHelper.addRule(this.rules, "pubdate", ATOM + "published");
        RuleHelper.addRule(this.rules, "pubdate", ATOM + "updated");
        // Plays the role for Atom entries that the ITEM rule plays for RSS items.
        this.rules.add(new FieldRule(c.TAG, ENTRY, null));
    }
}
