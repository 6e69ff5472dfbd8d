/*
 * Reports the share item as visible only when the provider has a visibility condition that says it
 * is available; a missing condition means hidden.
 */
package com.mivorio.dev318637.app302122;

final class ShareVisibilityCheck implements VisibilityCheck {
    final ShareActionProvider provider;

    ShareVisibilityCheck(ShareActionProvider shareActionProvider, byte b) {
        this(shareActionProvider);
    }

    private ShareVisibilityCheck(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean isVisible() {
        return this.provider.visibilityCondition != null ? this.provider.visibilityCondition.isAvailable() : false;
    }
}
