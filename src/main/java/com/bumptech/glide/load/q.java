/*
 * Extends d with j, which picks an EncodeStrategy from options.
 */
package com.bumptech.glide.load;

public interface q extends d {
    EncodeStrategy j(n options);
}
