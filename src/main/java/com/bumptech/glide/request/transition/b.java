package com.bumptech.glide.request.transition;

public final class b {
    public static final a a = new a(0);
}
