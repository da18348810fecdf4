/*
 * Reads accuracy values of a Location across platform versions. On API 26 and later it calls the
 * Location accuracy methods through Api26Methods, and before that it looks for the values in the
 * location's extras bundle. The clear methods of Api26Methods instead remove a value by reaching
 * the mFieldsMask field and the matching HAS_*_ACCURACY_MASK constant by reflection. Each Field
 * and mask is cached in a static field on first use. Reflection failures become linkage errors
 * that carry the original exception as their cause.
 */
package o;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public final class LocationHelper {
    /**
     * Stays null until getMaskField first runs, and the three Integer masks below likewise stay
     * null until their getters first run.
     */
    private static Field maskField;
    private static Integer verticalMask;
    private static Integer speedMask;
    private static Integer bearingMask;

    public static long getElapsedRealtimeMillis(Location location) {
        // Converts by truncation, so 1,999,999 ns gives 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
    }

    public static boolean hasVerticalAccuracy(Location location) {
        // Before API 26 only the presence of the verticalAccuracy extra counts, whatever its
        // value, and a null extras bundle gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O?Api26Methods.hasVerticalAccuracy(location):hasExtra(location, "verticalAccuracy");
    }

    public static float getVerticalAccuracyMeters(Location location) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26Methods.getVerticalAccuracyMeters(location);
        } else {
            Bundle bundle = location.getExtras();
            // A missing bundle or key gives 0.0F, so hasVerticalAccuracy is needed to tell a real
            // zero from a missing value.
            return bundle == null?0.0F:bundle.getFloat("verticalAccuracy", 0.0F);
        }
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O?Api26Methods.hasSpeedAccuracy(location):hasExtra(location, "speedAccuracy");
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26Methods.getSpeedAccuracyMetersPerSecond(location);
        } else {
            Bundle bundle = location.getExtras();
            // Same fallback as vertical accuracy, using the speedAccuracy key.
            return bundle == null?0.0F:bundle.getFloat("speedAccuracy", 0.0F);
        }
    }

    public static boolean hasBearingAccuracy(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O?Api26Methods.hasBearingAccuracy(location):hasExtra(location, "bearingAccuracy");
    }

    public static float getBearingAccuracyDegrees(Location location) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26Methods.getBearingAccuracyDegrees(location);
        } else {
            Bundle bundle = location.getExtras();
            // Same fallback, reading the bearingAccuracy key.
            return bundle == null?0.0F:bundle.getFloat("bearingAccuracy", 0.0F);
        }
    }

    public static boolean isFromMockProvider(Location location) {
        return location.isFromMockProvider();
    }

    // Hidden field of Location that holds the "has value" bits
    static Field getMaskField() throws NoSuchFieldException {
        // The lookup and setAccessible run once, and later calls return the cached Field.
        if(maskField == null) {
            maskField = Location.class.getDeclaredField("mFieldsMask");
            maskField.setAccessible(true);
        }

        return maskField;
    }

    static int getSpeedAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        if(speedMask == null) {
            Field field = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
            field.setAccessible(true);
            // The constant is static, so it is read with a null instance.
            speedMask = Integer.valueOf(field.getInt((Object)null));
        }

        return speedMask.intValue();
    }

    static int getBearingAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        if(bearingMask == null) {
            Field field = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
            field.setAccessible(true);
            bearingMask = Integer.valueOf(field.getInt((Object)null));
        }

        return bearingMask.intValue();
    }

    static int getVerticalAccuracyMask() throws NoSuchFieldException, IllegalAccessException {
        if(verticalMask == null) {
            Field field = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
            field.setAccessible(true);
            verticalMask = Integer.valueOf(field.getInt((Object)null));
        }

        return verticalMask.intValue();
    }

    private static boolean hasExtra(Location location, String key) {
        Bundle bundle = location.getExtras();
        return bundle == null?false:bundle.containsKey(key);
    }

    /**
     * The outer getters call into this class only after checking for API 26, so the newer Location
     * methods are not reached on older platforms.
     */
    static class Api26Methods {
        static boolean hasVerticalAccuracy(Location location) {
            return location.hasVerticalAccuracy();
        }

        static float getVerticalAccuracyMeters(Location location) {
            return location.getVerticalAccuracyMeters();
        }

        static void setVerticalAccuracyMeters(Location location, float verticalAccuracyMeters) {
            location.setVerticalAccuracyMeters(verticalAccuracyMeters);
        }

        static void clearVerticalAccuracy(Location location) {
            try {
                // Clears only the bits of this mask: for example, a mask byte of 0b0111 with a
                // mask of 0b0010 becomes 0b0101, and the other has-value bits keep their values.
                byte throwable = (byte)(LocationHelper.getMaskField().getByte(location) & ~LocationHelper.getVerticalAccuracyMask());
                LocationHelper.getMaskField().setByte(location, throwable);
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                IllegalAccessError error = new IllegalAccessError();
                error.initCause(ex);
                throw error;
            }
        }

        static boolean hasSpeedAccuracy(Location location) {
            return location.hasSpeedAccuracy();
        }

        static float getSpeedAccuracyMetersPerSecond(Location location) {
            return location.getSpeedAccuracyMetersPerSecond();
        }

        static void setSpeedAccuracyMetersPerSecond(Location location, float speedAccuracyMeterPerSecond) {
            location.setSpeedAccuracyMetersPerSecond(speedAccuracyMeterPerSecond);
        }

        static void clearSpeedAccuracy(Location location) {
            try {
                byte e = (byte)(LocationHelper.getMaskField().getByte(location) & ~LocationHelper.getSpeedAccuracyMask());
                LocationHelper.getMaskField().setByte(location, e);
            } catch (NoSuchFieldException ex) {
                NoSuchFieldError error = new NoSuchFieldError();
                error.initCause(ex);
                throw error;
            } catch (IllegalAccessException ex) {
                IllegalAccessError error1 = new IllegalAccessError();
                error1.initCause(ex);
                throw error1;
            }
        }

        static boolean hasBearingAccuracy(Location location) {
            return location.hasBearingAccuracy();
        }

        static float getBearingAccuracyDegrees(Location location) {
            return location.getBearingAccuracyDegrees();
        }

        static void setBearingAccuracyDegrees(Location location, float bearingAccuracyDegrees) {
            location.setBearingAccuracyDegrees(bearingAccuracyDegrees);
        }

        static void clearBearingAccuracy(Location location) {
            try {
                // Same bit clearing as for vertical accuracy, using the bearing mask.
                byte e = (byte)(LocationHelper.getMaskField().getByte(location) & ~LocationHelper.getBearingAccuracyMask());
                LocationHelper.getMaskField().setByte(location, e);
            } catch (NoSuchFieldException ex) {
                NoSuchFieldError error = new NoSuchFieldError();
                error.initCause(ex);
                throw error;
            } catch (IllegalAccessException ex) {
                IllegalAccessError error1 = new IllegalAccessError();
                error1.initCause(ex);
                throw error1;
            }
        }
    }
}
