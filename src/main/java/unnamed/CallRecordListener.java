package unnamed;

import android.os.Parcel;

/**
 * Client side of the call health service's CallAudioStatsCallback: the result bytes are parsed as CallAudioStats messages and
 * relayed, with this callback as the key, through the call health source's HealthServiceClient.
 * Sent with the call audio stats request (DispatchingSetter kind 3).
 */
final class CallRecordListener extends BinderStubBase implements CallAudioStatsCallback {
    final CallHealthDataSource source;

    public CallRecordListener(CallHealthDataSource callHealthDataSource) {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ICallAudioStatsCallback");
        this.source = callHealthDataSource;
    }

    @Override
    public final void onSuccess(byte[] result) {
        lpr parser = (lpr) CallAudioStats.DEFAULT_INSTANCE.dynamicMethod(7, null);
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
