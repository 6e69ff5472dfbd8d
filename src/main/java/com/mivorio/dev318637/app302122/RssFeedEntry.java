package com.mivorio.dev318637.app302122;

import android.content.ContentResolver;
import android.content.ContentValues;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class RssFeedEntry {
    String channelImage;
    String content;
    ContentResolver resolver;
    String description;
    long channel;
    String encoded;
    private String feedBase;
    boolean hasDate;
    String link;
    String mediaLink;
    String now;
    String pubDate;
    boolean strict = false;
    String thumb;
    String title;
    String updated;
    private String baseXml;
    boolean valid;
    boolean verbose;

    RssFeedEntry(ContentResolver resolver, long channel, boolean verbose, boolean strict) {
        this.verbose = verbose;
        this.resolver = resolver;
        this.channel = channel;
        this.strict = strict;
        this.now = DateFormatter.currentDate();
        reset();
        this.feedBase = "";
        this.channelImage = "";
    }

    public final void reset() {
        this.title = "";
        this.link = "";
        this.mediaLink = "";
        this.thumb = "";
        this.description = "";
        this.content = "";
        this.pubDate = this.now;
        this.updated = "";
        this.encoded = "";
        this.baseXml = "";
        this.valid = true;
        this.hasDate = false;
    }

    // Field keys are compared by identity; callers pass the string literals.
    public final void setField(String field, String val) {
        if (field == "title") {
            this.title = val;
        } else if (field == "link") {
            if (val.startsWith("/")) {
                val = val.substring(1);
            }
            if (val != null) {
                if (!this.baseXml.equals("") && val.indexOf("http://") == -1 && val.indexOf("https://") == -1) {
                    this.link = this.baseXml + "/" + val;
                } else {
                    this.link = val;
                }
            }
            this.link = this.link.replaceAll("\u0000", "");
            this.link = this.link.trim();
        } else if (field == "media_link") {
            if (val.startsWith("/")) {
                val = val.substring(1);
            }
            if (val != null) {
                if (!this.baseXml.equals("") && val.indexOf("http://") == -1 && val.indexOf("https://") == -1) {
                    this.mediaLink = this.baseXml + "/" + val;
                } else {
                    this.mediaLink = val;
                }
            }
            this.mediaLink = this.mediaLink.replaceAll("\u0000", "");
        } else if (field == "description") {
            if (!this.description.equals("")) {
                this.description += " ";
            }
            this.description += val;
        } else if (field == "content") {
            if (!this.content.equals("")) {
                this.content += " ";
            }
            this.content += val;
        } else if (field == "pubdate") {
            this.hasDate = true;
            this.pubDate = DateFormatter.format(val);
        } else if (field == "updated") {
            this.hasDate = true;
            this.updated = DateFormatter.format(val);
        } else if (field == "thumb") {
            this.thumb = val;
        } else if (field == "encoded") {
            this.encoded = val;
        } else if (field == "xmlbase") {
            if (val.startsWith("/")) {
                val = val.substring(1);
            }
            if (val.endsWith("/")) {
                val = val.substring(0, val.length() - 1);
            }
            if (this.baseXml.equals("")) {
                if (!this.feedBase.equals("")) {
                    this.baseXml = this.feedBase + "/" + val;
                } else {
                    this.baseXml = val;
                }
            } else {
                this.baseXml = this.baseXml + "/" + val;
            }
        } else if (field == "feed_xmlbase") {
            // Drop a trailing file name so only the directory part is kept.
            int slash = val.lastIndexOf("/");
            if (slash != -1 && !val.startsWith("//", slash - 1) && val.indexOf(".", slash) != -1) {
                val = val.substring(0, slash);
            }
            this.feedBase = val.endsWith("/") ? val.substring(0, val.length() - 1) : val;
        } else if (field == "channel_image") {
            this.channelImage = val;
        }
    }

    // Takes the first image of the given HTML as thumbnail when none is set yet.
    final boolean findThumbnail(String str) {
        boolean found = false;
        if (this.thumb == null || this.thumb.equals("")) {
            Document document = Jsoup.parse(str);
            if (document == null) {
                document = Jsoup.parseBodyFragment(str);
            }
            if (document != null) {
                Element image = document.select("img").first();
                if (image != null) {
                    this.thumb = image.attr("src");
                }
            }
            if (this.thumb != null && !this.thumb.equals("")) {
                found = true;
            }
        }
        return found;
    }

    /** Stores the entry in its channel when its item closes, then clears it for the next one. */
    final void save() {
        if (!findThumbnail(this.encoded)) {
            findThumbnail(this.description);
        }
        ContentValues values = new ContentValues();
        values.put("channel", this.channel);
        values.put("title", this.title);
        values.put("link", this.link);
        values.put("description", this.description);
        values.put("content", this.encoded.equals("") ? this.content : this.encoded);
        values.put("pubdate", this.updated.equals("") ? this.pubDate : this.updated);
        values.put("thumb", this.thumb);
        values.put("media_link", this.mediaLink);
        this.resolver.insert(RssProvider.CONTENT_URI, values);
        reset();
    }
}
