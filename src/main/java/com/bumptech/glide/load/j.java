/*
 * Declares one method that yields an int by means of a parser g.
 */
package com.bumptech.glide.load;

import java.io.IOException;

public interface j {
    int l(g imageHeaderParser) throws IOException;
}
