/*
 * Shorthand for text rules: each call appends a CHARACTER FieldRule with the given field and path.
 */
package com.mivorio.dev318637.app302122;

import com.a.a.a.c;

import java.util.ArrayList;

final class RuleHelper {
    /** Adds a rule that sets the field from the text of the element at path. */
    static void addRule(ArrayList rules, String field, String path) {
        rules.add(new FieldRule(c.CHARACTER, path, field));
    }
}
