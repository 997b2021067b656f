package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class GRilInterfaceProxy extends BinderProxyBase implements IInterface, RemoteGrilProxy, GrilServiceProxy, GrilService {
    public GRilInterfaceProxy(IBinder iBinder) {
        // The descriptor string must match the one the service's binder declares.
        super(iBinder, "com.google.android.grilservice.IGRilInterface");
    }
}
