package o;

import android.os.IInterface;

/** A map listener binder that the remote map is handed (transaction 30 of IGoogleMapDelegate). */
public interface MapListener extends IInterface {
}
