package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.j0;

public interface r extends k {
    j0 a(com.bumptech.glide.f context, j0 resource, int outWidth, int outHeight);
}
