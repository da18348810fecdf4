/*
 * Wraps a platform wake lock with its own counting and a scheduled force-release. acquire raises
 * the counts and, when the new deadline is later than the current one, schedules a timeout task on
 * a one-thread scheduler shared by every instance. release lowers the counts and calls
 * releaseLocked. releaseLocked drops the platform lock once the count reaches zero, or at once
 * when reference counting is off, and it also cancels the pending timeout and clears the counters.
 * All mutable per-instance state is touched under lock. acquireCounter sits outside that lock and
 * only detects a release with no matching acquire.
 */
package o;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Reference-counted wrapper around a partial wake lock that is force-released after a timeout.
public class WakeLockWrapper {
   /**
    * Upper bound on any acquire timeout, set to 366 days in the static block.
    */
   private static final long MAX_TIMEOUT_MILLIS;
   private static volatile WakeLockCallbacks tracker;
   /**
    * Created lazily and shared by all instances. It is volatile so the double-checked creation in
    * the constructor publishes it correctly.
    */
   private static volatile ScheduledExecutorService sharedExecutor = null;
   private static final Object sharedExecutorLock = new Object();
   private final Context appContext;
   private final Set<setBatteryVelocity> velocities;
   private final PowerManager.WakeLock wakeLock;
   /**
    * Guards referenceCount, pendingTimeouts, counters, timeoutFuture and releaseDeadlineMillis.
    */
   public final Object lock;
   /**
    * When true, every acquire needs its own release. When false, a single release drops the lock
    * at once.
    */
   public boolean referenceCounted;
   /**
    * Any value above zero means isHeld reports true.
    */
   private int referenceCount;
   private int pendingTimeouts;
   private final String prefixedName;
   private WorkSource workSource;
   private Preconditions trace;
   /**
    * Counts acquires minus releases without taking the lock. A value below zero only triggers a
    * log entry.
    */
   private AtomicInteger acquireCounter;
   /**
    * Per-tag acquire counts. The shown code only ever uses the null key.
    */
   private final Map<String, ModeState> counters;
   private removeViewAt clock;
   private Future<?> timeoutFuture;
   private final ScheduledExecutorService scheduler;
   private final String wakeLockName;
   /**
    * Latest deadline in clock time. Zero means no timeout is pending.
    */
   private long releaseDeadlineMillis;

