package unnamed;

/** One download stage to log: the client detail and the source the event came from. */
public final class StageEvent {
    public final ClientDetail detail;
    public final EventSource source;

    public StageEvent(ClientDetail detail, EventSource source) {
        this.detail = detail;
        this.source = source;
    }
}
