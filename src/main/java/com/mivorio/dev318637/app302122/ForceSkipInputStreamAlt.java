/*
 * Behaves like ForceSkipInputStream: skip loops until the requested count is reached, and it stops
 * early only when a one-byte read finds the end of the stream.
 */
package com.mivorio.dev318637.app302122;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ForceSkipInputStreamAlt extends FilterInputStream {
    public ForceSkipInputStreamAlt(InputStream input) {
        super(input);
    }

    // Reads a byte whenever the wrapped stream skips nothing, until the end is reached.
    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = 0;
        while (skipped < byteCount) {
            long n = this.in.skip(byteCount - skipped);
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
