/*
 * Supplies the RSS 2.0 item path and the element path for each entry field, keyed by names that
 * setField compares. It also adds a channel image rule and, when enabled, a media content link
 * rule.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Entries extends RssEntries {
    /**
     * Set once in the constructor; addExtraRules reads it as this.extraRules because its list
     * parameter has the same name.
     */
    private boolean extraRules = false;

    public Rss20Entries(boolean includeExtraRules) {
        this.extraRules = includeExtraRules;
    }

    @Override
    public final String getItemPath() {
        return "/rss/channel/item";
    }

    @Override
    public final Map getPaths() {
        Map result = new HashMap();
        result.put("title", "/rss/channel/item/title");
        result.put("link", "/rss/channel/item/link");
        result.put("description", "/rss/channel/item/description");
        result.put("pubdate", "/rss/channel/item/pubDate");
        result.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        result.put("ITEM", "/rss/channel/item");
        return result;
    }

    @Override
    public final void addExtraRules(ArrayList extraRules) {
        RuleHelper.addRule(extraRules, "channel_image", "/rss/channel/image/url");
        if (this.extraRules) {
            extraRules.add(new MediaContentLinkRule(this, c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", "url", "type"));
        }
    }
}
