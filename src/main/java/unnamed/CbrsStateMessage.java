package unnamed;

/** A message type of the CBRS proto file that CbrsProto registers a descriptor provider for. */
public final class CbrsStateMessage {
    private CbrsStateMessage() {}
}
