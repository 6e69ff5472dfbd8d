/*
 * A single boolean method, so callers can pass the check as a lambda.
 */
package com.mivorio.dev318637.app302122;

/**
 * Tells whether a menu item should show.
 */
interface VisibilityCheck {
    boolean isVisible();
}
