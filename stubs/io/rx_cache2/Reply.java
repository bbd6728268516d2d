// Stand-in for RxCache (io.rx_cache2), not served by any registry here: the data a provider call delivers, cached or fresh.
package io.rx_cache2;

public class Reply<T> {
    /**
     * This Reply has no source or encryption flag, unlike RxCache's.
     */
    private final T data;

    public Reply(T data) { this.data = data; }

    public T getData() { return data; }
}
