/*
 * Declares a final activity that adds nothing to BaseActivity.
 */
package com.mivorio.dev318637.app302122;

public final class RssHomeActivity extends BaseActivity {
}
