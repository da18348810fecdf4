/*
 * Declares a Binder interface (it extends IInterface) whose calls send bundles, events, values and
 * properties, act on a ClientInfo, or run queries that return lists. Each call can throw
 * RemoteException when the remote side fails.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AnalyticsService extends IInterface {
    void sendBundle(Bundle bundle, ClientInfo client) throws RemoteException;

    /**
     * Returns a raw List, so callers must cast the elements themselves.
     */
    List queryList(String first, String second, String third) throws RemoteException;

    void resetClient(ClientInfo client) throws RemoteException;

    void sendEventFor(EventData event, String first, String second) throws RemoteException;

    void startClient(ClientInfo client) throws RemoteException;

    List queryForClient(String first, String second, ClientInfo client) throws RemoteException;

    void syncClient(ClientInfo client) throws RemoteException;

    /**
     * The only call that returns bytes, built from an event and a name.
     */
    byte[] encodeEvent(EventData event, String name) throws RemoteException;

    String getClientId(ClientInfo client) throws RemoteException;

    /**
     * Same three strings as queryList plus a boolean that callers choose.
     */
    List queryListWithFlag(String first, String second, String third, boolean flag) throws RemoteException;

    List queryForClientWithFlag(String first, String second, boolean flag, ClientInfo client) throws RemoteException;

    void sendEvent(EventData event, ClientInfo client) throws RemoteException;

    List listForClient(ClientInfo client, boolean flag) throws RemoteException;

    /**
     * The timestamp is a plain long and carries no unit in the signature.
     */
    void reportTimestamped(long timestamp, String first, String second, String third) throws RemoteException;

    void setProperty(PropertyData property) throws RemoteException;

    void setPropertyForClient(PropertyData property, ClientInfo client) throws RemoteException;

    void setValueForClient(ParcelableValue value, ClientInfo client) throws RemoteException;

    void registerClient(ClientInfo client) throws RemoteException;
}
