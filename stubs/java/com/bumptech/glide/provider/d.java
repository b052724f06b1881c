// Stand-in for an engine.io transport-close task merged under the minified name
// com.bumptech.glide.provider.d, that RunnableTask.kt kind 12 names. Called members only.
package com.bumptech.glide.provider;

public class d {
    public Object b_2;
}
