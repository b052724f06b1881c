/*
 * Declares one boolean check that takes a data object, a file and an options set n.
 */
package com.bumptech.glide.load;

import java.io.File;

public interface d {
    boolean i(Object data, File file, n options);
}
