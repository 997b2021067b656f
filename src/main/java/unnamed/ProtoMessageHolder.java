/*
 * Message type with a shared default instance, registered when the class loads, whose only field
 * starts as a shared empty list. dynamicMethod answers requests by number: it returns a byte 1, a
 * RawMessageInfo, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoMessageHolder extends MessageLite implements MessageOrBuilder {
    public static final ProtoMessageHolder defaultInstance = new ProtoMessageHolder();
    private static volatile MessageParser parser;
    public ProtoList fields;

    static {
        MessageLite.registerDefaultInstance(ProtoMessageHolder.class, defaultInstance);
    }

    private ProtoMessageHolder() {
        this.fields = EmptyList2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg) {
        // Example: methodId 7 gives i 6 and returns the parser, while methodId 1 gives i 0 and
        // returns byte 1.
        int i = methodId - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ProtoMessageHolder();
            }
            if (i == 4) {
                return new ProtoBuilder(ProtoMessageHolder.defaultInstance);
            }
            if (i == 5) {
                return ProtoMessageHolder.defaultInstance;
            }
            if (i != 6) {
                throw null;
            }
            MessageParser p = ProtoMessageHolder.parser;
            if (p == null) {
                // Double-checked creation: the volatile field is read again inside the class lock,
                // so only one LazyParser is stored.
                synchronized (ProtoMessageHolder.class) {
                    MessageParser p2 = ProtoMessageHolder.parser;
                    if (p2 == null) {
                        p2 = new LazyParser(ProtoMessageHolder.defaultInstance);
                        ProtoMessageHolder.parser = p2;
                    }
                    return p2;
                }
            }
            return p;
        }
        Object[] objectArray = new Object[]{"", ProtoMessageItem.class};
        ProtoMessageHolder defaultInstance = ProtoMessageHolder.defaultInstance;
        return new RawMessageInfo(defaultInstance, "", objectArray);
    }

    public static final ProtoMessageHolder DEFAULT_INSTANCE = defaultInstance;
}
