/*
 * Sets a view to GONE when an animation ends, holding the view only through a weak reference so
 * the listener does not keep it alive.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
    final int hiddenVisibility;
    final WeakReference viewRef;

    public HideOnAnimationEndListener(View view) {
        this.viewRef = new WeakReference(view);
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View) this.viewRef.get();
        // If the view has already been collected, the end event is ignored.
        if (view != null) {
            view.setVisibility(this.hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
