/*
 * Defines a protobuf-style message with public int, long and boolean fields, an entries list and a
 * bitField. Like the other settings messages, it registers a shared default instance when the
 * class loads. Its dispatch method hands out that instance, builders seeded from it, fresh
 * instances, and a lazily created parser. The message info reuses verifier objects that
 * CellInfoSettings also uses, plus several connection-specific ones.
 */
package unnamed;

public final class ConnectionSettings extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    public static final ConnectionSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int filteredCount;
    public int reason;
    public long timeSinceLastMs;
    public int connectedState;
    public boolean stateChangeFlag;
    public IntList entries;
    public int deviceId;
    public int transport;
    public int deviceClass;
    public int profile;
    public int result;
    public int connState1;
    public int connState2;
    public int field8;
    public long timeSinceFirstMs;
    
    private ConnectionSettings() {
        // Starts entries at the shared EMPTY constant, so every new instance, including the
        // default instance, begins with the same empty value rather than null.
        this.entries = EmptyByteString.EMPTY;
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Always answers 1; no field is examined.
                return (byte)1;
            }
            case 2: {
                // CONNECTION_FIELD7 appears four times, so one verifier checks several fields, and
                // CELL_INFO_FIELD2 and CELL_INFO_FIELD3 are shared with CellInfoSettings.
                return new MessageInfo(ConnectionSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.CELL_INFO_FIELD2, "", EnumVerifiers.CELL_INFO_FIELD3, "", "", EnumVerifiers.CONNECTION_FIELD5, "", EnumVerifiers.CONNECTION_FIELD6, "", EnumVerifiers.CONNECTION_FIELD7, "", EnumVerifiers.CONNECTION_FIELD7, "", "", "", EnumVerifiers.CONNECTION_FIELD11, "", "", EnumVerifiers.CONNECTION_FIELD7, "", EnumVerifiers.CONNECTION_FIELD7, "" });
            }
            case 3: {
                // Goes through the private constructor, so the new object gets the same empty
                // entries starting value as the default instance.
                return new ConnectionSettings();
            }
            case 4: {
                return new ProtoBuilder(ConnectionSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConnectionSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // The lazy parser uses double-checked locking: the unlocked read of the volatile
                // field is the fast path, and the recheck under the class lock keeps a second
                // thread from replacing a parser another thread has just stored.
                ProtoParser protoParser = ConnectionSettings.PARSER;
                if (protoParser == null) {
                    synchronized (ConnectionSettings.class) {
                        protoParser = ConnectionSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(ConnectionSettings.DEFAULT_INSTANCE);
                            ConnectionSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Any unmatched request number, 2 among them, raises a NullPointerException here.
                throw null;
            }
        }
    }

    /**
     * Created during static initialization, ahead of the static block, because field initializers
     * and static blocks run in text order.
     */
    public static final FieldInfo2 DEFAULT_VALUES = new EnumConverter(5);
    
    static {
        registerDefaultInstance(ConnectionSettings.class, DEFAULT_INSTANCE = new ConnectionSettings());
    }
}
