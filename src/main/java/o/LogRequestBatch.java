/*
 * Firebase encoders type whose list of entries is encoded under the name logRequest.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@Encodable
public abstract class LogRequestBatch {

    @Encodable.Field(name = "logRequest")
    public abstract List<QualifiedUnqualified> logRequest();
}
