/*
 * Defines a message type with one ByteString2 list field, whose message info uses
 * DataFileSchemaHolder.MESSAGE_INFO, and answers numbered requests through a(int, Object) like the
 * other message classes here. freezeItems may swap the list for another one before returning it.
 */
package unnamed;

public final class ExtensionListProto extends MessageLite implements MessageOrBuilder {
    public static final ExtensionListProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ByteString2 items = ByteString2.a;

    private ExtensionListProto() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        int op = methodToInvoke - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ExtensionListProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new LazyParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ExtensionListProto();
            }
            Object[] objects = {"", DataFileSchemaHolder.MESSAGE_INFO};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf((byte) 1);
    }

    /**
     * When the list's b flag is false, the field is replaced by list.a(). The method returns the
     * field after that step, so callers get the replacement rather than the list they may have
     * read before.
     */
    public final ByteString2 freezeItems() {
        ByteString2 list = this.items;
        if (!list.b) {
            this.items = list.a();
        }
        return this.items;
    }

    static {
        // Built in the static block so that DEFAULT_INSTANCE is set before any request reads it.
        ExtensionListProto instance = new ExtensionListProto();
        DEFAULT_INSTANCE = instance;
        MessageLite.D(ExtensionListProto.class, instance);
    }
}