   public WakeLockWrapper(Context context, int flags, String wakeLockName) {
      String packageName = context.getPackageName();
      this.lock = new Object();
      this.referenceCount = 0;
      this.velocities = new HashSet<>();
      this.referenceCounted = true;
      this.clock = getMessageTypeForFirelog.getDrawableState;
      this.counters = new HashMap<>();
      this.acquireCounter = new AtomicInteger(0);

      if (context == null) {
         throw new NullPointerException("WakeLock: context must not be null");
      } else if (TextUtils.isEmpty(wakeLockName)) {
         throw new IllegalArgumentException("WakeLock: wakeLockName must not be empty");
      } else {
         this.appContext = context.getApplicationContext();
         this.wakeLockName = wakeLockName;
         this.trace = null;
         // Outside that package the name is prefixed, so "sync" becomes "*gcore*:sync".
         if (!"com.google.android.gms".equals(context.getPackageName())) {
            String name = String.valueOf(wakeLockName);
            this.prefixedName = name.length() != 0 ? "*gcore*:".concat(name) : new String("*gcore*:");
         } else {
            this.prefixedName = wakeLockName;
         }

         PowerManager powerManager;
         // A missing PowerManager service is treated as fatal, and the error carries this message.
         if ((powerManager = (PowerManager) context.getSystemService("power")) == null) {
            String errorMessage = new StringBuilder(29).append("expected a non-null reference", 0, 29).toString();
            throw new AutoValue_StaticSessionData_AppData(errorMessage);
         } else {
            this.wakeLock = powerManager.newWakeLock(1, wakeLockName);
            // When this check passes, the lock is attributed to a WorkSource built from the
            // package name, which falls back to context.getPackageName() when blank. If
            // setWorkSource rejects it, the failure is logged and the lock is still usable.
            if (setEndIconOnLongClickListener.getDrawableState(context)) {
               boolean flag;
               if (packageName != null && !packageName.trim().isEmpty()) {
                  flag = false;
               }
               else {
                  flag = true;
               }

               this.workSource = setEndIconOnLongClickListener.createWorkSource(context, flag ? context.getPackageName() : packageName);
               if (this.workSource != null) {
                  try {
                     this.wakeLock.setWorkSource(this.workSource);
                  } catch (IllegalArgumentException e) {
                     Log.wtf("WakeLock", e.toString());
                  } catch (ArrayIndexOutOfBoundsException e) {
                     Log.wtf("WakeLock", e.toString());
                  }
               }
            }
            // Double-checked locking: the volatile read is repeated under sharedExecutorLock so
            // that only one scheduler is ever created. The unconfigurable wrapper stops callers
            // from casting it back and changing the pool.
            ScheduledExecutorService executor = WakeLockWrapper.sharedExecutor;
            if (executor == null) {
               Object executorLock = WakeLockWrapper.sharedExecutorLock;
               synchronized (executorLock) {
                  executor = WakeLockWrapper.sharedExecutor;
                  if (executor == null) {
                     maxSize.dispatchDisplayHint();
                     WakeLockWrapper.sharedExecutor = executor = Executors.unconfigurableScheduledExecutorService(
                                                                    Executors.newScheduledThreadPool(1));
                  }
               }
            }

            this.scheduler = executor;
         }
      }
   }

   private final void releaseVelocities() {
      if (!this.velocities.isEmpty()) {
         List<setBatteryVelocity> velocityList = new ArrayList<>(this.velocities);
         this.velocities.clear();
         if (velocityList.size() > 0) {
            setBatteryVelocity velocity = velocityList.get(0);
            throw null;
         }
      }
   }

   /**
    * Drops one reference. It returns early if nothing is held or if counted references remain.
    * Otherwise it resets all bookkeeping and releases the platform lock.
    */
   private final void releaseLocked() {
      synchronized (this.lock) {
         if (!this.isHeld()) {
            return;
         } else {
            if (this.referenceCounted) {
               referenceCount--;
               if (referenceCount > 0) {
                  return;
               }
            } else {
               referenceCount = 0;
            }

            this.releaseVelocities();
            Iterator<ModeState> it = this.counters.values().iterator();

            while(it.hasNext()) {
               ModeState counterValue = it.next();
               counterValue.getDrawableState = 0;
            }

            this.counters.clear();
            Future<?> future = this.timeoutFuture;
            if (future != null) {
               future.cancel(false);
               this.timeoutFuture = null;
               this.releaseDeadlineMillis = 0L;
            }

            this.pendingTimeouts = 0;
            // If the count said held but the platform lock was not, the code falls through to the
            // "should be held" log.
            if (this.wakeLock.isHeld()) {
               try {
                  this.wakeLock.release();
               } catch (RuntimeException e) {
                  // Only a plain RuntimeException is tolerated; subclasses propagate.
                  if (!e.getClass().equals(RuntimeException.class)) {
                     throw e;
                  }

                  Log.e("WakeLock", String.valueOf(this.prefixedName).concat(" failed to release!"), e);
               } finally {
                  // Runs on both the success and the swallowed-exception paths.
                  if (this.trace != null) {
                     this.trace = null;
                  }

               }

               return;
            }

            Log.e("WakeLock", String.valueOf(this.prefixedName).concat(" should be held!"));
         }
      }
   }

