/*
 * Receives overall-status callbacks and forwards them to the owning DataHealthDataSource's
 * dataSource: the code 1 byte array goes to handleSuccess together with a parser, and the code 2
 * int goes to handleError. Both calls pass this stub along.
 */
package unnamed;

import android.os.Parcel;

public final class OverallDataStatusReportCallbackStub extends BinderStubBase implements IOverallDataStatusReportCallback {
    final DataHealthDataSource owner;

    public OverallDataStatusReportCallbackStub(DataHealthDataSource dataHealthDataSource) {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IOverallDataStatusReportCallback");
        this.owner = dataHealthDataSource;
    }

    @Override
    public final void onOverallStatusChanged(int i) {
        // The int reaches handleError unchanged, together with this stub.
        this.owner.dataSource.handleError(this, i);
    }

    @Override
    public final void onOverallStatusReported(byte[] bytes) {
        // Key 7 is cast to MessageParser, the key that returns the cached parser in the message
        // classes here; the bytes are handed over unparsed with it.
        MessageParser parser = (MessageParser) OutageRequest.DEFAULT_INSTANCE.dynamicMethod(7, (Object) null);
        this.owner.dataSource.handleSuccess(this, bytes, parser);
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            byte[] bytes = parcel.createByteArray();
            ParcelUtils.enforceNoDataAvail(parcel);
            onOverallStatusReported(bytes);
        } else if (i != 2) {
            return false;
        } else {
            int value = parcel.readInt();
            ParcelUtils.enforceNoDataAvail(parcel);
            onOverallStatusChanged(value);
        }
        // Writes no reply for either code; unknown codes return false.
        return true;
    }
}
