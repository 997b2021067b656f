/*
 * Receives status callbacks over Binder: onTransact decodes the parcel by code and calls the
 * matching method, which forwards to the host's dataSource, bytes to handleSuccess and an int
 * status to handleError.
 */
package unnamed;

import android.os.Parcel;

public final class CurrentInternetConnectionStatusCallbackStub extends BinderStubBase implements CurrentInternetConnectionStatusCallback {
    final DataHealthDataSource host;

    public CurrentInternetConnectionStatusCallbackStub(DataHealthDataSource dataHealthDataSource) {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ICurrentInternetConnectionStatusCallback");
        this.host = dataHealthDataSource;
    }

    @Override
    public final void onDataReceived(byte[] data) {
        // handleSuccess gets this stub, the raw bytes and the parser taken from ValidatedApnInfo's
        // default instance.
        MessageParser parser = (MessageParser) ValidatedApnInfo.DEFAULT_INSTANCE.dispatch(7, null);
        this.host.dataSource.handleSuccess(this, data, parser);
    }

    @Override
    public final void onStatusChanged(int i) {
        this.host.dataSource.handleError(this, i);
    }

    @Override // unnamed.BinderStubBase
    protected final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Unhandled codes return false; code 1 reads a byte array and code 2 one int, mirroring
        // the proxy's writes.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int status = parcel.readInt();
            ParcelUtils.checkFullyRead(parcel);
            onStatusChanged(status);
            return true;
        }
        byte[] data = parcel.createByteArray();
        ParcelUtils.checkFullyRead(parcel);
        onDataReceived(data);
        return true;
    }
}
