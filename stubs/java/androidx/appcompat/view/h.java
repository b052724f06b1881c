/*
 * Stand-in for a Cashfree checkout SDK listener (SDK not served) that the minified build filed
 * under androidx.appcompat.view.h: the response listener of an image download (kind 10), also
 * handed to CheckoutTask as the UI handler. It holds what it is built with.
 */
package androidx.appcompat.view;

public final class h {
    public final Object fetcher;
    public final Object executorHolder;
    public final String url;
    public final Object listener;
    public final int kind;

    public h(Object fetcher, Object executorHolder, String url, Object listener, int kind, int flags) {
        this.fetcher = fetcher;
        this.executorHolder = executorHolder;
        this.url = url;
        this.listener = listener;
        this.kind = kind;
    }
}
