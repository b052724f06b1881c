/*
 * Declares four parser operations over either an InputStream or a ByteBuffer: two return an
 * ImageHeaderParser.ImageType, and two return an int read with help from an ArrayPool.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface g {
    ImageHeaderParser.ImageType d(InputStream inputStream) throws IOException;

    ImageHeaderParser.ImageType a(ByteBuffer byteBuffer) throws IOException;

    /**
     * The i class calls this with a pooled buffered stream and returns the resulting int to its
     * caller unchanged.
     */
    int b(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) throws IOException;

    int c(ByteBuffer byteBuffer, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) throws IOException;
}
