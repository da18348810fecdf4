/*
 * Abstract value type for a request. It exposes a name, client info, a timestamp, an elapsed time,
 * a list of LogEvent entries, a QosTier and a source id. The nested Builder sets each of these
 * before build creates the instance.
 */
package o;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public abstract class QualifiedUnqualified {

    public static abstract class Builder {
        public abstract QualifiedUnqualified build();

        public abstract Builder setClientInfo(ClientInfo clientInfo);

        public abstract Builder setTimestamp(long time);

        public abstract Builder setName(String name);

        public abstract Builder setElapsedTime(long time);

        public abstract Builder setLogEvents(List<LogEvent> logEvents);

        public abstract Builder setBreadcrumbSource(QosTier source);

        public abstract Builder setSourceId(Integer sourceId);
    }

    public abstract String name();

    /**
     * The annotation has the encoder write this list under the field name logEvent instead of the
     * accessor name.
     */
    @Encodable.Field(name = "logEvent")
    public abstract List<LogEvent> logEvents();

    public abstract ClientInfo clientInfo();

    public abstract long timestamp();

    public abstract long elapsedTime();

    public abstract QosTier breadcrumbSource();

    /**
     * Boxed Integer, unlike the long times, so the id can be absent as null.
     */
    public abstract Integer sourceId();
}
