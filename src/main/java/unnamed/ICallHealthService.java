package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The call health service: each query takes a serialized request and answers through its
 * callback; logPersonalisedCallStats only records the serialized call stats.
 */
public interface ICallHealthService extends IInterface {
    void getCurrentVoiceStatus(byte[] requestBytes, CurrentVoiceStatusCallback callback) throws RemoteException;

    void getCallDropStats(byte[] requestBytes, CallDropStatsCallback callback) throws RemoteException;

    void getCallSetupStats(byte[] requestBytes, CallSetupStatsCallback callback) throws RemoteException;

    void getCallAudioStats(byte[] requestBytes, CallAudioStatsCallback callback) throws RemoteException;

    void getCallFailureStats(byte[] requestBytes, CallFailureStatsCallback callback) throws RemoteException;

    void getVoiceServiceConfiguration(byte[] requestBytes, VoiceServiceConfigCallback callback) throws RemoteException;

    void getLastCallStats(byte[] requestBytes, LastCallStatsCallback callback) throws RemoteException;

    void logPersonalisedCallStats(byte[] requestBytes) throws RemoteException;
}
