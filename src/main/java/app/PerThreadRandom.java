/*
 * ThreadLocal whose per-thread initial value is a new java.util.Random, created lazily on first
 * get.
 */
package app;

import java.util.Random;

public final class PerThreadRandom extends ThreadLocal {
    PerThreadRandom() {
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Random();
    }
}
