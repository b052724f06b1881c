package com.bumptech.glide.load;

public interface q extends d {
    c j(n options);
}
