/*
 * Callback that feeds an option's key bytes and value into a digest.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface l {
    void d(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
