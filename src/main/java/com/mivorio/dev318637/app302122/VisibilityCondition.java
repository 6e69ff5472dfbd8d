/*
 * Single check, isAvailable, that ShareVisibilityCheck uses to decide visibility.
 */
package com.mivorio.dev318637.app302122;

public interface VisibilityCondition {
    boolean isAvailable();
}
