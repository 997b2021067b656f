package unnamed;

/**
 * The route event the network manager's diagnosis callback stub (ModemStateCallbackStub, net
 * diagnosis mode, code 4) queues on the callback's executor: when the route went down, when it
 * came back and why. The one diagnosis callback, the internet network evaluator, acts only on
 * TCP metrics, and the callback leaves route and network events to its defaults, which do
 * nothing, as the stub's network events (RunnableByTask kinds 3 and 4) do.
 */
public final class NetDiagEventTask implements Runnable {
    final ModemStateCallbackStub stub;
    final int routeDownTime;
    final int routeRestoredTime;
    final int reason;

    public NetDiagEventTask(ModemStateCallbackStub stub, int routeDownTime, int routeRestoredTime, int reason) {
        this.stub = stub;
        this.routeDownTime = routeDownTime;
        this.routeRestoredTime = routeRestoredTime;
        this.reason = reason;
    }

    @Override
    public final void run() {}
}
