/*
 * Shows a fixed image from its own layout and opens the given url when it is tapped; it reports
 * itself ready at once.
 */
package com.mivorio.dev318637.app302122;

import android.view.View;
import android.widget.ImageView;

public final class StaticAdBanner extends AdViewBase {
    private final int layoutId = R.layout.static_ad_mivorio;
    final String url;

    public StaticAdBanner(String adUrl) {
        this.url = adUrl;
    }

    @Override
    protected final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    @Override
    protected final boolean initView(View view) {
        ImageView adView = (ImageView) view.findViewById(R.id.adView);
        // Returns false when the layout has no adView, so no listener is attached.
        if (adView == null) {
            return false;
        }
        adView.setOnClickListener(new StaticAdClickListener(this));
        adView.setVisibility(View.VISIBLE);
        return true;
    }
}
