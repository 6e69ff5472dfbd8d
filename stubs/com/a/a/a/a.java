// Replacement for outside code that can't be had: the XML rule parser that runs a list of a_2 rules.
package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Reads a document with a namespace-aware pull parser and hands one object to each rule whose
 * path matches. Paths join the element names with "/", a namespaced name written "[uri]local".
 */
public final class a {
    private final List<? extends a_2> rules;

    public a(List<? extends a_2> rules) {
        this.rules = rules;
    }

    public void a(InputStream input, Object parsedObject) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(input, null);
        Deque<String> paths = new ArrayDeque<String>();
        Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
        String path = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                paths.push(path);
                path = path + "/" + name(parser.getNamespace(), parser.getName());
                texts.push(new StringBuilder());
                for (a_2 rule : rules) {
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.TAG) {
                        rule.a(true, parsedObject);
                    } else if (rule.type == c.ATTRIBUTE) {
                        for (int i = 0; i < rule.attributes.length; i++) {
                            rule.a(i, attribute(parser, rule.attributes[i]), parsedObject);
                        }
                    }
                }
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.peek().append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String text = texts.pop().toString().trim();
                for (a_2 rule : rules) {
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.TAG) {
                        rule.a(false, parsedObject);
                    } else if (rule.type == c.CHARACTER) {
                        rule.a(text, parsedObject);
                    }
                }
                path = paths.pop();
            }
        }
    }

    private static String name(String namespace, String local) {
        return namespace == null || namespace.isEmpty() ? local : "[" + namespace + "]" + local;
    }

    private static String attribute(XmlPullParser parser, String wanted) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name(parser.getAttributeNamespace(i), parser.getAttributeName(i)).equals(wanted)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
