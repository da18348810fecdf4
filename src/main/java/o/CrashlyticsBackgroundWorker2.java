/*
 * Binder interface for sending a result code and an optional Bundle across processes. The abstract
 * stub decodes incoming transaction 1 into a call to send. The nested proxy encodes send as a
 * one-way transaction 1. Both sides share the same wire format: the interface token, the int
 * result code, an int flag, then the Bundle when the flag is 1.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CrashlyticsBackgroundWorker2 extends IInterface {
   /**
    * The interface descriptor is written as the token by the proxy and enforced by the stub, so
    * both sides must use this same string.
    */
   String getDrawableState = "android$support$v4$os$IResultReceiver".replace('$', '.');

   void send(int resultCode, Bundle resultData) throws RemoteException;

   abstract class getDrawableState extends Binder implements CrashlyticsBackgroundWorker2 {
      public getDrawableState() {
         // Registers this object as the local implementation for the descriptor, so a lookup in
         // the same process can return it directly.
         this.attachInterface(this, getDrawableState);
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = getDrawableState;
         // The token is enforced only for user transaction codes 1 to 16777215, the
         // FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range.
         if (code > 0 && code <= 16777215) {
            data.enforceInterface(descriptor);
         }

         // 1598968902 is Binder's INTERFACE_TRANSACTION, which asks for the descriptor.
         if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
         } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
         } else {
            int resultCode = data.readInt();
            Parcelable.Creator creator = Bundle.CREATOR;
            Bundle resultData;
            // A leading int of 0 means the sender passed a null Bundle.
            if (data.readInt() != 0) {
               resultData = (Bundle)creator.createFromParcel(data);
            } else {
               resultData = null;
            }

            this.send(resultCode, resultData);
            return true;
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      /**
       * Client-side proxy that forwards send through the remote binder.
       */
      static final class dispatchDisplayHint implements CrashlyticsBackgroundWorker2 {
         private IBinder remote;

         dispatchDisplayHint(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final void send(int resultCode, Bundle resultData) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               // The write order must match the read order in onTransact.
               data.writeInterfaceToken(getDrawableState);
               data.writeInt(resultCode);
               if (resultData != null) {
                  data.writeInt(1);
                  resultData.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // One-way call, so no reply parcel.
               this.remote.transact(1, data, (Parcel)null, 1);
            } finally {
               // The parcel is recycled even if transact throws.
               data.recycle();
            }

         }
      }
   }
}
