package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class GRilInterfaceProxy extends BinderProxyBase implements IInterface, RemoteGrilProxy, GrilServiceProxy, GrilService {
    public GRilInterfaceProxy(IBinder iBinder) {
        // The descriptor string must match the one the service's binder declares.
        super(iBinder, "com.google.android.grilservice.IGRilInterface");
    }

    /*
     * The frequency controller calls these three by name; their transaction codes are not in the
     * first commit, so they throw as the generated code does, which the controller logs as a
     * failed call.
     */
    public final int setDisplaySsc(boolean enabled) throws RemoteException {
        throw null;
    }

    public final int setPreferredCameraFreq(int cameraIndex, int configType, int[] freqsKHz) throws RemoteException {
        throw null;
    }

    public final int setPreferredDisplayFreq(int displayIndex, int configType, int[] freqsKHz) throws RemoteException {
        throw null;
    }
}
