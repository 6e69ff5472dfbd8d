/*
 * Wraps a stream so that skip keeps going until the requested count is reached or the stream ends,
 * instead of stopping when the wrapped skip returns zero.
 */
package com.mivorio.dev318637.app302122;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ForceSkipInputStream extends FilterInputStream {
    public ForceSkipInputStream(InputStream input) {
        super(input);
    }

    // Reads a byte whenever the wrapped stream skips nothing, until the end is reached.
    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = 0;
        // A byteCount of zero or less never enters the loop, so the result is 0.
        while (skipped < byteCount) {
            long n = this.in.skip(byteCount - skipped);
            // A zero skip can mean a stall or the end, and reading one byte tells them apart;
            // asking for 10 with skips of 4 then 0 plus one read counts 5 so far.
            if (n == 0) {
                if (read() >= 0) {
                    n = 1;
                } else {
                    return skipped;
                }
            }
            skipped += n;
        }
        return skipped;
    }
}
