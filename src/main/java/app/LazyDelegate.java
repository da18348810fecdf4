/*
 * Holds a value either as a SerializableValue delegate or as a cached QueueFileLogStore, filling
 * the cache lazily on the first getValue. Both fields are volatile and are written under the
 * object's lock with double-checked locking, so each can be set only once. Equality compares
 * delegates when both sides have one and serialized values when neither does. Otherwise it gives
 * the side without a delegate the other side's default instance.
 */
package app;

import o.InvalidDataException;
import o.QueueFileLogStore;

public class LazyDelegate {
    private static final FirebaseDynamicLinksKtxRegistrar defaultValue = FirebaseDynamicLinksKtxRegistrar.DEFAULT;

    protected volatile SerializableValue delegate;

    private volatile QueueFileLogStore cachedValue;

    @Override
    public int hashCode() {
        // Constant, so objects that compare equal along any path in equals share a hash code.
        return 1;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyDelegate)) return false;
        LazyDelegate post = (LazyDelegate)other;
        if (this.delegate == null && post.delegate == null) {
            return this.getValue().equals(((LazyDelegate)other).getValue());
        }
        if (this.delegate != null && post.delegate != null) {
            SerializableValue otherDelegate = post.delegate;
            return this.delegate.equals(otherDelegate);
        }
        if (this.delegate != null) {
            SerializableValue thisDelegate = this.delegate;
            // Mutates the other object: its empty delegate is set to this delegate's default
            // instance before the comparison.
            post.setDelegate(thisDelegate.getDefaultInstance());
            return this.delegate.equals(post.delegate);
        }
        SerializableValue otherDelegate = post.delegate;
        this.setDelegate(otherDelegate.getDefaultInstance());
        return this.delegate.equals(otherDelegate);
    }

    protected final void setDelegate(SerializableValue delegate) {
        // The first delegate wins; once one is set, later calls are ignored.
        if (this.delegate != null) {
            return;
        }
        synchronized (this) {
            if (this.delegate == null) {
                try {
                    if (false) {
                        throw (InvalidDataException) null;
                    }
                    this.delegate = delegate;
                } catch (InvalidDataException e) {
                    this.delegate = delegate;

                    this.cachedValue = QueueFileLogStore.EMPTY;
                    return;
                }
                // Caches EMPTY rather than serializing, so a getValue after this returns EMPTY
                // without calling serialize.
                this.cachedValue = QueueFileLogStore.EMPTY;
            }

        }
    }

    public final QueueFileLogStore getValue() {
        if (this.cachedValue != null) {
            return (QueueFileLogStore) this.cachedValue;
        } else {
            synchronized (this) {
                if (this.cachedValue == null) {
                    this.cachedValue = this.delegate != null ? this.delegate.serialize() : QueueFileLogStore.EMPTY;
                }

                QueueFileLogStore value = this.cachedValue;
                return value;
            }
        }
    }

    public final int size() {
        // Uses the cached array length when a value is cached, otherwise the delegate's size, and
        // 0 when neither is set.
        return this.cachedValue != null ? ((ArrayLogStore) this.cachedValue).data.length : (this.delegate != null ? this.delegate.getSize() : 0);
    }
}
