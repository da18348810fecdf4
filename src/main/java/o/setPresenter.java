/*
 * Binder base class that serves as its own IInterface. Transaction codes up to 16777215 must carry
 * this binder's interface descriptor and go to onTransactInternal, which returns false unless a
 * subclass overrides it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class setPresenter extends Binder implements IInterface {
   public setPresenter(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   protected boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code > 16777215) {
         // Higher codes are offered to Binder's own handling first and reach onTransactInternal
         // only if that declines.
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.onTransactInternal(code, data, reply, flags);
   }
}
