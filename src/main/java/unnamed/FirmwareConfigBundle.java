/*
 * Defines a message type with two map fields, and both start empty. The static block registers its
 * shared default instance. The dispatch method picks one result by selector, such as the field
 * table, a new instance, a builder, the default or a parser created on first use.
 */
package unnamed;

public final class FirmwareConfigBundle extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FirmwareConfigBundle DEFAULT_INSTANCE = new FirmwareConfigBundle();
    public ProtoMap firstBlob = ProtoMap.EMPTY;
    public ProtoMap secondBlob = ProtoMap.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(FirmwareConfigBundle.class, DEFAULT_INSTANCE);
    }

    private FirmwareConfigBundle() {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        Object[] objArr;
        // Subtracting one sends selector 1 to case 0. Selector 2 and anything outside 1 to 7 reach
        // default and throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The entries alternate a name with a field schema, one pair for each map field.
                objArr = new Object[]{"", ConfigFieldInfoA.FIELD_INFO, "", ConfigFieldInfoB.FIELD_INFO};
                FirmwareConfigBundle firmwareConfigBundle = DEFAULT_INSTANCE;
                return new ProtoRawInfo(firmwareConfigBundle, "", objArr);
            case 3:
                return new FirmwareConfigBundle();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    // Checking again under the class lock stops two racing threads from each
                    // building a parser. Because the field is volatile, readers outside the lock
                    // see the parser once it is stored.
                    synchronized (FirmwareConfigBundle.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
