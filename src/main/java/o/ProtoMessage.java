package o;

/** A protocol message: it knows the default instance of its type. */
public interface ProtoMessage {
    ProtoMessage defaultInstance();
}
