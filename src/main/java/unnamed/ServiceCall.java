package unnamed;

import android.os.RemoteException;

// Functional interface used by HealthServiceClient request methods
interface ServiceCall {
    void invoke(Object iface, Object requestMessage) throws RemoteException;
}
