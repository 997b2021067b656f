/*
 * Holds a message of int and boolean fields and serves the generic message runtime through
 * dynamicMethod, which picks an action by number: a flag byte, the message info, a new instance, a
 * builder, the shared default or the lazily made parser. A static block registers the default
 * instance when the class loads, before any call can ask for it.
 */
package unnamed;

public final class ServiceConfigProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ServiceConfigProto DEFAULT_INSTANCE = new ServiceConfigProto();
    public int bitField0;
    public boolean enabled;
    public int delay;
    public int retries;
    public int timeout;
    public int level;
    public int window;

    static {
        registerDefaultInstance(ServiceConfigProto.class, DEFAULT_INSTANCE);
    }

    private ServiceConfigProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ServiceConfigProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the recheck under the lock keeps two racing callers from each building one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceConfigProto.class) {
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