   /**
    * A timeout of zero or less means the maximum. For example, 5000 stays 5000, while 400 days is
    * cut to 366 days.
    */
   public final void acquire(long timeout) {
      this.acquireCounter.incrementAndGet();
      long maxTimeout = Math.min(Long.MAX_VALUE, WakeLockWrapper.MAX_TIMEOUT_MILLIS);
      // The floor of one millisecond keeps the scheduled delay positive.
      maxTimeout = Math.max(maxTimeout, 1L);
      long clampedTimeout = maxTimeout;
      if (timeout > 0)
         clampedTimeout = Math.min(timeout, maxTimeout);

      synchronized (this.lock) {
         // Only the first acquire takes the platform lock. Nested acquires just count.
         if (!this.isHeld()) {
            this.trace = Preconditions.cancel(false, null);
            wakeLock.acquire();
            this.clock.setSplashScreenMessageColor();
         }

         this.referenceCount++;
         this.pendingTimeouts++;
         if (this.referenceCounted)
            TextUtils.isEmpty(null);

         ModeState counterValue = this.counters.get(null);
         if (counterValue == null) {
            counterValue = new ModeState(null);
            this.counters.put(null, counterValue);
         }

         // Balanced by the decrement in release, which removes the entry when it reaches zero.
         counterValue.getDrawableState++;
         long now = this.clock.setSplashScreenMessageColor();
         // Saturate at Long.MAX_VALUE instead of overflowing.
         long deadline = Long.MAX_VALUE - now > clampedTimeout ? now + clampedTimeout : Long.MAX_VALUE;
         // A shorter new deadline keeps the existing task. With a current deadline of 6000 and a
         // new one of 3000, nothing is rescheduled, so the lock stays held until 6000.
         if (deadline > this.releaseDeadlineMillis) {
            this.releaseDeadlineMillis = deadline;
            Future<?> future = this.timeoutFuture;

            if (future != null) {
               future.cancel(false);
            }

            // The task sets referenceCount to 1 so that releaseLocked's single decrement reaches
            // zero and fully releases, however many acquires are outstanding. Calling
            // releaseLocked here re-enters the same monitor, which Java allows.
            this.timeoutFuture = this.scheduler.schedule(() -> {
               synchronized (this.lock) {
                  if (this.isHeld()) {
                     Log.e("WakeLock", String.valueOf(this.prefixedName).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                     this.releaseVelocities();
                     if (this.isHeld()) {
                        this.referenceCount = 1;
                        this.releaseLocked();
                        return;
                     }
                  }
               }

            }, clampedTimeout, TimeUnit.MILLISECONDS);
         }
      }
   }

   public final void setReferenceCounted(boolean referenceCounted) {
      synchronized (this.lock) {
         this.referenceCounted = referenceCounted;
      }
   }

   /**
    * Reflects this wrapper's count, not the platform lock's own state.
    */
   public final boolean isHeld() {
      synchronized (this.lock) {
         return this.referenceCount > 0;
      }
   }

   public final void release() {
      // An unmatched release is only logged. Processing continues, and releaseLocked then returns
      // early if nothing is held.
      if (this.acquireCounter.decrementAndGet() < 0) {
         Log.e("WakeLock", String.valueOf(this.prefixedName).concat(" release without a matched acquire!"));
      }

      synchronized (this.lock) {
         if (this.referenceCounted) {
            TextUtils.isEmpty(null);
         }

         if (this.counters.containsKey(null)) {
            ModeState counterValue = this.counters.get(null);
            // The entry is removed when its count reaches zero, so a later unmatched release hits
            // the warning branch.
            if (counterValue != null && --counterValue.getDrawableState == 0)
               counters.remove(null);

         } else {
            Log.w("WakeLock", String.valueOf(this.prefixedName).concat(" counter does not exist"));
         }

         this.releaseLocked();
      }
   }

   static {
      // 366 days is 31,622,400,000 milliseconds.
      MAX_TIMEOUT_MILLIS = TimeUnit.DAYS.toMillis(366L);
      tracker = new EmptyCallbacks();
   }
}
