/*
 * Holds a bitmap with a rotation in degrees and derives width and height as the size of the box
 * that encloses the bitmap once rotated; setBitmap records the source size and recomputes them.
 */
package com.mivorio.dev318637.app302122;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
    Bitmap bitmap;
    int width;
    int height;
    int rotation = 0;
    int srcWidth;
    int srcHeight;

    public RotatedBitmap() {
        setBitmap(null);
    }

    // Computes the bounding size of the source bitmap after rotation.
    final void updateSize() {
        Matrix matrix = new Matrix();
        int halfWidth = this.srcWidth / 2;
        matrix.preTranslate(-halfWidth, -(this.srcHeight / 2));
        matrix.postRotate(this.rotation);
        matrix.postTranslate(halfWidth, halfWidth);
        RectF r = new RectF(0.0f, 0.0f, this.srcWidth, this.srcHeight);
        // The bounding box of the turned rectangle gives the size, so 100 by 50 at rotation 90
        // yields width 50 and height 100; changing rotation alone needs another updateSize call.
        matrix.mapRect(r);
        this.width = (int) r.width();
        this.height = (int) r.height();
    }

    public final void setBitmap(Bitmap value) {
        this.bitmap = value;
        if (this.bitmap != null) {
            this.srcWidth = value.getWidth();
            this.srcHeight = value.getHeight();
            updateSize();
        }
    }
}
