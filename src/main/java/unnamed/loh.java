package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Parser of one message type, creating its messages from the type's default instance. */
public class loh implements lpr, MessageParser, ProtoParser, LiteMessageParser, jej, Parser {
    private final lol defaultInstance;

    public loh(lol defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** Parses a message without the required-fields check. */
    public lol parsePartialFrom(byte[] data, int offset, int length, loa registry) throws lpc {
        return lol.s(defaultInstance, data, offset, length, registry);
    }

    @Override
    public lol parseFrom(byte[] data, loa registry) throws lpc {
        lol message = parsePartialFrom(data, 0, data.length, registry);
        lol.H(message);
        return message;
    }

    @Override
    public lol parseFrom(byte[] data) throws lpc {
        return parseFrom(data, loa.a);
    }

    @Override
    public lol parse(byte[] data, loa registry) throws lpc {
        return parseFrom(data, registry);
    }

    @Override
    public lol parseFrom(InputStream input) throws IOException {
        return lol.parseMessage(defaultInstance, lnr.T(input), loa.a);
    }

    @Override
    public lol parseFrom(lnn data) throws lpc {
        return parseFrom(data.bytes, loa.a);
    }

    /** Parses flag or stored bytes; a parse failure is thrown as the lpc it is. */
    @Override
    public lol parse(byte[] data) {
        try {
            return parseFrom(data);
        } catch (lpc e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
