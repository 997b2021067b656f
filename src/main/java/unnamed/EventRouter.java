package unnamed;

/**
 * The event router the older graph builds (ComponentFactory kind 16) from the client stats, the
 * request event queue and two bindings it resolves itself. Nothing reads it, so it keeps them only.
 */
public final class EventRouter {
    public final ClientStats clientStats;
    public final RequestEventQueue queue;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public EventRouter(ClientStats clientStats, RequestEventQueue queue, Provider2 firstProvider, Provider2 secondProvider) {
        this.clientStats = clientStats;
        this.queue = queue;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
