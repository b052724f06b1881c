/*
 * Adapts a plain InputStream to the byte-reader interface l, with single unsigned bytes,
 * big-endian 16-bit values, skips and bulk reads. Running out of data where a byte is required
 * throws k rather than returning a sentinel.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public final class h implements com.bumptech.glide.load.resource.bitmap.l {
    public final InputStream a;

    public h(InputStream inputStream) {
        this.a = inputStream;
    }

    @Override
    public final short d() throws IOException {
        int read = this.a.read();
        if (read != -1) {
            // read() yields 0..255 or -1, so the cast keeps every real byte non-negative.
            return (short) read;
        }
        throw new com.bumptech.glide.load.resource.bitmap.k();
    }

    @Override
    public final int e() throws IOException {
        // Java evaluates the left d() first, so the first byte is high: bytes 0x12 then 0x34 give
        // 0x1234, or 4660.
        return (d() << 8) | d();
    }

    @Override
    public final long a(long total) throws IOException {
        long remaining = total;
        if (remaining < 0) {
            return 0;
        }
        // skip() may return 0 without being at the end, so one byte is read to tell a stall from
        // the end of the stream.
        while (remaining > 0) {
            long skip = this.a.skip(remaining);
            if (skip <= 0) {
                if (this.a.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return total - remaining;
    }

    @Override
    public final int c(byte[] buffer, int byteCount) throws IOException {
        int totalRead = 0;
        int lastRead = 0;
        while (totalRead < byteCount && (lastRead = this.a.read(buffer, totalRead, byteCount - totalRead)) != -1) {
            totalRead += lastRead;
        }
        // A short count is returned when the stream ends partway. A byteCount of 0 returns 0. k is
        // thrown only when the very first read hits the end.
        if (totalRead != 0 || lastRead != -1) {
            return totalRead;
        }
        throw new com.bumptech.glide.load.resource.bitmap.k();
    }
}
