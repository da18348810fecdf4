/*
 * Validates, coerces and packages analytics event data held in Android Bundles. Event, parameter
 * and user-property names are checked against character, prefix, reserved-name and length rules
 * that return numeric error codes, and parameter values are coerced to long, double, String or
 * Bundle arrays and capped in length. Event validation runs from validateEventParams through
 * per-key name checks into validateParamValue, which recurses into nested item bundles through
 * validateBundleParams, while recordParamError and setErrorParam write the first error code into
 * the bundle being cleaned. Other helpers build campaign bundles from referrer URIs, send results
 * to callbacks under the key "r", query package and Play services state, and make ids from a seed
 * drawn in onInitialize; getApkVersion and getSecureRandom cache their results in fields.
 */
package o;

import app.NullChecks;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Built around an event object handed to the AnalyticsComponent superclass; requiresInitialization
 * returns true, and several methods call checkInitialized before they do any work.
 */
public final class AnalyticsUtils extends AnalyticsComponent {
  /**
   * Any name that starts with one of these prefixes is rejected by isNotReservedName, whatever the
   * reserved and allowed lists passed to it contain.
   */
  private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

  /**
   * Only the first entry is read, by isNotErrorParam.
   */
  private static final String[] ERROR_PARAM_NAMES = {"_err"};

  /**
   * Seed and running counter for nextUniqueId, set once in onInitialize; a value of zero sends
   * nextUniqueId down its Random-based branch instead.
   */
  private final AtomicLong randomId = new AtomicLong(0L);
  /**
   * Used only in the zero-seed branch of nextUniqueId, where it is read and written while holding
   * the randomId lock.
   */
  private int uniqueIdCounter;
  private SecureRandom secureRandom;

  /**
   * Play services APK version divided by 1000, cached by getApkVersion; null until the first call.
   */
  private Integer apkVersion = null;

  AnalyticsUtils(FirebaseAnalyticsEvent event) {
    super(event);
  }

  /**
   * Copies the screen name, class and id into "_sn", "_sc" and "_si", removing a key when its
   * source value is null. An existing "_sc" is kept unless overwrite is true; in that case nothing
   * changes. With a null screenInfo and overwrite true, all three keys are removed; with a null
   * bundle nothing happens.
   */
  public static void putSessionParams(ScreenInfo screenInfo, Bundle bundle, boolean overwrite) {
    if (bundle != null && screenInfo != null) {
      if (!bundle.containsKey("_sc") || overwrite) {
        String screenName = screenInfo.screenName;
        if (screenName != null) {
          bundle.putString("_sn", screenName);
        } else {
          bundle.remove("_sn");
        }
        String screenClass = screenInfo.screenClass;
        if (screenClass != null) {
          bundle.putString("_sc", screenClass);
        } else {
          bundle.remove("_sc");
        }
        bundle.putLong("_si", screenInfo.screenId);
        return;
      }
      overwrite = false;
    }
    if (bundle != null && screenInfo == null && overwrite) {
      bundle.remove("_sn");
      bundle.remove("_sc");
      bundle.remove("_si");
    }
  }

  /**
   * Writes errorCode under "_err" only when the bundle holds no non-zero code, so the first error
   * recorded on a bundle wins; the return value says whether it wrote. getLong gives 0 for a
   * missing key, so an absent key and a stored 0 are treated alike. Example: after
   * setErrorParam(b, 3), a call with 14 returns false and "_err" stays 3.
   */
  static final boolean setErrorParam(Bundle bundle, int errorCode) {
    if (bundle == null) {
      return false;
    }
    if (bundle.getLong("_err") != 0) {
      return false;
    }
    bundle.putLong("_err", errorCode);
    return true;
  }

  /**
   * Looks up the receiver by class name inside the app's own package. A null PackageManager, a
   * missing component (NameNotFoundException) or a component marked disabled all give false.
   */
  static boolean isAppMeasurementReceiverEnabled(Context context) {
    NullChecks.requireNonNull(context);
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null) {
        return false;
      }

      ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver");
      ActivityInfo activityInfo = packageManager.getReceiverInfo(componentName, 0);
      return activityInfo != null && activityInfo.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Null and the empty string both give false.
   */
  static boolean isUnderscoreName(String name) {
    return !TextUtils.isEmpty(name) && name.startsWith("_");
  }

