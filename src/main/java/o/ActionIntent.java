/*
 * Holds an IntentSender plus an optional fill-in Intent, request code and flags, and carries them
 * across process boundaries. writeToParcel writes sender, intent, requestCode and flags in that
 * order, and CREATOR rebuilds the object through the Parcel constructor, which reads them back in
 * the same order. The sender is required on both paths, while intent may be null.
 */
package o;

import app.NullChecks;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActionIntent implements Parcelable {

  public final IntentSender sender;

  public final Intent intent;

  public final int requestCode;

  public final int flags;

  public ActionIntent(
      IntentSender sender, Intent intent, int requestCode, int flags) {
    // Only the sender is checked; a null intent is accepted and is written and read back as a null
    // parcelable.
    NullChecks.checkNotNullParameter(sender, "");
    this.sender = sender;
    this.intent = intent;
    this.requestCode = requestCode;
    this.flags = flags;
  }

  public static final class Builder {

    public final IntentSender sender;

    public Intent intent;

    public int requestCode;

    public int flags;

    /**
     * Only the sender is fixed here; intent, requestCode and flags start as null, 0 and 0 and are
     * set directly on the public fields.
     */
    public Builder(IntentSender sender) {
      NullChecks.checkNotNullParameter(sender, "");
      this.sender = sender;
    }
  }

  /** Companion holder; the byte constructor only marks the synthetic entry point. */
  public static final class Companion {

    private Companion() {}

    public Companion(byte marker) {
      this();
    }
  }

  public ActionIntent(Parcel parcel) {
    // Argument order must match writeToParcel, so swapping the two readInt calls would silently
    // exchange request code and flags.
    this(
        readSender(parcel),
        parcel.readParcelable(Intent.class.getClassLoader()),
        parcel.readInt(),
        parcel.readInt());
  }

  private static IntentSender readSender(Parcel parcel) {
    NullChecks.checkNotNullParameter(parcel, "");
    Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
    // Rejects a parcel whose sender slot is null before the cast and the constructor's own check.
    NullChecks.requireNonNull(parcelable);
    return (IntentSender) parcelable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    NullChecks.checkNotNullParameter(out, "");
    out.writeParcelable(sender, flags);
    out.writeParcelable(intent, flags);
    out.writeInt(requestCode);
    // This writes the stored flags field; the flags parameter only controls how the two nested
    // parcelables are written.
    out.writeInt(this.flags);
  }

  static {
    new Companion((byte) 0);
  }

  public static final Parcelable.Creator<ActionIntent> CREATOR =
      new Parcelable.Creator<ActionIntent>() {
        @Override
        public ActionIntent createFromParcel(Parcel source) {
          NullChecks.checkNotNullParameter(source, "");
          return new ActionIntent(source);
        }

        @Override
        public ActionIntent[] newArray(int size) {
          return new ActionIntent[size];
        }
      };
}
