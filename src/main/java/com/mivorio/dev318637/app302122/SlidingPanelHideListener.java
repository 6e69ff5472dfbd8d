/*
 * Hides its SlidingPanel when the animation finishes and ignores start and repeat events.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHideListener implements Animation.AnimationListener {
    /**
     * Unlike HideOnAnimationEndListener, this holds the panel by a strong reference.
     */
    final SlidingPanel panel;

    SlidingPanelHideListener(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Gone, the panel stops taking layout space once the animation ends.
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
