// Stand-in for Glide's DefaultImageHeaderParser.Reader (private in Glide; minified name
// com.bumptech.glide.load.resource.bitmap.l) that com.bumptech.glide.load.h implements:
// d getUInt8, e getUInt16, a skip, c read. Called members only.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public interface l {
    short d() throws IOException;

    int e() throws IOException;

    long a(long total) throws IOException;

    int c(byte[] buffer, int byteCount) throws IOException;
}
