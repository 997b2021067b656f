/*
 * A message with an enabled flag, a queue size, a timeout, an Optional factoryOpt and an int
 * bitField0; dynamicMethod serves its default instance, new instances, builders, message info and
 * a parser shared after first use.
 */
package unnamed;

import com.google.common.base.Optional;

public final class StorageSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StorageSettings DEFAULT_INSTANCE = new StorageSettings();
    public int bitField0;
    public boolean enabled;
    /**
     * This field starts null, not absent, since the constructor assigns nothing; enabled,
     * queueSize and timeout start false and zero.
     */
    public Optional factoryOpt;
    public int queueSize;
    public int timeout;

    static {
        registerDefaultInstance(StorageSettings.class, DEFAULT_INSTANCE);
    }

    private StorageSettings() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StorageSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageSettings.class) {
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
                // Requests outside cases 0 and 2 to 6 throw a NullPointerException, as throw null
                // does.
                throw null;
        }
    }
}
