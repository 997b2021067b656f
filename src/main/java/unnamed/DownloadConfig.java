/*
 * A message type holding two ints, three booleans and bitField0_; dynamicMethod serves its message
 * info, new instances, a Builder rather than a MessageBuilder, the registered DEFAULT_INSTANCE and
 * one lazily shared parser.
 */
package unnamed;

public final class DownloadConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DownloadConfig DEFAULT_INSTANCE = new DownloadConfig();
    public int downloadConditions;
    public int foregroundState;
    public int bitField0_;
    public boolean wifiOnly;
    public boolean chargingOnly;
    public boolean idleOnly;

    static {
        // Needs DEFAULT_INSTANCE already set, which its earlier field initializer guarantees;
        // placed above that field, this block would register null.
        registerDefaultInstance(DownloadConfig.class, DEFAULT_INSTANCE);
    }

    private DownloadConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DownloadConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local, so calls after the first take no
                // lock; the second read inside the lock stops two threads that both saw null from
                // each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DownloadConfig.class) {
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
