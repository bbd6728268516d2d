// Stand-in for RxCache (io.rx_cache2), not served by any registry here: when true, all entries of the provider method are dropped before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) { this.evict = evict; }

    public boolean evict() { return evict; }
}
