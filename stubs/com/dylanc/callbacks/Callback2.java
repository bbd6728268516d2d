// Stand-in for com.dylanc.callbacks, not served by any registry here: a two-argument callback.
package com.dylanc.callbacks;

public interface Callback2<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
