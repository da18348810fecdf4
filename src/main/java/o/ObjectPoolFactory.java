/*
 * Factory contract that produces an ObjectPool from an application Context, an existing pool and
 * size bounds.
 */
package o;

import android.content.Context;

public interface ObjectPoolFactory<T> extends CacheKey {

  ObjectPool<T> create(Context applicationContext, ObjectPool<T> pool, int minSize, int maxSize);
}
