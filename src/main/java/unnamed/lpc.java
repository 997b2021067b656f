package unnamed;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message. */
public class lpc extends InvalidProtocolBufferException {
    /** Set when the failure came from the underlying stream rather than from the bytes. */
    public boolean a;

    public lpc(String message) {
        super(message);
    }

    public lpc(IOException cause) {
        super(cause);
    }

    public lpc(Exception cause) {
        super(cause);
    }

    static lpc truncatedMessage() {
        return new lpc("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    static lpc negativeSize() {
        return new lpc("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    static lpc malformedVarint() {
        return new lpc("CodedInputStream encountered a malformed varint.");
    }

    static lpc invalidTag() {
        return new lpc("Protocol message contained an invalid tag (zero).");
    }

    static lpc invalidWireType() {
        return new lpc("Protocol message tag had invalid wire type.");
    }
}
