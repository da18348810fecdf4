package o;

/**
 * Listener handed to IRemoteSession.attach.
 */
public interface AttachListener extends android.os.IInterface {
}
