/*
 * A protobuf-lite style message holding audio quality values: a duration, a mos score, a
 * bitField0_ and several boolean flags. dynamicMethod subtracts one from the request number before
 * switching, so method 1 lands on case 0.
 */
package unnamed;

public final class AudioQualityProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final AudioQualityProto DEFAULT_INSTANCE = new AudioQualityProto();
    public int durationSeconds;
    public int valid;
    public int bitField0_;
    public boolean silence;
    public boolean handoverBad;
    public boolean startSilence;
    public boolean noIncoming;
    public boolean choppy;
    public float mos;
    public boolean badAudio;

    static {
        registerDefaultInstance(AudioQualityProto.class, DEFAULT_INSTANCE);
    }

    private AudioQualityProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AudioQualityProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read once without the lock, then
            // again under the class lock, so concurrent first calls build and publish only one
            // DefaultInstanceParser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioQualityProto.class) {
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
                // Unlisted numbers, such as 2 or 8, throw a NullPointerException.
                throw null;
        }
    }
}
