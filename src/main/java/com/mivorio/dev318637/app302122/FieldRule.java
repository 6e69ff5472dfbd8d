/*
 * Extends a_2 with its two callbacks. The one taking text stores the element's text on the
 * RssFeedEntry under field. The one taking a boolean saves the entry at the end tag, so each
 * closing item or entry element becomes one stored row.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.a_2;
import com.a.a.a.c;

/**
 * A CHARACTER rule hands the element's text to the entry's field; a TAG rule on the item element
 * saves the entry when the item closes.
 */
final class FieldRule extends a_2 {
    private final String field;

    /**
     * TAG rules are built with a null field because they only save; CHARACTER rules carry the
     * field name.
     */
    FieldRule(c type, String path, String field) {
        super(type, path);
        this.field = field;
    }

    @Override
    public final void a(String text, Object parsedObject) {
        ((RssFeedEntry) parsedObject).setField(this.field, text);
    }

    @Override
    public final void a(boolean isStartTag, Object parsedObject) {
        // Only the closing tag saves, after the child elements have set their fields.
        if (!isStartTag) {
            ((RssFeedEntry) parsedObject).save();
        }
    }
}
