package unnamed;

/**
 * Registers the CallStateCallback. The coroutine argument is ignored, so each run registers the
 * same callback again.
 */
final class CallbackRegister extends nkn implements nll {
    final PrivateNetworkManager manager;
    final CallStateCallback callback;

    public CallbackRegister(PrivateNetworkManager privateNetworkManager, CallStateCallback callStateCallback, njv continuation) {
        super(2, continuation);
        this.manager = privateNetworkManager;
        this.callback = callStateCallback;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((CallbackRegister) c((npp) p1, (njv) p2)).b(nic.a);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        PrivateNetworkManager privateNetworkManager = this.manager;
        // Callbacks run on the manager's executor, not on the caller's thread.
        privateNetworkManager.getTelephonyManager().registerTelephonyCallback(privateNetworkManager.executor, this.callback);
        return nic.a;
    }

    @Override
    public final njv c(Object obj, njv continuation) {
        return new CallbackRegister(this.manager, this.callback, continuation);
    }
}
