package com.utility.bill.pay.CashFree_Billing;

import com.payu.ui.model.adapters.r;

import kotlin.text.k;

import okhttp3.a0;
import okhttp3.i0;
import okhttp3.j0;
import okhttp3.n;
import okhttp3.n0;
import okhttp3.o0;
import okhttp3.p0;
import okhttp3.r0;
import okhttp3.t0;
import okhttp3.u;
import okhttp3.v;
import okhttp3.x;
import okhttp3.y;
import okhttp3.z;

import okio.t;

/**
 * One class covers two interceptors, chosen by $type. Mode 0 adds the Cashfree headers; any other
 * value runs the request/response bridge around the cookie jar in target.
 */
public final class CashFreeInterceptor implements z {
    public final int $type;
    public final Object target;

    public CashFreeInterceptor(r source) {
        this.$type = 0;
        this.target = source;
    }

    /**
     * Mode 1: the cookie jar receives the response headers for each request URL.
     */
    public CashFreeInterceptor(n cookieJar) {
        this.$type = 1;
        this.target = cookieJar;
    }

    @Override
    public final p0 intercept(y chain) {
        switch (this.$type) {
            case 0: {
                // Adds the Cashfree authentication headers.
                okhttp3.internal.http.e realChain = (okhttp3.internal.http.e) chain;
                i0 builder = realChain.f.a();
                builder.a("Content-Type", "application/json");
                // Both keys are read on every request, so a changed key applies to the next call
                // without rebuilding the client.
                builder.a("x-client-id", com.payu.ui.view.fragments.a.A().e().getCashMerchantKey());
                builder.a("x-client-secret", com.payu.ui.view.fragments.a.A().e().getCashSoltKey());
                builder.a("x-api-version", "2022-01-01");
                // The request id is a fixed string, identical on every call.
                builder.a("x-request-id", "ExampleClient");
                return realChain.b(builder.b());
            }
            default: {
                // Fills in standard request headers and unpacks gzip responses.
                okhttp3.internal.http.e realChain = (okhttp3.internal.http.e) chain;
                j0 request = realChain.f;
                i0 builder = request.a();
                n0 body = request.e;
                // Only requests with a body get framing headers. A known length (not -1) sends
                // Content-Length without chunking; an unknown length sends chunked without
                // Content-Length. The two are never sent together.
                if (body != null) {
                    a0 contentType = body.contentType();
                    if (contentType != null) {
                        builder.c("Content-Type", contentType.a);
                    }
                    long contentLength = body.contentLength();
                    if (contentLength != -1L) {
                        builder.c("Content-Length", String.valueOf(contentLength));
                        builder.e("Transfer-Encoding");
                    } else {
                        builder.c("Transfer-Encoding", "chunked");
                        builder.e("Content-Length");
                    }
                }
                v requestHeaders = request.d;
                String host = requestHeaders.a("Host");
                boolean transparentGzip = false;
                x url = request.b;
                // Host, Connection and User-Agent headers the caller already set are kept. Only
                // missing ones are filled in.
                if (host == null) {
                    builder.c("Host", okhttp3.internal.c.v(url, false));
                }
                if (requestHeaders.a("Connection") == null) {
                    builder.c("Connection", "Keep-Alive");
                }
                // Gzip is requested only when the caller set neither Accept-Encoding nor Range. A
                // byte range of a compressed body cannot be unzipped on its own, and only requests
                // marked here are decompressed below.
                if (requestHeaders.a("Accept-Encoding") == null && requestHeaders.a("Range") == null) {
                    builder.c("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                if (requestHeaders.a("User-Agent") == null) {
                    builder.c("User-Agent", "okhttp/5.0.0-alpha.2");
                }
                p0 networkResponse = realChain.b(builder.b());
                v responseHeaders = networkResponse.f;
                // The cookie jar sees the response headers before the body is handled.
                okhttp3.internal.http.d.b((n) this.target, url, responseHeaders);
                o0 responseBuilder = networkResponse.b();
                // The returned response points at the caller's request, not the copy with the
                // added headers.
                responseBuilder.a = request;
                if (transparentGzip) {
                    String contentEncoding = responseHeaders.a("Content-Encoding");
                    // Unzips only when Content-Encoding is gzip (matched case-insensitively) and
                    // the response has a body.
                    if (k.b0("gzip", contentEncoding, true) && okhttp3.internal.http.d.a(networkResponse)) {
                        t0 responseBody = networkResponse.g;
                        if (responseBody != null) {
                            okio.n gzipSource = new okio.n(responseBody.source());
                            u strippedHeaders = responseHeaders.e();
                            // Both headers describe the compressed bytes, so they are dropped. The
                            // new body reports length -1, meaning unknown.
                            strippedHeaders.d("Content-Encoding");
                            strippedHeaders.d("Content-Length");
                            responseBuilder.f = strippedHeaders.c().e();
                            responseBuilder.g = new r0(responseHeaders.a("Content-Type"), -1L, new t(gzipSource));
                        }
                    }
                }
                return responseBuilder.a();
            }
        }
    }
}
