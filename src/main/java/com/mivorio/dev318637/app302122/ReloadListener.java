/*
 * Run when the feed screen's reload menu item is chosen; each feed subclass supplies its own.
 */
package com.mivorio.dev318637.app302122;

interface ReloadListener {
    void onReload();
}