  /**
   * Normalises a value to a type putEventParam can store: Long and Double pass through, Integer,
   * Byte and Short widen to long, Boolean becomes 1L or 0L, Float becomes double, and text goes
   * through truncateString. When allowBundleArrays is set, a Bundle or Parcelable array becomes a
   * Bundle[] of sanitized, non-empty bundles. Null and every other type give null. Example:
   * Boolean.TRUE gives 1L; a 300-character String with maxLength 100 gives null unless truncate is
   * true.
   */
  private final Object coerceParamValue(int maxLength, Object value, boolean truncate, boolean allowBundleArrays) {
    if (value == null) {
      return null;
    }
    if (!(value instanceof Long) && !(value instanceof Double)) {
      if (value instanceof Integer) {
        return (long) ((Integer) value).intValue();
      }
      if (value instanceof Byte) {
        return (long) ((Byte) value).byteValue();
      }
      if (value instanceof Short) {
        return (long) ((Short) value).shortValue();
      }
      if (value instanceof Boolean) {
        return true != ((Boolean) value).booleanValue() ? 0L : 1L;
      }
      if (value instanceof Float) {
        return ((Float) value).doubleValue();
      }
      if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
        // Non-Bundle elements are dropped, as are bundles that sanitize to empty. sanitizeBundle
        // calls back into coerceValueForKey with arrays allowed, so arrays nested at any depth are
        // cleaned the same way.
        if (allowBundleArrays && (value instanceof Bundle[] || value instanceof Parcelable[])) {
          ArrayList bundles = new ArrayList();
          for (Parcelable parcelable : (Parcelable[]) value) {
            if (parcelable instanceof Bundle) {
              Bundle sanitizedBundle = sanitizeBundle((Bundle) parcelable);
              if (!sanitizedBundle.isEmpty()) {
                bundles.add(sanitizedBundle);
              }
            }
          }
          Bundle[] bundleArray = new Bundle[bundles.size()];
          bundles.toArray(bundleArray);
          return bundleArray;
        }
        return null;
      }
      // Character and CharSequence values go through toString, so a single char becomes a
      // one-character String before the length check.
      return truncateString(value.toString(), maxLength, truncate);
    }
    return value;
  }

  /**
   * Turns each conditional property into a Bundle with a fixed key set. The trigger event name and
   * the timed-out, triggered and expired events are added only when present, and each event's
   * params only when non-null (as a copy from copyBundle). A null list gives an empty list. The
   * value is passed through requireNonNull before BundleValues.putValue writes it.
   */
  public static ArrayList toConditionalPropertyBundles(List list) {
    if (list == null) {
      return new ArrayList(0);
    }
    ArrayList bundles = new ArrayList(list.size());
    // The cast is unchecked, so an element of another type fails with ClassCastException when the
    // loop reaches it.
    for (setLastVerticalBias property : (List<setLastVerticalBias>) list) {
      Bundle bundle = new Bundle();
      bundle.putString("app_id", property.appId);
      bundle.putString("origin", property.origin);
      bundle.putLong("creation_timestamp", property.creationTimestamp);
      bundle.putString("name", property.userProperty.name);
      BundleValues.putValue(bundle, NullChecks.requireNonNull(property.userProperty.getValue()));
      bundle.putBoolean("active", property.active);
      String triggerEventName = property.triggerEventName;
      if (triggerEventName != null) {
        bundle.putString("trigger_event_name", triggerEventName);
      }
      MetaBiometricComponent timedOutEvent = property.timedOutEvent;
      if (timedOutEvent != null) {
        bundle.putString("timed_out_event_name", timedOutEvent.name);
        ParcelableBundle timedOutParams = timedOutEvent.params;
        if (timedOutParams != null) {
          bundle.putBundle("timed_out_event_params", timedOutParams.copyBundle());
        }
      }
      bundle.putLong("trigger_timeout", property.triggerTimeout);
      MetaBiometricComponent triggeredEvent = property.triggeredEvent;
      if (triggeredEvent != null) {
        bundle.putString("triggered_event_name", triggeredEvent.name);
        ParcelableBundle triggeredParams = triggeredEvent.params;
        if (triggeredParams != null) {
          bundle.putBundle("triggered_event_params", triggeredParams.copyBundle());
        }
      }
      // The triggered timestamp is read from the user property's own timestamp field.
      bundle.putLong("triggered_timestamp", property.userProperty.timestamp);
      bundle.putLong("time_to_live", property.timeToLive);
      MetaBiometricComponent expiredEvent = property.expiredEvent;
      if (expiredEvent != null) {
        bundle.putString("expired_event_name", expiredEvent.name);
        ParcelableBundle expiredParams = expiredEvent.params;
        if (expiredParams != null) {
          bundle.putBundle("expired_event_params", expiredParams.copyBundle());
        }
      }
      bundles.add(bundle);
    }
    return bundles;
  }

  /**
   * The whole string must match one of two forms: "1:", digits, ":android:" and lowercase hex
   * digits, or anything starting with "ca-app-pub-". Example: "1:123:android:abc" passes;
   * "1:123:ios:abc" and "1:1:android:ABC" fail.
   */
  static final boolean isValidAppId(String appId) {
    NullChecks.requireNonNull((Object) appId);
    return appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
  }

  /**
   * Linear scan that returns true at the first entry equal to name.
   */
  private static boolean matchesAny(String name, String[] names) {
    NullChecks.requireNonNull(names);
    for (String candidate : names) {
      if (ObjectUtils.equal(name, candidate)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Makes up to two attempts to get a new MD5 MessageDigest and returns null if both fail; each
   * call returns a fresh instance, so callers never share digest state.
   */
  static MessageDigest getMd5Digest() {
    for (int attempt = 0; attempt < 2; attempt++) {
      try {
        MessageDigest instance = MessageDigest.getInstance("MD5");
        if (instance != null) {
          return instance;
        }
      } catch (NoSuchAlgorithmException e) {
      }
    }
    return null;
  }

  /**
   * Same lookup as isAppMeasurementReceiverEnabled but for a service component, through
   * getServiceInfo.
   */
  private static boolean isComponentEnabled(Context context, String className) {
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null) {
        return false;
      }

      ComponentName componentName = new ComponentName(context, className);
      ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 0);
      return serviceInfo != null && serviceInfo.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * True for every name other than "_err", null included.
   */
  public static boolean isNotErrorParam(String name) {
    return !ERROR_PARAM_NAMES[0].equals(name);
  }

  /**
   * User-defined names are those not starting with "_", plus the single exception "_ep". Example:
   * "price" and "_ep" give true, "_sn" gives false.
   */
  static boolean isUserParamName(String name) {
    NullChecks.checkNotEmpty(name);
    return name.charAt(0) != '_' || name.equals("_ep");
  }

  /**
   * Length cap for a user property value by name: 2048 for "_ldl", 256 for "_id", 100 for
   * "_lgclid" and 36 for anything else. Used by checkUserPropertyValue and checkParamValue.
   */
  private final int maxParamLength(String name) {
    if ("_ldl".equals(name)) {
      analytics.config();
      return 2048;
    }
    if ("_id".equals(name)) {
      analytics.config();
      return 256;
    }
    if ("_lgclid".equals(name)) {
      analytics.config();
      return 100;
    }
    analytics.config();
    return 36;
  }

  // Reads up to the last eight bytes as a big-endian long.
  static long bytesToLong(byte[] bytes) {
    // Walks backward from the last byte, masking each to 0..255 and shifting it 8 bits further
    // than the one before, and stops after eight bytes. Example: {0x01, 0x02} gives 0x0102 = 258,
    // and a ten-byte array uses only its last eight bytes. The 0xffL mask stops negative bytes
    // from sign-extending into higher bits; an empty array fails checkArgument.
    long result = 0;
    NullChecks.requireNonNull(bytes);
    boolean notEmpty = false;
    if (bytes.length > 0) {
      notEmpty = true;
    }
    NullChecks.checkArgument(notEmpty);
    int index = bytes.length - 1;
    int shift = 0;
    while (index >= 0 && index >= bytes.length - 8) {
      result += (bytes[index] & 0xffL) << shift;
      index--;
      shift += 8;
    }
    return result;
  }

  static boolean isMeasurementServiceEnabled(Context context, boolean flag) {
    NullChecks.requireNonNull(context);
    // On API level N (24) and above the job service component is checked; on older levels the
    // plain service component is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
    }
    return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
  }

  /**
   * Like checkParamNameError but a name may begin with "_": returns 3 for an invalid character, 14
   * for a reserved prefix, 3 for more than 40 code points, and 0 when valid. No reserved-name list
   * is passed, so only the prefixes are checked.
   */
  final int checkEventParamError(String name) {
    if (!validateNameWithUnderscore("event param", name)) {
      return 3;
    }
    if (!isNotReservedName("event param", null, null, name)) {
      return 14;
    }
    analytics.config();
    return checkNameLength("event param", 40, name) ? 0 : 3;
  }

  /**
   * Adds to any existing "_et" rather than replacing it, warning when one was already there.
   * Example: an existing 500 plus 200 stores 700.
   */
  final void incrementEngagementTime(Bundle bundle, long engagementTime) {
    long previous = bundle.getLong("_et");
    if (previous != 0) {
      analytics.logger().warn().logWith("Params already contained engagement", Long.valueOf(previous));
    }
    bundle.putLong("_et", engagementTime + previous);
  }

  /**
   * If setErrorParam refuses because an error is already recorded, "_ev" and "_el" are left alone
   * too, so all three keys describe the same error. "_ev" gets errorName cut to 40 code points
   * with "..." appended; "_el" gets the UTF-16 length of a text value. Non-text values, such as
   * the Boolean false passed from validateEventParams, add no "_el".
   */
  final void recordParamError(Bundle bundle, int errorCode, String errorName, String paramName, Object value) {
    if (setErrorParam(bundle, errorCode)) {
      analytics.config();
      bundle.putString("_ev", truncateString(errorName, 40, true));
      if (value != null) {
        NullChecks.requireNonNull(bundle);
        if (value instanceof String || value instanceof CharSequence) {
          bundle.putLong("_el", value.toString().length());
        }
      }
    }
  }

  /**
   * Copies from source only the keys target lacks, so target's values win; each copy goes through
   * putEventParam, which skips values that are not Long, String, Double or Bundle[]. A null source
   * does nothing.
   */
  final void putAbsentParams(Bundle target, Bundle source) {
    if (source != null) {
      for (String key : source.keySet()) {
        if (!target.containsKey(key)) {
          analytics.utils().putEventParam(target, key, source.get(key));
        }
      }
    }
  }

  /**
   * For each item bundle, counts custom keys (user param names not in ParamNames.ITEM_PARAMS) in
   * sorted order and removes every one past maxCustomParams, setting "_err" to 28 when
   * allowCustomParams is true and 23 when not. Iterating a TreeSet copy fixes the order and allows
   * removing keys from the bundle inside the loop. Example: with a cap of 2 and custom keys "a",
   * "b", "c", only "c" is removed. A non-Bundle item throws ClassCastException.
   */
  final void limitItemScopedParams(Parcelable[] items, int maxCustomParams, boolean allowCustomParams) {
    int customParamCount;
    NullChecks.requireNonNull(items);
    for (Parcelable item : items) {
      Bundle bundle = (Bundle) item;
      TreeSet<String> treeSet = new TreeSet(bundle.keySet());
      Iterator<String> iterator = treeSet.iterator();
      customParamCount = 0;
      while (iterator.hasNext()) {
        String key = iterator.next();
        if (isUserParamName(key) && !matchesAny(key, ParamNames.ITEM_PARAMS)) {
          customParamCount++;
          if (customParamCount > maxCustomParams) {
            if (allowCustomParams) {
              analytics.logger().error().logWithArgs("Param can't contain more than " + maxCustomParams + " item-scoped custom parameters", analytics.logFormatter().formatParamName(key), analytics.logFormatter().formatBundle(bundle));
              setErrorParam(bundle, 28);
            } else {
              analytics.logger().error().logWithArgs("Param cannot contain item-scoped custom parameters", analytics.logFormatter().formatParamName(key), analytics.logFormatter().formatBundle(bundle));
              setErrorParam(bundle, 23);
            }
            bundle.remove(key);
          }
        }
      }
    }
  }

  /**
   * Stores only Long, String, Double and Bundle[] values, each through its typed putter; any other
   * type, null included, is logged and skipped, and with a null name it is skipped without
   * logging. A null bundle is ignored.
   */
  final void putEventParam(Bundle bundle, String name, Object value) {
    if (bundle == null) {
      return;
    }
    if (value instanceof Long) {
      bundle.putLong(name, ((Long) value).longValue());
    } else if (value instanceof String) {
      bundle.putString(name, String.valueOf(value));
    } else if (value instanceof Double) {
      bundle.putDouble(name, ((Double) value).doubleValue());
    } else if (value instanceof Bundle[]) {
      bundle.putParcelableArray(name, (Bundle[]) value);
    } else if (name != null) {
      String simpleName = value != null ? value.getClass().getSimpleName() : null;
      analytics.logger().info().logWithArgs("Not putting event parameter. Invalid value type. name, type", analytics.logFormatter().formatParamName(name), simpleName);
    }
  }

  /**
   * A RemoteException from the callback is logged as a warning and not rethrown, so the caller
   * continues.
   */
  public final void returnBundleToCallback(BundleCallback callback, Bundle bundle) {
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning bundle value to wrapper", e);
    }
  }

  /**
   * Validates one nested item bundle in place, in sorted key order. Keys in allowedNames skip the
   * name checks; others go through checkParamNameError (unless skipNameCheck) and then
   * checkEventParamError, and a failing key is removed with its code recorded. A nested
   * bundle-like value gives 22; any other value goes through validateParamValue with arrays
   * disallowed. Surviving custom keys are counted and removed with 23 or 28 as described below.
   */
  final void validateBundleParams(String origin, String eventName, String paramName, Bundle bundle, List<String> allowedNames, boolean skipNameCheck) {
    int maxCustomParams;
    if (bundle == null) {
      return;
    }
    AnalyticsConfig config = analytics.config();
    FlagLoader.ensureLoaded();
    // The cap is 35 only when the item-custom-params flag is on and the service version is
    // supported; otherwise it is 0, so the first custom key already exceeds it.
    if (config.analytics.config().isEnabled(null, Flags.ITEM_CUSTOM_PARAMS) && config.analytics.utils().isVersionSupported(231100000, true)) {
      maxCustomParams = 35;
    } else {
      maxCustomParams = 0;
    }
    TreeSet<String> treeSet = new TreeSet(bundle.keySet());
    Iterator<String> iterator = treeSet.iterator();
    int customParamCount = 0;
    while (iterator.hasNext()) {
      String key = iterator.next();
      int error;
      if (allowedNames != null && allowedNames.contains(key)) {
        error = 0;
      } else {
        error = !skipNameCheck ? checkParamNameError(key) : 0;
        if (error == 0) {
          error = checkEventParamError(key);
        }
      }
      if (error != 0) {
        // For code 3 the key itself is passed as the value, so "_el" records the key's length;
        // other name codes write no "_el".
        recordParamError(bundle, error, key, key, error == 3 ? key : null);
        bundle.remove(key);
      } else {
        if (isBundleLike(bundle.get(key))) {
          analytics.logger().info().logWithArgs("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, paramName, key);
          error = 22;
        } else {
          error = validateParamValue(origin, eventName, key, bundle.get(key), bundle, allowedNames, skipNameCheck, false);
        }
        // "_ev" is kept even when its value fails, so an error description already in the bundle
        // is not lost.
        if (error != 0 && !"_ev".equals(key)) {
          recordParamError(bundle, error, key, key, bundle.get(key));
          bundle.remove(key);
        } else if (isUserParamName(key) && !matchesAny(key, ParamNames.ITEM_PARAMS)) {
          customParamCount++;
          // Below the version passed here, every custom key is removed with 23, whatever the cap.
          if (!isVersionSupported(231100000, true)) {
            analytics.logger().error().logWithArgs("Item array not supported on client's version of Google Play Services (Android Only)", analytics.logFormatter().formatEventName(eventName), analytics.logFormatter().formatBundle(bundle));
            setErrorParam(bundle, 23);
            bundle.remove(key);
          } else if (customParamCount > maxCustomParams) {
            FlagLoader.ensureLoaded();
            if (analytics.config().isEnabled(null, Flags.ITEM_CUSTOM_PARAMS)) {
              analytics.logger().error().logWithArgs("Item can't contain more than " + maxCustomParams + " item-scoped custom params", analytics.logFormatter().formatEventName(eventName), analytics.logFormatter().formatBundle(bundle));
              setErrorParam(bundle, 28);
              bundle.remove(key);
            } else {
              analytics.logger().error().logWithArgs("Item cannot contain custom parameters", analytics.logFormatter().formatEventName(eventName), analytics.logFormatter().formatBundle(bundle));
              setErrorParam(bundle, 23);
              bundle.remove(key);
            }
          }
        }
      }
    }
  }

  /**
   * Returns 0 or an error code for one value and may trim an array inside bundle. A bundle-like
   * value gives 21 when arrays are not allowed, 20 when the key is not in ARRAY_PARAMS, and 25
   * when the service is available with an APK version below 200900; an array longer than 200 is
   * cut to 200 in the bundle and code 17 is kept. Then values within the text limit return the
   * kept code, nested Bundles are validated through validateBundleParams, and anything else gives
   * 4.
   */
  final int validateParamValue(String origin, String name, String key, Object value, Bundle bundle, List<String> list, boolean skipNameCheck, boolean allowArrays) {
    int result;
    checkInitialized();
    int maxLength = 256;
    if (isBundleLike(value)) {
      if (!allowArrays) {
        return 21;
      }
      if (!matchesAny(key, ParamNames.ARRAY_PARAMS)) {
        return 20;
      }
      MessagingKt service = analytics.serviceClient();
      service.checkInitialized();
      service.checkReady();
      if (service.checkServiceAvailable() && service.analytics.utils().getApkVersion() < 200900) {
        return 25;
      }
      analytics.config();
      boolean isParcelableArray = value instanceof Parcelable[];
      int length;
      if (isParcelableArray) {
        length = ((Parcelable[]) value).length;
      } else if (value instanceof ArrayList) {
        length = ((ArrayList) value).size();
      } else {
        length = 0;
      }
      // Example: a 250-element Parcelable[] is replaced in the bundle by its first 200 elements
      // and the method goes on with result 17; validateEventParams then keeps the key and only
      // records the error.
      if (length > 200) {
        analytics.logger().info().logWithArgs("Parameter array is too long; discarded. Value kind, name, array length", "param", key, Integer.valueOf(length));
        analytics.config();
        if (isParcelableArray) {
          Parcelable[] parcelables = (Parcelable[]) value;
          if (parcelables.length > 200) {
            bundle.putParcelableArray(key, Arrays.copyOf(parcelables, 200));
          }
        } else if (value instanceof ArrayList) {
          ArrayList arrayList = (ArrayList) value;
          if (arrayList.size() > 200) {
            bundle.putParcelableArrayList(key, new ArrayList(arrayList.subList(0, 200)));
          }
        }
        result = 17;
      } else {
        result = 0;
      }
    } else {
      result = 0;
    }
    // The text limit is 256 when the event name or key starts with "_" and 100 otherwise.
    if (isUnderscoreName(name) || isUnderscoreName(key)) {
      analytics.config();
    } else {
      analytics.config();
      maxLength = 100;
    }

    // checkParamValueLength passes null, numbers and booleans, and fails every other type, Bundles
    // and arrays included, so only those and over-long text reach the code below. Example: a
    // 120-character String under "note" in an event without a leading "_" fails the 100 limit and,
    // being neither a Bundle nor an array, ends with 4.
    if (checkParamValueLength("param", key, maxLength, value)) {
      return result;
    }
    // Without allowArrays there is no nested handling, so any value that failed the length check
    // gives 4.
    if (allowArrays) {
      if (!(value instanceof Bundle)) {
        if (value instanceof Parcelable[]) {
          for (Parcelable parcelable : (Parcelable[]) value) {
            if (!(parcelable instanceof Bundle)) {
              analytics.logger().info().logWithArgs("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), key);
              return 4;
            }
            validateBundleParams(origin, name, key, (Bundle) parcelable, list, skipNameCheck);
          }
          return result;
        }
        if (value instanceof ArrayList) {
          ArrayList arrayList = (ArrayList) value;
          int size = arrayList.size();
          for (int index = 0; index < size; index++) {
            Object element = arrayList.get(index);
            if (!(element instanceof Bundle)) {
              analytics.logger().info().logWithArgs("All ArrayList elements must be of type Bundle. Value type, name", element != null ? element.getClass() : "null", key);
              return 4;
            }
            validateBundleParams(origin, name, key, (Bundle) element, list, skipNameCheck);
          }
          return result;
        }
        return 4;
      }
      validateBundleParams(origin, name, key, (Bundle) value, list, skipNameCheck);
      return result;
    }
    return 4;
  }

  /**
   * Writes the parcelable into a pooled Parcel and returns its raw bytes; the finally block
   * recycles the Parcel even when writing throws. Null in gives null out.
   */
  final byte[] marshallParcelable(Parcelable parcelable) {
    if (parcelable == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcelable.writeToParcel(parcel, 0);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Pulls campaign query parameters from a referrer URI into a Bundle under shorter keys, such as
   * utm_campaign to campaign and utm_id to campaign_id. Returns null for a null URI, or when none
   * of the seven primary parameters (plus sfmc_id when includeSfmcId) has a value; a
   * non-hierarchical URI leaves them all null and so also returns null. Example: "?utm_term=x"
   * alone gives null, while "?utm_source=a&utm_term=x" gives {source=a, term=x}.
   */
  final Bundle buildCampaignBundle(Uri uri, boolean includeSfmcId) {
    if (uri == null) {
      return null;
    }
    String campaign;
    String source;
    String medium;
    String gclid;
    String campaignId;
    String dclid;
    String srsltid;
    String sfmcId;
    try {
      if (uri.isHierarchical()) {
        campaign = uri.getQueryParameter("utm_campaign");
        source = uri.getQueryParameter("utm_source");
        medium = uri.getQueryParameter("utm_medium");
        gclid = uri.getQueryParameter("gclid");
        campaignId = uri.getQueryParameter("utm_id");
        dclid = uri.getQueryParameter("dclid");
        srsltid = uri.getQueryParameter("srsltid");
        if (includeSfmcId) {
          sfmcId = uri.getQueryParameter("sfmc_id");
        } else {
          sfmcId = null;
        }
      } else {
        campaign = null;
        source = null;
        medium = null;
        gclid = null;
        campaignId = null;
        dclid = null;
        srsltid = null;
        sfmcId = null;
      }
    } catch (UnsupportedOperationException e) {
      analytics.logger().warn().logWith("Install referrer url isn't a hierarchical URI", e);
      return null;
    }
    if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid) && TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(dclid) && TextUtils.isEmpty(srsltid) && (!includeSfmcId || TextUtils.isEmpty(sfmcId))) {
      return null;
    }
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(campaign)) {
      bundle.putString("campaign", campaign);
    }
    if (!TextUtils.isEmpty(source)) {
      bundle.putString("source", source);
    }
    if (!TextUtils.isEmpty(medium)) {
      bundle.putString("medium", medium);
    }
    if (!TextUtils.isEmpty(gclid)) {
      bundle.putString("gclid", gclid);
    }
    // Reaching this point means the URI is hierarchical, since otherwise every primary value was
    // null and the method already returned; so these getQueryParameter calls outside the try do
    // not throw UnsupportedOperationException.
    String term = uri.getQueryParameter("utm_term");
    if (!TextUtils.isEmpty(term)) {
      bundle.putString("term", term);
    }

    String content = uri.getQueryParameter("utm_content");
    if (!TextUtils.isEmpty(content)) {
      bundle.putString("content", content);
    }

    String aclid = uri.getQueryParameter("aclid");
    if (!TextUtils.isEmpty(aclid)) {
      bundle.putString("aclid", aclid);
    }

    String cp1 = uri.getQueryParameter("cp1");
    if (!TextUtils.isEmpty(cp1)) {
      bundle.putString("cp1", cp1);
    }

    String anid = uri.getQueryParameter("anid");
    if (!TextUtils.isEmpty(anid)) {
      bundle.putString("anid", anid);
    }
    if (!TextUtils.isEmpty(campaignId)) {
      bundle.putString("campaign_id", campaignId);
    }
    if (!TextUtils.isEmpty(dclid)) {
      bundle.putString("dclid", dclid);
    }

    String sourcePlatform = uri.getQueryParameter("utm_source_platform");
    if (!TextUtils.isEmpty(sourcePlatform)) {
      bundle.putString("source_platform", sourcePlatform);
    }

    String creativeFormat = uri.getQueryParameter("utm_creative_format");
    if (!TextUtils.isEmpty(creativeFormat)) {
      bundle.putString("creative_format", creativeFormat);
    }

    String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
    if (!TextUtils.isEmpty(marketingTactic)) {
      bundle.putString("marketing_tactic", marketingTactic);
    }
    if (!TextUtils.isEmpty(srsltid)) {
      bundle.putString("srsltid", srsltid);
    }
    if (includeSfmcId && !TextUtils.isEmpty(sfmcId)) {
      bundle.putString("sfmc_id", sfmcId);
    }
    return bundle;
  }

  /**
   * Builds a new bundle and never changes the input: each value is coerced by coerceValueForKey,
   * and a null result (null, an unsupported type, or text too long without truncation) is logged
   * and its key dropped. A null input gives an empty bundle, which coerceParamValue's isEmpty
   * check relies on.
   */
  final Bundle sanitizeBundle(Bundle bundle) {
    Bundle sanitized = new Bundle();
    if (bundle != null) {
      for (String key : bundle.keySet()) {
        Object coercedValue = coerceValueForKey(key, bundle.get(key));
        if (coercedValue == null) {
          analytics.logger().info().logWith("Param value can't be null", analytics.logFormatter().formatParamName(key));
        } else {
          putEventParam(sanitized, key, coercedValue);
        }
      }
    }
    return sanitized;
  }

  /**
   * Works on a copy of the top-level mappings, in sorted key order, so the caller's bundle keeps
   * its keys. A key failing a name check is removed with its code; a value error of 17 keeps the
   * trimmed key and records the error, and any other value error removes the key, with 21
   * reporting the event name as the error name. Custom keys beyond config().getLimit() are removed
   * with 5. Arrays are allowed only for events listed in ARRAY_PARAM_EVENTS; a null bundle gives
   * null.
   */
  final Bundle validateEventParams(String origin, String eventName, Bundle bundle, List<String> allowedNames, boolean skipNameCheck) {
    int error;
    String errorValue;
    boolean allowArrays = matchesAny(eventName, FourFIntegrationWrapper.ARRAY_PARAM_EVENTS);
    if (bundle != null) {
      Bundle result = new Bundle(bundle);
      int maxParams = analytics.config().getLimit();
      int paramCount = 0;
      TreeSet<String> treeSet = new TreeSet(bundle.keySet());
      Iterator<String> iterator = treeSet.iterator();
      while (iterator.hasNext()) {
        String key = iterator.next();
        if (allowedNames == null || !allowedNames.contains(key)) {
          error = !skipNameCheck ? checkParamNameError(key) : 0;
          if (error == 0) {
            error = checkEventParamError(key);
          }
        } else {
          error = 0;
        }
        if (error != 0) {
          if (error == 3) {
            errorValue = key;
          } else {
            errorValue = null;
          }
          recordParamError(result, error, key, key, errorValue);
          result.remove(key);
        } else {
          // The value is read from the original bundle, while any trimmed array is written into
          // result.
          int valueError = validateParamValue(origin, eventName, key, bundle.get(key), result, allowedNames, skipNameCheck, allowArrays);
          if (valueError == 17) {
            // Passing false as the value means recordParamError writes no "_el".
            recordParamError(result, 17, key, key, false);
          } else if (valueError != 0 && !"_ev".equals(key)) {
            recordParamError(result, valueError, valueError == 21 ? eventName : key, key, bundle.get(key));
            result.remove(key);
            continue;
          }
          // Example: with a limit of 25 and 27 valid custom keys, the last two in sorted order are
          // removed and "_err" becomes 5 unless an earlier error was already recorded.
          if (isUserParamName(key)) {
            paramCount++;
            if (paramCount > maxParams) {
              analytics.logger().error().logWithArgs("Event can't contain more than " + maxParams + " params", analytics.logFormatter().formatEventName(eventName), analytics.logFormatter().formatBundle(bundle));
              setErrorParam(result, 5);
              result.remove(key);
            }
          }
        }
      }
      return result;
    }
    return null;
  }

  /**
   * Returns null for an empty event name and throws IllegalArgumentException when
   * checkEventNameError reports any code. The params are copied, "_o" is set to propertyOrigin,
   * and the copy is validated with "_o" exempt and skipNameCheck true, so only
   * checkEventParamError applies and keys may start with "_". The result is optionally sanitized,
   * then wrapped with the event name, origin and timestamp.
   */
  final MetaBiometricComponent createConditionalProperty(String origin, String eventName, Bundle bundle, String propertyOrigin, long timestamp, boolean sanitize, boolean flag) {
    Bundle params;
    if (TextUtils.isEmpty(eventName)) {
      return null;
    }
    if (checkEventNameError(eventName) != 0) {
      analytics.logger().severe().logWith("Invalid conditional property event name", analytics.logFormatter().formatName(eventName));
      throw new IllegalArgumentException();
    }

    if (bundle != null) {
      params = new Bundle(bundle);
    } else {
      params = new Bundle();
    }

    params.putString("_o", propertyOrigin);
    Bundle validatedParams = validateEventParams(origin, eventName, params, ListFactory.listOf("_o"), true);
    if (sanitize) {
      validatedParams = sanitizeBundle(validatedParams);
    }
    NullChecks.requireNonNull(validatedParams);
    return new MetaBiometricComponent(eventName, new ParcelableBundle(validatedParams), propertyOrigin, timestamp);
  }

  public final int getServiceVersion(int version) {
    // Returns the Play services availability status for the app context against a fixed minimum
    // version.
    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(analytics.context(), 12451000);
  }

  /**
   * Checks only the value's length, against the cap from maxParamLength: 0 when within, 7
   * otherwise; "_ldl" differs only in the log label. Null, numbers and booleans pass; other
   * non-text types give 7.
   */
  final int checkUserPropertyValue(String name, Object value) {
    if ("_ldl".equals(name)) {
      return checkParamValueLength("user property referrer", name, maxParamLength(name), value) ? 0 : 7;
    }
    return checkParamValueLength("user property", name, maxParamLength(name), value) ? 0 : 7;
  }

  /**
   * Every return...ToCallback method puts its value under the key "r" in a fresh bundle.
   */
  public final void returnLongToCallback(BundleCallback callback, long value) {
    Bundle bundle = new Bundle();
    bundle.putLong("r", value);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning long value to wrapper", e);
    }
  }

  /**
   * Compares the subject of the package's first signing certificate with the Android debug
   * principal; flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. Any
   * later signatures are not checked.
   */
  final boolean isDebugSigned(Context context, String packageName) {
    X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
    try {
      PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
      if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
        Signature signature = packageInfo.signatures[0];
        return ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getSubjectX500Principal().equals(debugPrincipal);
      }
    } catch (CertificateException e) {
      analytics.logger().severe().logWith("Error obtaining certificate", e);
    } catch (PackageManager.NameNotFoundException e) {
      analytics.logger().severe().logWith("Package name not found", e);
    }
    return true;
  }

  /**
   * Counts code points rather than chars, so a character outside the Basic Multilingual Plane
   * counts once. Example: with a maximum of 40, a 40-letter name passes and a 41-letter one is
   * logged and fails; null fails too.
   */
  final boolean checkNameLength(String type, int maxLength, String name) {
    if (name == null) {
      analytics.logger().error().logWith("Name is required and can't be null. Type", type);
      return false;
    } else if (name.codePointCount(0, name.length()) <= maxLength) {
      return true;
    } else {
      analytics.logger().error().logWithArgs("Name is too long. Type, maximum supported length, name", type, Integer.valueOf(maxLength), name);
      return false;
    }
  }

  /**
   * True for null and the seven boxed number and boolean types; text passes when its code-point
   * count is within maxLength; every other type returns false without logging. The log reports the
   * UTF-16 length, which can be larger than the counted code points.
   */
  final boolean checkParamValueLength(String kind, String name, int maxLength, Object value) {
    if (value == null) {
      return true;
    }
    if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
      if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
        String text = value.toString();
        if (text.codePointCount(0, text.length()) <= maxLength) {
          return true;
        }
        analytics.logger().info().logWithArgs("Value is too long; discarded. Value kind, name, value length", kind, name, Integer.valueOf(text.length()));
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * The strict form for names supplied by callers: the name must start with a letter. Returns 3
   * for bad characters, 14 for a reserved prefix, 3 for more than 40 code points, and 0 otherwise.
   */
  final int checkParamNameError(String name) {
    if (!validateName("event param", name)) {
      return 3;
    }
    if (!isNotReservedName("event param", null, null, name)) {
      return 14;
    }
    analytics.config();
    return checkNameLength("event param", 40, name) ? 0 : 3;
  }

  public final void returnListToCallback(BundleCallback callback, ArrayList list) {
    Bundle bundle = new Bundle();
    // The list is stored as a parcelable ArrayList under "r".
    bundle.putParcelableArrayList("r", list);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning bundle list to wrapper", e);
    }
  }

  // Below the required version, only a known non-local service counts as supported.
  public final boolean isVersionSupported(int minVersion, boolean flag) {
    // minVersion is divided by 1000 to match the scaled value from getApkVersion. Example:
    // 231100000 is compared with 231100; an APK version of 231000 returns true only when
    // isLocalService() returns false.
    Boolean localService = analytics.serviceClient().isLocalService();
    if (getApkVersion() < minVersion / 1000) {
      if (localService == null) {
        return false;
      }
      if (localService) {
        return false;
      }
    }
    return true;
  }

  /**
   * Bundle-like means any Parcelable[], any ArrayList whatever its elements, or a single Bundle;
   * validateBundleParams rejects such values with 22.
   */
  final boolean isBundleLike(Object value) {
    return (value instanceof Parcelable[]) || (value instanceof ArrayList) || (value instanceof Bundle);
  }

  /**
   * The first code point must be a letter and each later one a letter, digit or 95 ('_'); walking
   * by code point keeps supplementary characters whole. Example: "item_1" passes, while "1item",
   * "_item" and "item-1" fail with a logged reason.
   */
  final boolean validateName(String type, String name) {
    if (name == null) {
      analytics.logger().error().logWith("Name is required and can't be null. Type", type);
      return false;
    } else if (name.length() == 0) {
      analytics.logger().error().logWith("Name is required and can't be empty. Type", type);
      return false;
    } else {
      int codePoint = name.codePointAt(0);
      if (!Character.isLetter(codePoint)) {
        analytics.logger().error().logWithArgs("Name must start with a letter. Type, name", type, name);
        return false;
      }
      int length = name.length();
      int offset = Character.charCount(codePoint);
      while (offset < length) {
        int nextCodePoint = name.codePointAt(offset);
        if (nextCodePoint == 95 || Character.isLetterOrDigit(nextCodePoint)) {
          offset += Character.charCount(nextCodePoint);
        } else {
          analytics.logger().error().logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
          return false;
        }
      }
      return true;
    }
  }

  /**
   * The prefix check runs first; a name in reservedNames is then rejected unless it is also in
   * allowedNames. Example: "ga_x" fails even if listed as allowed, and a reserved name passes only
   * when allowedNames contains it too.
   */
  final boolean isNotReservedName(String type, String[] reservedNames, String[] allowedNames, String name) {
    if (name == null) {
      analytics.logger().error().logWith("Name is required and can't be null. Type", type);
      return false;
    }
    NullChecks.requireNonNull((Object) name);
    for (String prefix : RESERVED_PREFIXES) {
      if (name.startsWith(prefix)) {
        analytics.logger().error().logWithArgs("Name starts with reserved prefix. Type, name", type, name);
        return false;
      }
    }
    if (reservedNames != null && matchesAny(name, reservedNames) && (allowedNames == null || !matchesAny(name, allowedNames))) {
      analytics.logger().error().logWithArgs("Name is reserved. Type, name", type, name);
      return false;
    }
    return true;
  }

  final Object checkParamValue(String name, Object value) {
    // Only "_ldl" values may be truncated with "..."; for other names over-long text becomes null.
    // Arrays are never accepted here.
    return "_ldl".equals(name) ? coerceParamValue(maxParamLength(name), value, true, false) : coerceParamValue(maxParamLength(name), value, false, false);
  }

  /**
   * Fills the request URL with an sdk_version built from a fixed number and getApkVersion, the ad
   * id, the package name and the retry count, and appends "&ddl_test=1" when the package matches
   * the configured deferred deep link property. A MalformedURLException or
   * IllegalArgumentException is logged and gives null.
   */
  public final URL buildDeferredDeepLinkUrl(long time, String packageName, String adId, long retryCount) {
    try {
      NullChecks.checkNotEmpty(adId);
      NullChecks.checkNotEmpty(packageName);
      String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", new Object[]{String.format("v%s.%s", new Object[]{79000L, Integer.valueOf(getApkVersion())}), adId, packageName, Long.valueOf(retryCount)});
      if (packageName.equals(analytics.config().getDeferredDeeplinkProperty())) {
        format = format.concat("&ddl_test=1");
      }
      return new URL(format);
    } catch (MalformedURLException | IllegalArgumentException e) {
      analytics.logger().severe().logWith("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
      return null;
    }
  }

  public final void returnIntToCallback(BundleCallback callback, int value) {
    Bundle bundle = new Bundle();
    // Stored with putInt, so a reader must fetch "r" as an int.
    bundle.putInt("r", value);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning int value to wrapper", e);
    }
  }

  public final void returnBooleanToCallback(BundleCallback callback, boolean value) {
    Bundle bundle = new Bundle();
    // Stored with putBoolean under "r".
    bundle.putBoolean("r", value);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning boolean value to wrapper", e);
    }
  }

  /**
   * Applies the same parameter cap as validateEventParams, but in place on an event's own params.
   * Example: maxParams 2 with custom keys "a", "b", "c" removes "c" and sets "_err" 5 if none is
   * set; keys starting with "_" other than "_ep" are never counted.
   */
  final void limitEventParams(EventData event, int maxParams) {
    TreeSet<String> treeSet = new TreeSet(event.params.keySet());
    Iterator<String> iterator = treeSet.iterator();
    int paramCount = 0;
    while (iterator.hasNext()) {
      String key = iterator.next();
      if (isUserParamName(key)) {
        paramCount++;
        if (paramCount > maxParams) {
          analytics.logger().error().logWithArgs("Event can't contain more than " + maxParams + " params", analytics.logFormatter().formatEventName(event.name), analytics.logFormatter().formatBundle(event.params));
          setErrorParam(event.params, 5);
          event.params.remove(key);
        }
      }
    }
  }

  /**
   * Builds a fresh bundle with "_err", adds paramKey mapped to paramValue only when both are
   * non-empty, adds "_el" only for codes 6, 7 and 2, and logs it as event "_err" under origin.
   */
  final void sendErrorEvent(EventLogger eventLogger, String origin, int errorCode, String paramKey, String paramValue, int length) {
    Bundle bundle = new Bundle();
    setErrorParam(bundle, errorCode);
    if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
      bundle.putString(paramKey, paramValue);
    }
    if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
      bundle.putLong("_el", (long) length);
    }
    eventLogger.logEvent(origin, "_err", bundle);
  }

  /**
   * Same rules as validateName, except the first code point may also be 95 ('_'). Example: "_sn"
   * passes here but fails validateName.
   */
  final boolean validateNameWithUnderscore(String type, String name) {
    int firstCodePoint;
    if (name == null) {
      analytics.logger().error().logWith("Name is required and can't be null. Type", type);
      return false;
    } else if (name.length() == 0) {
      analytics.logger().error().logWith("Name is required and can't be empty. Type", type);
      return false;
    } else {
      int codePoint = name.codePointAt(0);
      if (!Character.isLetter(codePoint)) {
        if (codePoint != 95) {
          analytics.logger().error().logWithArgs("Name must start with a letter or _ (underscore). Type, name", type, name);
          return false;
        }
        // '_' is a single UTF-16 unit, so the scan starts at offset 1.
        firstCodePoint = 95;
      } else {
        firstCodePoint = codePoint;
      }
      int length = name.length();
      int offset = Character.charCount(firstCodePoint);
      while (offset < length) {
        int nextCodePoint = name.codePointAt(offset);
        if (nextCodePoint == 95 || Character.isLetterOrDigit(nextCodePoint)) {
          offset += Character.charCount(nextCodePoint);
        } else {
          analytics.logger().error().logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
          return false;
        }
      }
      return true;
    }
  }

  public final void returnStringToCallback(BundleCallback callback, String value) {
    Bundle bundle = new Bundle();
    bundle.putString("r", value);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning string value to wrapper", e);
    }
  }

  /**
   * Created on first use and reused afterwards; checkInitialized runs before each call.
   */
  @EnsuresNonNull({"this.secureRandom"})
  final SecureRandom getSecureRandom() {
    checkInitialized();
    if (secureRandom == null) {
      secureRandom = new SecureRandom();
    }
    return secureRandom;
  }

  final boolean matchesAppInstanceId(String appInstanceId) {
    // Null or empty ids give false without reading the configuration.
    if (TextUtils.isEmpty(appInstanceId)) {
      return false;
    }
    String configuredId = analytics.config().getConfiguredId();
    analytics.checkState();
    return configuredId.equals(appInstanceId);
  }

  /**
   * Draws a seed from SecureRandom and retries once if it is zero. If the second draw is also zero
   * it is stored anyway with a warning, which sends nextUniqueId down its Random branch.
   */
  @Override
  protected final void onInitialize() {
    checkInitialized();
    SecureRandom random = new SecureRandom();
    long nextLong = random.nextLong();
    if (nextLong == 0) {
      nextLong = random.nextLong();
      if (nextLong == 0) {
        analytics.logger().warn().log("Utils falling back to Random for random id");
      }
    }
    randomId.set(nextLong);
  }

  @Override
  protected final boolean requiresInitialization() {
    return true;
  }

  /**
   * Returns 2 for bad characters, 13 for a reserved prefix or a name in RESERVED_NAMES that
   * ALLOWED_NAMES does not exempt, 2 for more than 40 code points, and 0 otherwise.
   */
  final int checkEventNameError(String name) {
    if (!validateName("event", name)) {
      return 2;
    }
    if (!isNotReservedName("event", FourFIntegrationWrapper.RESERVED_NAMES, FourFIntegrationWrapper.ALLOWED_NAMES, name)) {
      return 13;
    }
    analytics.config();
    return checkNameLength("event", 40, name) ? 0 : 2;
  }

  // A zero seed means no secure seed was obtained, so a time-seeded Random is used instead.
  public final long nextUniqueId() {
    // On the normal path each call returns the counter and increments it, so calls give seed,
    // seed+1, and so on. When the counter reaches -1 it is first replaced by 1, so -1 and 0 are
    // never returned and the counter never becomes zero. Example: seed -2 returns -2, then 1, then
    // 2. In the zero branch each call seeds a Random from nanoTime XOR the clock and adds an
    // increasing counter.
    if (randomId.get() == 0) {
      synchronized (randomId) {
        Random random = new Random(System.nanoTime() ^ analytics.clock().now());
        int counter = uniqueIdCounter + 1;
        uniqueIdCounter = counter;
        return ((long) counter) + random.nextLong();
      }
    } else {
      synchronized (randomId) {
        randomId.compareAndSet(-1, 1);
        return randomId.getAndIncrement();
      }
    }
  }

  @EnsuresNonNull({"this.apkVersion"})
  public final int getApkVersion() {
    // The first result is divided by 1000 and kept for the life of this object.
    if (apkVersion == null) {
      apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(analytics.context()) / 1000;
    }
    return apkVersion.intValue();
  }

  /**
   * Returns 6 for bad characters, 15 for a reserved prefix or a name in RESERVED_NAMES, 6 for more
   * than 24 code points, and 0 otherwise; unlike events, no allowed list exempts reserved names.
   */
  final int checkUserPropertyNameError(String name) {
    if (!validateName("user property", name)) {
      return 6;
    }
    if (!isNotReservedName("user property", FourFIntegrationWrapperShutdownResult.RESERVED_NAMES, null, name)) {
      return 15;
    }
    analytics.config();
    return checkNameLength("user property", 24, name) ? 0 : 6;
  }

  /**
   * "_ev" is cut to 256 code points with "..." appended; other "_"-prefixed names allow 256 and
   * the rest 100, with over-long text becoming null. Arrays are allowed in every case. Example: a
   * 150-character string under "note" gives null, while under "_note" it is kept.
   */
  final Object coerceValueForKey(String name, Object value) {
    boolean isErrorValue = "_ev".equals(name);
    int maxLength = 256;
    if (isErrorValue) {
      analytics.config();
      return coerceParamValue(256, value, true, true);
    }
    if (isUnderscoreName(name)) {
      analytics.config();
    } else {
      analytics.config();
      maxLength = 100;
    }
    return coerceParamValue(maxLength, value, false, true);
  }

  /**
   * Sixteen random bytes are read as an unsigned BigInteger and printed as hex; %032x pads with
   * leading zeros, so the result is always 32 lowercase hex digits, and Locale.US keeps the digits
   * ASCII.
   */
  final String generateInstanceId() {
    byte[] bytes = new byte[16];
    getSecureRandom().nextBytes(bytes);
    return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
  }

  /**
   * Lengths are counted in code points, and offsetByCodePoints keeps the cut from splitting a
   * surrogate pair. Example: "abcdef" with maxLength 4 gives "abcd..." when addEllipsis is true
   * and null when false; "abc" is returned unchanged. The ellipsis makes the result longer than
   * maxLength.
   */
  public final String truncateString(String text, int maxLength, boolean addEllipsis) {
    if (text == null) {
      return null;
    }
    if (text.codePointCount(0, text.length()) <= maxLength) {
      return text;
    }
    if (addEllipsis) {
      return String.valueOf(text.substring(0, text.offsetByCodePoints(0, maxLength))).concat("...");
    }
    return null;
  }

  public final void returnByteArrayToCallback(BundleCallback callback, byte[] bytes) {
    Bundle bundle = new Bundle();
    bundle.putByteArray("r", bytes);
    try {
      callback.onResult(bundle);
    } catch (RemoteException e) {
      analytics.logger().warn().logWith("Error returning byte array to wrapper", e);
    }
  }

  /**
   * Whether the package is the one named by the debug.firebase.analytics.app property; the
   * value ".none." names no app.
   */
  final boolean isDebugModeApp(String packageName) {
    return owner.getMeasurementController().getDebugAppId().equals(packageName);
  }

  final boolean checkPermission(String permission) {
    checkInitialized();
    // 0 is PackageManager.PERMISSION_GRANTED; a denial is logged at debug level and returns false.
    if (Wrappers.packageManager(analytics.context()).checkCallingOrSelfPermission(permission) == 0) {
      return true;
    }
    analytics.logger().debug().logWith("Permission not granted", permission);
    return false;
  }

  /**
   * A non-empty googleAppId decides alone: valid gives true, invalid gives false. Only when it is
   * empty is admobAppId checked: empty or invalid gives false. Example: ("", "ca-app-pub-1") gives
   * true, while ("bad", "ca-app-pub-1") gives false.
   */
  final boolean validateAppIds(String googleAppId, String admobAppId) {
    if (!TextUtils.isEmpty(googleAppId)) {
      if (!isValidAppId(googleAppId)) {
        if (analytics.isLoggingEnabled()) {
          analytics.logger().error().logWith("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", LogValue.of(googleAppId));
        }
        return false;
      }
    } else if (TextUtils.isEmpty(admobAppId)) {
      if (analytics.isLoggingEnabled()) {
        analytics.logger().error().log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
      }
      return false;
    } else if (!isValidAppId(admobAppId)) {
      analytics.logger().error().logWith("Invalid admob_app_id. Analytics disabled.", LogValue.of(admobAppId));
      return false;
    }
    return true;
  }

  /**
   * first and second are the main pair and third and fourth the fallback pair. Both main values
   * present: compare them. Both empty: compare the fallback values when both are present,
   * otherwise true only if fourth is present. Only first present: false if fourth is empty or
   * equals third. Only second present: false if third is non-empty and equals fourth, else true.
   * Example: ("", "", "a", "a") gives false and ("", "", "", "b") gives true.
   */
  final boolean valuesDiffer(String first, String second, String third, String fourth) {
    boolean firstEmpty = TextUtils.isEmpty(first);
    boolean secondEmpty = TextUtils.isEmpty(second);
    if (!firstEmpty && !secondEmpty) {
      NullChecks.requireNonNull((Object) first);
      return !first.equals(second);
    } else if (firstEmpty && secondEmpty) {
      if (!TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)) {
        return !third.equals(fourth);
      }
      return !TextUtils.isEmpty(fourth);
    } else if (!firstEmpty) {
      if (TextUtils.isEmpty(fourth)) {
        return false;
      }
      if (!TextUtils.isEmpty(third) && third.equals(fourth)) {
        return false;
      }
      return true;
    } else if (!TextUtils.isEmpty(third) && third.equals(fourth)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Shifts millis by the offset in minutes (60000 ms each), then divides by the 86400000 ms in a
   * day. Example: 86399000 ms with offset 60 gives 89999000 / 86400000 = 1. Integer division
   * truncates toward zero, so a sum of -1 ms gives day 0, not -1.
   */
  public final long millisToDays(long millis, long offsetMinutes) {
    return (millis + (offsetMinutes * 60000)) / 86400000;
  }
}
