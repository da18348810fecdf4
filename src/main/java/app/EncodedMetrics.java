/*
 * Provides a shared protobuf encoder built from the transport runtime's generated encoder
 * configuration, and declares an abstract accessor for client metrics. The private constructor
 * means only nested classes can extend it.
 */
package app;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class EncodedMetrics {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    public abstract com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getMetrics();

    private EncodedMetrics() {
    }
}
