package unnamed;

/** Holds the transport whose state StateChangeRunnable's default opcode updates. */
public final class TransportStateHandler {
    public final TransportState transport;

    public TransportStateHandler(TransportState transport) {
        this.transport = transport;
    }
}
