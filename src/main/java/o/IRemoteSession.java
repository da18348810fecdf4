/*
 * A Binder interface for a remote session. Callers attach or detach a listener by site key, send
 * hint strings for a client key, and set or read an integer state. Every call can throw
 * RemoteException when it crosses processes.
 */
package o;

public interface IRemoteSession extends android.os.IInterface
{
  public abstract void attach(String siteKey, AttachListener listener) throws android.os.RemoteException;
  
  public abstract void detach(String siteKey) throws android.os.RemoteException;
  
  public abstract void sendHint(String clientKey, String hints) throws android.os.RemoteException;
  
  public abstract void setState(int state) throws android.os.RemoteException;
  
  public abstract int getState() throws android.os.RemoteException;
}
