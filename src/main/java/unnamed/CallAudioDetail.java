/*
 * A message type holding three nested message references (aocInfo, handoverInfo, radioInfo) and a
 * bitField. dynamicMethod returns a ProtoBuilder for builder requests.
 */
package unnamed;

public final class CallAudioDetail extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallAudioDetail DEFAULT_INSTANCE = new CallAudioDetail();
    /**
     * The constructor sets nothing, so this and the other two message references are null on new
     * instances and on DEFAULT_INSTANCE.
     */
    public AocCrashInfo aocInfo;
    public int bitField;
    public CallHandoverInfo handoverInfo;
    public CallRadioLinkInfo radioInfo;

    static {
        registerDefaultInstance(CallAudioDetail.class, DEFAULT_INSTANCE);
    }

    private CallAudioDetail() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallAudioDetail();
            case 4:
                // ProtoBuilder is used here, not the MessageBuilder of most sibling types.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked creation: only the thread that still sees PARSER as null under the
            // class lock builds the parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAudioDetail.class) {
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
