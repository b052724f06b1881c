// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide; minified
// name com.bumptech.glide.load.resource.bitmap.k) that com.bumptech.glide.load.h throws.
// Called members only.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class k extends IOException {
    public k() {
        super("Unexpectedly reached end of a file");
    }
}
