/*
 * Picks a ZoomPreview implementation from the Android SDK level, read by reflection so the lookup
 * fails quietly instead of throwing when the Build class is absent.
 */
package o;

public final class JDK8PlatformImplementations extends ZoomPreviewFactory {
    static final class BuildVersion {
        public static final Integer sdkInt;

        static {
            new BuildVersion();
            Integer num = null;
            Integer num2 = null;
            Object obj = null;
            try {
                Object obj2 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj2 instanceof Integer) {
                    obj = obj2;
                }
                num2 = (Integer) obj;
            } catch (Throwable unused) {
            }
            // A lookup failure, a non-Integer value, or a level of zero or below all leave sdkInt
            // null.
            if (num2 != null && num2.intValue() > 0) {
                num = num2;
            }
            sdkInt = num;
        }

        private BuildVersion() {
        }
    }

    @Override // o.ZoomPreviewFactory
    public final ZoomPreview createZoomPreview() {
        // An unknown level (null) counts like 34 or higher: both return a new
        // AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ThreadBuilder, while,
        // say, 33 defers to the superclass.
        return (BuildVersion.sdkInt == null || BuildVersion.sdkInt.intValue() >= 34) ? (ZoomPreview) new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ThreadBuilder() : super.createZoomPreview();
    }
}
