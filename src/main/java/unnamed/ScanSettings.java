/*
 * Defines a protobuf-style message of seven public int fields with no bitField and no custom
 * defaults. Its static block registers a default instance that starts with all fields zero. The
 * dispatch method serves that instance, builders seeded from it, new instances, and one shared
 * parser created on first request. The message info uses SCAN_FIELD5, the same verifier object
 * that ServiceStateSettings uses.
 */
package unnamed;

public final class ScanSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public final static ScanSettings DEFAULT_INSTANCE;
    public int field1;
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int dsdsMode;
    public int atomField5;
    public int atomField6;
    
    /**
     * Sets nothing, so dsdsMode and the other fields start at 0 in every instance.
     */
    private ScanSettings() {
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Returns 1 unconditionally.
                return (byte)1;
            }
            case 2: {
                // SCAN_FIELD5 is the only verifier here, and it is shared with
                // ServiceStateSettings.
                return new MessageInfo(ScanSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", SharedEnumVerifiers.SCAN_FIELD5, "", "" });
            }
            case 3: {
                return new ScanSettings();
            }
            case 4: {
                return new ProtoBuilder(ScanSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ScanSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read followed by a recheck under the class lock lets any number of
                // threads ask for the parser and still get one shared object.
                ProtoParser protoParser = ScanSettings.PARSER;
                if (protoParser == null) {
                    synchronized (ScanSettings.class) {
                        protoParser = ScanSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(ScanSettings.DEFAULT_INSTANCE);
                            ScanSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Unhandled request numbers such as 2 raise a NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        // Runs at class initialization; the dispatch cases that read DEFAULT_INSTANCE depend on it
        // having run.
        ProtoMessage.registerDefaultInstance(ScanSettings.class, DEFAULT_INSTANCE = new ScanSettings());
    }
}
