package unnamed;

import android.os.Parcel;

/**
 * Client side of the call health service's VoiceServiceConfigCallback: the result bytes are parsed as SimAvailabilityStatus messages and
 * relayed, with this callback as the key, through the call health source's HealthServiceClient.
 * Sent with the voice service configuration request (DispatchingSetter kind 4).
 */
final class VoiceServiceConfigCallbackStub extends BinderStubBase implements VoiceServiceConfigCallback {
    final CallHealthDataSource source;

    public VoiceServiceConfigCallbackStub(CallHealthDataSource callHealthDataSource) {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.IVoiceServiceConfigCallback");
        this.source = callHealthDataSource;
    }

    @Override
    public final void onSuccess(byte[] result) {
        lpr parser = (lpr) SimAvailabilityStatus.DEFAULT_INSTANCE.dynamicMethod(7, null);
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
