/*
 * Declares a large message type of mostly int and boolean fields, with a few nested messages, one
 * string and one list. It is registered as its class's default instance and attached to
 * TelephonyMetrics as message extension number 1011. dynamicMethod answers generic message code by
 * number with the message info, new instances, a builder, the default instance and a lazily built
 * shared parser.
 */
package unnamed;


public final class RegistrationSnapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RegistrationSnapshot DEFAULT_INSTANCE = new RegistrationSnapshot();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int bitField0_;
    public boolean registered;
    public CallStateProto callState;
    public int presenceBits;
    public int networkType;
    public int secondaryCode;
    public int primaryCode;
    public int secondaryCategory;
    public int primaryCategory;
    public boolean isCongested;
    public int duration;
    public TagProto tag;
    public int status;
    public int code;
    public int extraCode;
    public String extraMessage;
    public int category;
    public int registrationTech;
    public int transportType;
    public boolean inMarginalCoverage;
    public int triggerEvent;
    public boolean capability16;
    public boolean capability8;
    public boolean capability4;
    public boolean capability2;
    public boolean capability1;
    public ApnSettingProto apn;
    public int id;
    public int lastCauseCode;
    public LinkPropertiesProto linkProperties;
    public int failCause;
    public int state;
    public RadioLinkDegradationProto degradation;
    public BlerIndProto bler;
    public boolean roaming;
    public int serviceState;
    public boolean radioPowerOn;
    public int slotIndex;
    public boolean idleState;
    public boolean powerSaveModeOn;
    public int thermalStatus;
    public boolean dataEnabled;
    public int reason;
    public boolean wifiSettingsOn;
    public boolean dataRoamingSettingsOn;
    public boolean airplaneModeSettingsOn;
    public boolean wfcEnabled;
    public int wfcMode;
    public boolean wfcEnabledInRoaming;
    public int wfcModeInRoaming;
    public int d;
    public int e;
    public ProtoList c;

    static {
        registerDefaultInstance(RegistrationSnapshot.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is assigned before this block, so the extension gets a non-null default
        // and message type.
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1011, FieldType.MESSAGE);
        // messageExtension is assigned after extension, so both names hold the same ExtensionInfo
        // object.
        messageExtension = extension;
    }

    private RegistrationSnapshot() {
        // The string field starts empty rather than null, and the list starts as the static
        // EmptyProtoList.EMPTY.
        this.extraMessage = "";
        this.c = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 maps to case 0 and returns the byte 1. Method 2 has no case and, like any
        // number past 7, reaches throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegistrationSnapshot();
            case 4:
                // This message hands out a ProtoBuilder here, where the other messages in these
                // files return a MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The check is repeated under the class lock, so only one parser is stored
                    // even when several threads first see null at once.
                    synchronized (RegistrationSnapshot.class) {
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
