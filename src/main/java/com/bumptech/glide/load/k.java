/*
 * Declares a key contract in which an object writes itself into a MessageDigest and defines equals
 * and hashCode. a_2 is the UTF-8 charset.
 */
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface k {
    public static final Charset a_2 = Charset.forName("UTF-8");

    void b(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
