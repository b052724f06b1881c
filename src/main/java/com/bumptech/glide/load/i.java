/*
 * Gets an int from a file-descriptor source through a parser g. It wraps the descriptor in a
 * pooled RecyclableBufferedInputStream, asks the parser for the value and rewinds the source again
 * so later readers start from the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class i implements j {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool b;
    public final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder a;

    public i(com.bumptech.glide.load.data.ParcelFileDescriptorRewinder source, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.a = source;
        this.b = pool;
    }

    @Override
    public final int l(g imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool = this.b;
        int orientation;
        try {
            // Each call opens a fresh FileInputStream on the rewound descriptor, so repeated calls
            // read from offset zero.
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), pool);
            orientation = imageHeaderParser.b(stream, pool);
        } catch (Throwable th) {
            // stream is still null if opening failed, so only a stream that was built gets
            // released.
            if (stream != null) {
                stream.release();
            }
            // The source's rewindAndGet() is called again after parsing on both paths, even when the
            // parser throws.
            this.a.rewindAndGet();
            throw th;
        }
        // release() hands the stream's buffer back to the pool before the source is rewound and
        // the value returned.
        stream.release();
        this.a.rewindAndGet();
        return orientation;
    }
}
