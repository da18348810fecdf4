/*
 * Parcelable carrying a string, four booleans and an Android Context. The Context travels as a
 * binder. The constructor unwraps an incoming IBinder through ObjectWrapper, and writeToParcel
 * wraps it back. That method writes all six values, under field numbers 1 to 6, between a header
 * begin call and a finish call.
 */
package o;

import app.ParcelFieldWriter;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class IDynamicLinksServiceStubProxy extends ParcelableBase {
   /**
    * Android's Parcelable convention reads this static field to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<IDynamicLinksServiceStubProxy> CREATOR = new DynamicLinksParcelCreator();

   private final String getDrawableState;
   private final boolean cancel;
   private final boolean getObbDir;
   private final Context dispatchDisplayHint;
   private final boolean setSplashScreenMessageColor;
   private final boolean CrashlyticsBackgroundWorker3;

   IDynamicLinksServiceStubProxy(String getDrawableState, boolean cancel, boolean getObbDir, IBinder contextBinder, boolean setSplashScreenMessageColor, boolean CrashlyticsBackgroundWorker3) {
      this.getDrawableState = getDrawableState;
      this.cancel = cancel;
      this.getObbDir = getObbDir;
      this.dispatchDisplayHint = (Context)ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
      this.setSplashScreenMessageColor = setSplashScreenMessageColor;
      this.CrashlyticsBackgroundWorker3 = CrashlyticsBackgroundWorker3;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      String text = this.getDrawableState;
      // The returned value must go to finishObjectHeader after the last field, so every field
      // write belongs between these two calls.
      int header = ParcelFieldWriter.beginObjectHeader(parcel);
      // Field numbers identify each value in the parcel. Renumbering them changes what a reader
      // finds under each number.
      ParcelFieldWriter.writeString(parcel, 1, text, false);
      ParcelFieldWriter.writeBoolean(parcel, 2, this.cancel);
      ParcelFieldWriter.writeBoolean(parcel, 3, this.getObbDir);
      ParcelFieldWriter.writeStrongBinder(parcel, 4, (IBinder)ObjectWrapper.wrap(this.dispatchDisplayHint), false);
      ParcelFieldWriter.writeBoolean(parcel, 5, this.setSplashScreenMessageColor);
      ParcelFieldWriter.writeBoolean(parcel, 6, this.CrashlyticsBackgroundWorker3);
      ParcelFieldWriter.finishObjectHeader(parcel, header);
   }
}
