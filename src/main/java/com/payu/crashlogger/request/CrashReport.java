/*
 * Mutable holder for one crash report's parts, from contexts, user and environment to exceptions,
 * fingerprint and release; every field is public and starts null.
 */
package com.payu.crashlogger.request;

import androidx.emoji2.text.s;

import com.bumptech.glide.load.engine.t;

public final class CrashReport {
    public Contexts contexts;
    public UserInfo user;
    public String environment;
    public s tags;
    public androidx.lifecycle.viewmodel.d extras;
    public String serverName;
    public String platform;
    public ExceptionList exceptions;
    public String transaction;
    public t fingerprint;
    public String release;
}
