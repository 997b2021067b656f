package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The insight service's binder interface (IInsightService) as a client sees it: the in-process
 * binder (InsightServiceStub) implements it, a binder from elsewhere is wrapped in
 * InsightServiceProxy.
 */
public interface InsightServiceApi extends IInterface {
    /** Generates the report for a serialized request and answers through the listener. */
    void getConnectivityHealthReport(byte[] request, InsightResultListener listener) throws RemoteException;
}
