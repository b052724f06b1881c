/*
 * One OkHttp interceptor class with two behaviours, chosen by the constructor that is called.
 * Built from r, it adds Cashfree authentication headers to each outgoing request, reading the id
 * and secret from AppPreferences at call time. Built from a CookieJar, it acts as a bridge: it
 * fills in missing standard headers, hands the response headers to the cookie jar, and unzips gzip
 * responses that it requested itself. The $type field, set in each constructor, picks the branch
 * in intercept, and target keeps the constructor argument; the header branch never reads target.
 */
package com.utility.bill.pay.CashFree_Billing;

import com.payu.ui.model.adapters.r;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

public final class CashFreeInterceptor implements Interceptor {
    /**
     * 0 selects the header branch and 1 the bridge branch; any value other than 0 falls into the
     * bridge branch.
     */
    public final int $type;
    /**
     * Only the bridge branch reads this, casting it to CookieJar.
     */
    public final Object target;

    public CashFreeInterceptor(r source) {
        this.$type = 0;
        this.target = source;
    }

    public CashFreeInterceptor(CookieJar cookieJar) {
        this.$type = 1;
        this.target = cookieJar;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.$type) {
            case 0: {
                // Adds the Cashfree authentication headers.
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Content-Type", "application/json");
                // The id and secret are read on every request, so a change to the stored app
                // settings applies from the next call. Because addHeader appends, a Content-Type
                // already on the request is sent twice.
                builder.addHeader("x-client-id", AppPreferences.getInstance().getAppSettings().getCashMerchantKey());
                builder.addHeader("x-client-secret", AppPreferences.getInstance().getAppSettings().getCashSoltKey());
                builder.addHeader("x-api-version", "2022-01-01");
                builder.addHeader("x-request-id", "ExampleClient");
                return chain.proceed(builder.build());
            }
            default: {
                // Fills in standard request headers and unpacks gzip responses.
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                RequestBody body = request.body();
                // Body headers follow the body. A known length, such as 42, sets Content-Length to
                // 42 and drops Transfer-Encoding, while -1 (unknown length) switches to chunked
                // transfer. A request without a body leaves both headers untouched.
                if (body != null) {
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        builder.header("Content-Type", contentType.toString());
                    }
                    long contentLength = body.contentLength();
                    if (contentLength != -1L) {
                        builder.header("Content-Length", String.valueOf(contentLength));
                        builder.removeHeader("Transfer-Encoding");
                    } else {
                        builder.header("Transfer-Encoding", "chunked");
                        builder.removeHeader("Content-Length");
                    }
                }
                Headers requestHeaders = request.headers();
                String host = requestHeaders.get("Host");
                boolean transparentGzip = false;
                HttpUrl url = request.url();
                // Host is derived from the URL only when the caller set none, and false leaves the
                // default port out. For example, https on port 443 gives just the host name, while
                // port 8443 gives "host:8443".
                if (host == null) {
                    builder.header("Host", Util.toHostHeader(url, false));
                }
                if (requestHeaders.get("Connection") == null) {
                    builder.header("Connection", "Keep-Alive");
                }
                // Gzip is requested only when the caller set neither Accept-Encoding nor Range,
                // because a byte range of compressed data cannot be unzipped on its own.
                // transparentGzip records that this interceptor owns the decompression.
                if (requestHeaders.get("Accept-Encoding") == null && requestHeaders.get("Range") == null) {
                    builder.header("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                if (requestHeaders.get("User-Agent") == null) {
                    builder.header("User-Agent", "okhttp/5.0.0-alpha.2");
                }
                Response networkResponse = chain.proceed(builder.build());
                Headers responseHeaders = networkResponse.headers();
                // The cookie jar receives the network response headers before any of them are
                // rewritten below.
                HttpHeaders.receiveHeaders((CookieJar) this.target, url, responseHeaders);
                Response.Builder responseBuilder = networkResponse.newBuilder();
                // Puts the original request back on the response, so the caller sees the request
                // it sent rather than the rewritten one.
                responseBuilder.request(request);
                if (transparentGzip) {
                    String contentEncoding = responseHeaders.get("Content-Encoding");
                    // The body is unzipped only when three conditions hold: this interceptor asked
                    // for gzip, the server answered gzip (case-insensitive), and the response may
                    // carry a body. In every other case only the request is swapped.
                    if (StringsKt.equals("gzip", contentEncoding, true) && HttpHeaders.promisesBody(networkResponse)) {
                        ResponseBody responseBody = networkResponse.body();
                        if (responseBody != null) {
                            GzipSource gzipSource = new GzipSource(responseBody.source());
                            // Content-Encoding and Content-Length describe the compressed bytes,
                            // so both are removed, and the new body reports length -1 because the
                            // unzipped size is unknown.
                            Headers.Builder strippedHeaders = responseHeaders.newBuilder();
                            strippedHeaders.removeAll("Content-Encoding");
                            strippedHeaders.removeAll("Content-Length");
                            responseBuilder.headers(strippedHeaders.build());
                            responseBuilder.body(new RealResponseBody(responseHeaders.get("Content-Type"), -1L, Okio.buffer(gzipSource)));
                        }
                    }
                }
                return responseBuilder.build();
            }
        }
    }
}
