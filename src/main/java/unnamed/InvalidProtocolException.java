package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a valid message, under the name the top of the runtime's parse
 * exceptions goes by; every other name (jdj, InvalidProtoException, InvalidProtoDataException,
 * ProtoParseException, MessageParseException, InvalidProtocolBufferException, lpc) extends it, so a catch under any of
 * them sees what the parsers throw.
 */
public class InvalidProtocolException extends IOException {
    /**
     * Set when the failure came from the underlying stream rather than from the bytes; the
     * versions read this flag under the names below. The parsers read whole byte arrays and leave
     * it clear.
     */
    public boolean thrownFromInputStream;
    public boolean wasThrownFromInputStream;
    public boolean unfinishedMessage;
    public boolean wrapOnRethrow;
    public boolean fromInputStream;

    public InvalidProtocolException(String message) {
        super(message);
    }

    public InvalidProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProtocolException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public InvalidProtocolException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
