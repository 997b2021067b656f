package unnamed;

/**
 * Registers the ActiveDataSubscriptionListener. The coroutine argument is ignored, so each run
 * registers the same listener again.
 */
final class TelephonyCallbackRegister extends nkn implements nll {
    final PrivateNetworkManager manager;
    final ActiveDataSubscriptionListener callback;

    public TelephonyCallbackRegister(PrivateNetworkManager manager, ActiveDataSubscriptionListener activeDataSubscriptionListener, njv continuation) {
        super(2, continuation);
        this.manager = manager;
        this.callback = activeDataSubscriptionListener;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((TelephonyCallbackRegister) c((npp) p1, (njv) p2)).b(nic.a);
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
        return new TelephonyCallbackRegister(this.manager, this.callback, continuation);
    }
}
