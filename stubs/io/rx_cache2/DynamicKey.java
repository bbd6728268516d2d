// Stand-in for RxCache (io.rx_cache2), not served by any registry here: the key of one cached entry within a provider method.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) { this.dynamicKey = dynamicKey; }

    public Object getDynamicKey() { return dynamicKey; }
}
