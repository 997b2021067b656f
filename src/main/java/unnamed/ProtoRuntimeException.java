package unnamed;

/**
 * Thrown when a message is built or parsed without all of its required fields, under the name the
 * top of these exceptions goes by; every other name (UninitializedException,
 * UninitializedProtoException, UninitializedMessageException, MissingFieldsException, lqj)
 * extends it.
 */
public class ProtoRuntimeException extends RuntimeException {
    public ProtoRuntimeException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /** The same failure as a checked parse exception. */
    public final lpc a() {
        return new lpc(getMessage());
    }

    public final lpc asInvalidProtocolException() {
        return a();
    }

    public final lpc asInvalidProtocolBufferException() {
        return a();
    }

    public final lpc asInvalidProtoException() {
        return a();
    }

    public final lpc asInvalidProtoDataException() {
        return a();
    }

    public final lpc toParseException() {
        return a();
    }
}
