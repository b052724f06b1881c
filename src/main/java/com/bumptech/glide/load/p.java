/*
 * Declares two operations on a source object with options n. b returns a boolean, and a returns a
 * Resource for a width and height.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface p {
    Resource a(Object source, int width, int height, n options) throws IOException;

    boolean b(Object source, n options) throws IOException;
}
