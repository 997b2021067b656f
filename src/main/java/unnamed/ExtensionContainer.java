/*
 * Has no fields of its own. Through dynamicMethod it exposes a default instance registered when
 * the class loads, new instances, an ExtendableMessageBuilder and one shared parser.
 */
package unnamed;

public final class ExtensionContainer extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ExtensionContainer DEFAULT_INSTANCE = new ExtensionContainer();


    static {
        registerDefaultInstance(ExtensionContainer.class, DEFAULT_INSTANCE);
    }

    private ExtensionContainer() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Operation 1 returns the boxed byte 1 and operation 4 a fresh instance; operation 2, or
        // any number above 7, falls to the default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtensionContainer();
            case 4:
                return new ExtendableMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionContainer.class) {
                        // Reread under the lock because another thread may have set PARSER between
                        // the first check and entering the block; PARSER being volatile lets every
                        // thread see that parser fully built.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
