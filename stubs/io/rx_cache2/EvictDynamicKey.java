// Stand-in for RxCache (io.rx_cache2), not served by any registry here: when true, only the entry of the call's DynamicKey is dropped before the call.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) { super(evict); }
}
