/*
 * Computes SHA-256 hex digests of cache keys, keeping results in a SizedCache bounded at 1000 and
 * borrowing MessageDigest instances from a thread-safe pool sized 10. digest reads the cache under
 * its lock, computes on a miss outside the lock, then writes under the lock again, so two threads
 * can both compute the same key.
 */
package o;

import androidx.core.util.Pools;

import com.drateria.sdk.model.help.BytesHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestCalculator {
	private final Pools.Pool<DigestHolder> digestPool = FactoryPools.threadSafe(10, new FactoryPools.Factory(){

		@Override
		public final Object create() {
			return this.createDigest();
		}

		private DigestHolder createDigest() {
			try {
				return new DigestHolder(MessageDigest.getInstance("SHA-256"));
			}
			catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(e);
			}
		}
	});
	private final SizedCache<CacheKey, String> cache = new SizedCache<>(1000L);

	public final String digest(CacheKey key) {
		String digestHex = null;
		SizedCache<CacheKey, String> lock = this.cache;
		synchronized (lock) {
			digestHex = this.cache.get(key);
		}
		if (digestHex == null) {
			digestHex = this.computeDigest(key);
		}
		lock = this.cache;
		synchronized (lock) {
			this.cache.put(key, digestHex);
			return digestHex;
		}
	}

	private String computeDigest(CacheKey key) {
		Object object = this.digestPool.acquire();
		if (object == null) {
			throw new NullPointerException("Argument must not be null");
		}
		DigestHolder digestHolder = (DigestHolder)object;
		// The holder returns to the pool in finally even if the key's update throws, and
		// MessageDigest.digest() resets the digest so the next borrower starts clean.
		try {
			key.updateDigest(digestHolder.digest);
			return BytesHelper.toHex(digestHolder.digest.digest());
		}
		finally {
			this.digestPool.release(digestHolder);
		}
	}

	public DigestCalculator() {
	}

	static final class DigestHolder
	implements FactoryPools.Poolable {
		private final StateVerifier state = new StateVerifier.DefaultStateVerifier();
		final MessageDigest digest;

		DigestHolder(MessageDigest messageDigest) {
			this.digest = messageDigest;
		}

		@Override
		public final StateVerifier getVerifier() {
			return this.state;
		}
	}

}
