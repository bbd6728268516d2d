// Stand-in for RxCache (io.rx_cache2.internal), not served by any registry here: new RxCache().using(Providers.class) gives a provider interface whose methods cache the emitted data in memory per method and DynamicKey, for the @LifeCache time, honouring EvictProvider/EvictDynamicKey.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public class RxCache {
    /**
     * Entries live only in memory and are lost with this instance. RxCache also persists them to
     * disk, so they survive restarts.
     */
    private final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return call(method, args == null ? new Object[0] : args);
        });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> source = null;
        String key = null;
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) source = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            else if (arg instanceof EvictProvider) evict = (EvictProvider) arg;
        }
        String prefix = method.getName() + "$";
        String entryKey = prefix + (key == null ? "" : key);
        if (evict != null && evict.evict()) {
            if (evict instanceof EvictDynamicKey && key != null) {
                entries.remove(entryKey);
            } else {
                for (Iterator<String> it = entries.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(prefix)) it.remove();
                }
            }
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        Object[] entry = entries.get(entryKey);
        if (entry != null && System.currentTimeMillis() - (Long) entry[1] < lifeMillis) {
            return Observable.just(new Reply<>(entry[0]));
        }
        if (source == null) return Observable.error(new IllegalArgumentException(method.getName() + " has no Observable to cache"));
        return source.map(data -> {
            entries.put(entryKey, new Object[]{data, System.currentTimeMillis()});
            return new Reply<>(data);
        });
    }
}
