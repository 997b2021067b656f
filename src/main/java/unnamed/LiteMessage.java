package unnamed;

/**
 * A message under the name another version's parsers hold it by: every lol is one. Its static
 * helpers parse bytes into a message of a default instance's class, check the required fields and
 * copy list fields, handing on to lol's.
 */
public interface LiteMessage {

    /** Parses bytes into a new message of the default instance's class, without the check. */
    static LiteMessage parsePartialFrom(lol defaultInstance, byte[] data, int offset, int length,
            loa registry) throws lpc {
        return lol.s(defaultInstance, data, offset, length, registry);
    }

    static LiteMessage parse(lol defaultInstance, byte[] data, int offset, int length,
            loa registry) throws lpc {
        return parsePartialFrom(defaultInstance, data, offset, length, registry);
    }

    /** Throws when a parsed message lacks required fields. */
    static void checkInitialized(LiteMessage message) throws lpc {
        lol.H((lol) message);
    }

    static void verifyInitialized(LiteMessage message) throws lpc {
        checkInitialized(message);
    }

    /** A modifiable copy of a list field, with room to grow. */
    static <L extends low> L mutableCopy(low list) {
        return lol.mutableCopy(list);
    }
}
