package unnamed;

/**
 * The binder the call health service returns. A client in this process gets the implementation
 * itself from queryLocalInterface. The transaction codes of the call health interface are not in
 * the first commit, so no code is decoded here and a remote call is answered as not handled.
 */
public abstract class CallHealthServiceStub extends BinderStubBase implements ICallHealthService {
    public CallHealthServiceStub() {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.aidl.ICallHealthService");
    }

    /** Throws SecurityException unless the caller may read call health. */
    public abstract void enforceReadPermission();
}
