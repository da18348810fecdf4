/*
 * Server side of the measurement service binder interface: dispatchTransaction picks a case by
 * transaction code, reads that call's arguments from the data parcel, calls the matching abstract
 * service method and writes the reply. Each handled case returns true and writes writeNoException
 * first, then any result as a typed list, byte array or string, which the calling side must read
 * back in the same order. The descriptor passed to the superclass names the interface both sides
 * must agree on.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementServiceStub extends DescriptorBinder implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Code 1 reads an event and then caller info; swapping the reads would misparse both,
            // since the parcel is read strictly in sequence.
            case 1: {
                MeasurementEvent event = (MeasurementEvent) ParcelHelper.createParcelable(data, MeasurementEvent.CREATOR);
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                // Each case calls this only after its final argument is read and before invoking
                // the service method.
                ParcelHelper.enforceNoDataAvail(data);
                logEvent(event, caller);
                // Written before any result, even for calls that return nothing, so the client's
                // readException sees a normal reply.
                reply.writeNoException();
                return true;
            }
            // Code 2 takes a parcelable value then caller info and forwards both to setValue.
            case 2: {
                ParcelableValue value = (ParcelableValue) ParcelHelper.createParcelable(data, ParcelableValue.CREATOR);
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setValue(value, caller);
                reply.writeNoException();
                return true;
            }
            // Code 4 carries only caller info.
            case 4: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                start(caller);
                reply.writeNoException();
                return true;
            }
            // Code 5 has no caller info: an event then two strings, each possibly null since
            // readString returns null for a written null.
            case 5: {
                MeasurementEvent event = (MeasurementEvent) ParcelHelper.createParcelable(data, MeasurementEvent.CREATOR);
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                logEventFor(event, first, second);
                reply.writeNoException();
                return true;
            }
            // Code 6 carries only caller info, passed to reset.
            case 6: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                reset(caller);
                reply.writeNoException();
                return true;
            }
            // Code 7 reads the boolean after the caller info; the returned list follows the
            // success header, written by writeTypedList with its length first, or -1 if the list
            // is null.
            case 7: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.enforceNoDataAvail(data);
                List values = getAllValues(caller, flag);
                reply.writeNoException();
                reply.writeTypedList(values);
                return true;
            }
            // Code 9 returns the serialized bytes with writeByteArray, which likewise puts a
            // length first.
            case 9: {
                MeasurementEvent event = (MeasurementEvent) ParcelHelper.createParcelable(data, MeasurementEvent.CREATOR);
                String name = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                byte[] serialized = serializeEvent(event, name);
                reply.writeNoException();
                reply.writeByteArray(serialized);
                return true;
            }
            // Code 10 takes a long and three strings, with no caller info.
            case 10: {
                long number = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                setContext(number, first, second, third);
                reply.writeNoException();
                return true;
            }
            // Code 11 answers with a single string, possibly null.
            case 11: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                String identifier = getIdentifier(caller);
                reply.writeNoException();
                reply.writeString(identifier);
                return true;
            }
            // Codes 12 and 13 both take a property record; 12 reads caller info after it, while 13
            // has none and calls addGlobalRecord.
            case 12: {
                PropertyRecord record = (PropertyRecord) ParcelHelper.createParcelable(data, PropertyRecord.CREATOR);
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                addRecord(record, caller);
                reply.writeNoException();
                return true;
            }
            case 13: {
                PropertyRecord record = (PropertyRecord) ParcelHelper.createParcelable(data, PropertyRecord.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                addGlobalRecord(record);
                reply.writeNoException();
                return true;
            }
            // Code 14 reads the caller info last, after two strings and the boolean, unlike code 7
            // where it comes first.
            case 14: {
                String first = data.readString();
                String second = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                List values = queryValuesForApp(first, second, flag, caller);
                reply.writeNoException();
                reply.writeTypedList(values);
                return true;
            }
            // Code 15 has no caller info: three strings, then the boolean.
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.enforceNoDataAvail(data);
                List values = queryValues(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(values);
                return true;
            }
            // Codes 16 and 17 return record lists: 16 reads two strings then caller info, 17 reads
            // three strings only.
            case 16: {
                String first = data.readString();
                String second = data.readString();
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                List records = queryRecordsForApp(first, second, caller);
                reply.writeNoException();
                reply.writeTypedList(records);
                return true;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                List records = queryRecords(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(records);
                return true;
            }
            // Code 18 carries only caller info, passed to clear.
            case 18: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                clear(caller);
                reply.writeNoException();
                return true;
            }
            // Code 19 reads a Bundle through the platform Bundle.CREATOR, then caller info.
            case 19: {
                Bundle bundle = (Bundle) ParcelHelper.createParcelable(data, Bundle.CREATOR);
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                sendBundle(bundle, caller);
                reply.writeNoException();
                return true;
            }
            // Code 20 carries only caller info, passed to refresh.
            case 20: {
                CallerInfo caller = (CallerInfo) ParcelHelper.createParcelable(data, CallerInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                refresh(caller);
                reply.writeNoException();
                return true;
            }
            // Unknown codes, including 3 and 8, which have no case here, read nothing and report
            // the call as unhandled.
            default:
                return false;
        }
    }
}
