package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.z;

import java.io.FileInputStream;
import java.io.IOException;

public final class i implements j {
    public final com.bumptech.glide.load.engine.bitmap_recycle.g b;
    public final com.bumptech.glide.load.data.n a;

    public i(com.bumptech.glide.load.data.n source, com.bumptech.glide.load.engine.bitmap_recycle.g pool) {
        this.a = source;
        this.b = pool;
    }

    @Override
    public final int l(g imageHeaderParser) throws IOException {
        z stream = null;
        com.bumptech.glide.load.engine.bitmap_recycle.g pool = this.b;
        int orientation;
        try {
            stream = new z(new FileInputStream(this.a.a().getFileDescriptor()), pool);
            orientation = imageHeaderParser.b(stream, pool);
        } catch (Throwable th) {
            // getFileDescriptor or the FileInputStream constructor can throw before stream exists,
            // so release only what was created.
            if (stream != null) {
                stream.release();
            }
            // The source's a() is called again after parsing on both paths, even when the parser
            // throws.
            this.a.a();
            throw th;
        }
        stream.release();
        this.a.a();
        return orientation;
    }
}
