/*
 * Holds a TimeWindow, a GlobalMetrics, a list of LogSourceMetrics and a string in final fields set
 * by the constructor. The nested builder carries the default values. The static initializer builds
 * one instance from a fresh builder, wrapping the builder's list in an unmodifiable view, and does
 * not keep the result.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {

    public final TimeWindow setSplashScreenMessageColor;

    public final GlobalMetrics getObbDir;

    public final List<LogSourceMetrics> getDrawableState;

    public final String dispatchDisplayHint;

    static {
        cancel builder = new cancel();
        // Argument order maps the builder's cancel field to the TimeWindow and its
        // setSplashScreenMessageColor field to the GlobalMetrics, which are named the other way
        // round on the builder.
        new ClientMetrics(builder.cancel, Collections.unmodifiableList(builder.getObbDir), builder.setSplashScreenMessageColor, builder.dispatchDisplayHint);
    }

    /**
     * The list is stored as given, so any wrapping or copying is the caller's job.
     */
    public ClientMetrics(TimeWindow getreflected, List<LogSourceMetrics> list, GlobalMetrics race, String str) {
        this.setSplashScreenMessageColor = getreflected;
        this.getDrawableState = list;
        this.getObbDir = race;
        this.dispatchDisplayHint = str;
    }

    public static final class cancel {

        public TimeWindow cancel;

        public GlobalMetrics setSplashScreenMessageColor;

        public List<LogSourceMetrics> getObbDir;

        public String dispatchDisplayHint;

        /**
         * Defaults are a null TimeWindow, a null GlobalMetrics, an empty mutable list and an empty
         * string.
         */
        public cancel() {
            this.cancel = null;
            this.getObbDir = new ArrayList<>();
            this.setSplashScreenMessageColor = null;
            this.dispatchDisplayHint = "";
        }
    }
}
