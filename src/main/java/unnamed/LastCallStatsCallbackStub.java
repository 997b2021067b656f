package unnamed;

import android.os.Parcel;

/**
 * Client side of the call health service's LastCallStatsCallback: the result bytes are parsed as ConnectivityHealthSettings messages and
 * relayed, with this callback as the key, through the call health source's HealthServiceClient.
 * Sent with the last call stats request (DispatchingSetter kind 2).
 */
final class LastCallStatsCallbackStub extends BinderStubBase implements LastCallStatsCallback {
    final CallHealthDataSource source;

    public LastCallStatsCallbackStub(CallHealthDataSource callHealthDataSource) {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ILastCallStatsCallback");
        this.source = callHealthDataSource;
    }

    @Override
    public final void onSuccess(byte[] result) {
        lpr parser = (lpr) ConnectivityHealthSettings.DEFAULT_INSTANCE.dynamicMethod(7, null);
        this.source.dataSource.handleSuccess(this, result, parser);
    }

    @Override
    public final void onError(int errorCode) {
        this.source.dataSource.handleError(this, errorCode);
    }

    @Override // unnamed.BinderStubBase
    protected final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // The callback's two calls in declaration order: code 1 carries the result bytes, code 2
        // the error code; any other code is not handled.
        if (code == 1) {
            byte[] result = parcel.createByteArray();
            ParcelUtils.checkFullyRead(parcel);
            onSuccess(result);
            return true;
        }
        if (code == 2) {
            int errorCode = parcel.readInt();
            ParcelUtils.checkFullyRead(parcel);
            onError(errorCode);
            return true;
        }
        return false;
    }
}
