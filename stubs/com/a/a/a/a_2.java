// Replacement for outside code that can't be had: one rule of the XML rule parser (see a).
package com.a.a.a;

/**
 * Listens to the element at one path. ATTRIBUTE rules get each listed attribute when the element
 * opens, CHARACTER rules its trimmed text when it closes, TAG rules its opening and closing.
 */
public abstract class a_2 {
    final c type;
    final String path;
    final String[] attributes;

    protected a_2(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /** One listed attribute, by its place in the list; value is null when the element lacks it. */
    public void a(int attrNr, String value, Object parsedObject) {
    }

    public void a(String text, Object parsedObject) {
    }

    public void a(boolean isStartTag, Object parsedObject) {
    }
}
