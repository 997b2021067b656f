package unnamed;

public final class PdmEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PdmEvent DEFAULT_INSTANCE = new PdmEvent();
    public int timestamp;
    public int bitField0;
    public int eventType;
    public int accessNetworkType;
    public int subId;
    public int slotIndex;
    public boolean isRoaming;
    public int connectionState;
    public boolean isPrimary;
    public boolean isConnected;
    public int reason;
    public int dataFailCause;
    public int primarySignal;
    public int secondarySignal;
    public int tertiarySignal;
    public int signalLevel;
    public int previousState;
    public int stateDuration;
    public int apnType;
    public ApnSetting2 dataProfile;
    public boolean hasPriority;
    public boolean isVoiceActive;
    public boolean isLimited;
    public boolean isRecovering;
    public int unvalidatedDuration;
    public int connectedDuration;
    public int suspendedDuration;
    public int bitField1;
    public boolean active;
    public int activeDuration;

    static {
        registerDefaultInstance(PdmEvent.class, DEFAULT_INSTANCE);
    }

    private PdmEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PdmEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PdmEvent.class) {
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
