package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The registry of script APIs that "require" builds: each name with the factory of its value. */
public final class AutoValue_CrashlyticsReport_Session_OperatingSystem {
    final Map<String, Callable<? extends ScriptValue>> factories = new HashMap<>();
}
