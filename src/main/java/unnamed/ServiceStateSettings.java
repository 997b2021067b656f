/*
 * Defines a protobuf-style message of nine public int fields with no bitField and no custom
 * defaults. One default instance is built and registered when the class loads. The dispatch method
 * returns it, builders seeded from it, new instances, and a lazily created shared parser. Two
 * verifier objects appear in the message info; one is shared with ScanSettings.
 */
package unnamed;

public final class ServiceStateSettings extends ProtoMessage implements ProtoMessageType {
    public static final ServiceStateSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    
    /**
     * Sets nothing, so all nine fields start at 0.
     */
    private ServiceStateSettings() {
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Always 1, whatever the fields hold.
                return (byte)1;
            }
            case 2: {
                // SCAN_FIELD5 is shared with ScanSettings and SERVICE_STATE_FIELD7 is not; a
                // change to the shared one affects both messages.
                return new MessageInfo(ServiceStateSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", SharedEnumVerifiers.SCAN_FIELD5, "", "", SharedEnumVerifiers.SERVICE_STATE_FIELD7, "", "" });
            }
            case 3: {
                // A fresh object, separate from DEFAULT_INSTANCE, so writing to its public fields
                // leaves the shared default untouched.
                return new ServiceStateSettings();
            }
            case 4: {
                return new ProtoBuilder(ServiceStateSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ServiceStateSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: after the first successful creation, callers return from
                // the unlocked read. Before that, the recheck under the class lock makes any
                // threads that were waiting reuse the stored parser.
                ProtoParser protoParser = ServiceStateSettings.PARSER;
                if (protoParser == null) {
                    synchronized (ServiceStateSettings.class) {
                        protoParser = ServiceStateSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(ServiceStateSettings.DEFAULT_INSTANCE);
                            ServiceStateSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Request numbers without a case, 2 for instance, raise a NullPointerException
                // here.
                throw null;
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE is final and assigned only here, once, at class initialization.
        ProtoMessage.registerDefaultInstance(ServiceStateSettings.class, DEFAULT_INSTANCE = new ServiceStateSettings());
    }
}
