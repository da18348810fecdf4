/*
 * Marks a Firebase ComponentRegistrar subtype and adds no members.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;

public interface CrashlyticsReportSessionApplication extends ComponentRegistrar {
}
