package o;

/**
 * Plain data holder. Only relationshipBetweenSenderAndReceiver is public.
 */
public final class FirebaseOptionsBuilder {
    public String relationshipBetweenSenderAndReceiver;
    private String idRelationshipBetweenSenderAndReceiver;
}
