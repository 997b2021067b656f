package unnamed;

import android.os.RemoteException;

/**
 * The callback a client hands to the insight service's getConnectivityHealthReport: onSuccess gets
 * the serialized report (an InsightFilterSet), onError an error code (2 for a missing or unparsable
 * request, 3 for a disabled feature or a failed generation).
 */
public interface InsightResultListener {
    void onSuccess(byte[] report) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}
