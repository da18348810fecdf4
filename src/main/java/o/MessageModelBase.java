/*
 * Abstract model that says whether it accepts a MessageFilter and returns a MessageItem array for
 * one; its int goes straight to ModelBase.
 */
package o;

public abstract class MessageModelBase extends ModelBase {
    public abstract boolean accepts(MessageFilter messageFilter);

    public abstract MessageItem[] getMessages(MessageFilter messageFilter);

    public MessageModelBase(int value) {
        super(value);
    }
}
