package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

public interface r extends k {
    Resource a(com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight);
}
