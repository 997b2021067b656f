package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Client side of the call health service in another process. Its transaction codes are not in the
 * first commit, so every call throws as the generated code does; a client in the same process gets
 * the service itself from queryLocalInterface instead.
 */
public final class CallHealthServiceProxy extends BinderProxyBase implements ICallHealthService {
    public CallHealthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ICallHealthService");
    }

    @Override
    public final void getCurrentVoiceStatus(byte[] requestBytes, CurrentVoiceStatusCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getCallDropStats(byte[] requestBytes, CallDropStatsCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getCallSetupStats(byte[] requestBytes, CallSetupStatsCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getCallAudioStats(byte[] requestBytes, CallAudioStatsCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getCallFailureStats(byte[] requestBytes, CallFailureStatsCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getVoiceServiceConfiguration(byte[] requestBytes, VoiceServiceConfigCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void getLastCallStats(byte[] requestBytes, LastCallStatsCallback callback) throws RemoteException {
        throw null;
    }

    @Override
    public final void logPersonalisedCallStats(byte[] requestBytes) throws RemoteException {
        throw null;
    }
}
