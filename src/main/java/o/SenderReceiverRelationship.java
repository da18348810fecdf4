/*
 * Data holder with a public relationship text field and a private id field.
 */
package o;

public final class SenderReceiverRelationship {
    public String relationshipBetweenSenderAndReceiver;
    private String idRelationshipBetweenSenderAndReceiver;
}
