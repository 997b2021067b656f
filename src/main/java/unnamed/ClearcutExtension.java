/*
 * A message type that is registered on its own and also serves as extension 1 of
 * ExtensionContainer's messages. It carries an account name, option flags, a details list and
 * other fields, and dynamicMethod serves the same numbered requests as the other message classes
 * here, building its parser only once.
 */
package unnamed;

public final class ClearcutExtension extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Must stay declared before extension, whose initializer reads it. Static fields initialize in
     * text order, so moving this one below would hand null to newExtension.
     */
    public static final ClearcutExtension DEFAULT_INSTANCE = new ClearcutExtension();
    /**
     * This message as the extension the metric snapshot container carries; the number is not shown
     * by any caller (chosen).
     */
    public static final ExtensionInfo extension = ProtoMessage.newExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1, FieldType.MESSAGE);
    public int bitField0_;
    public int snapshotInfo;
    public boolean optionEnabled;
    public boolean extraOptionEnabled;
    public String accountName;
    public low experimentIds = lpu.a;
    public ProtoList details = EmptyProtoList.EMPTY;
    public String zwieback;

    static {
        registerDefaultInstance(ClearcutExtension.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start as non-null values, and details starts on the shared empty list, so a
     * fresh message never yields null for any of the three.
     */
    private ClearcutExtension() {
        this.accountName = "";
        this.zwieback = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClearcutExtension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClearcutExtension.class) {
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
