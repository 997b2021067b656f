/*
 * Holds a message with a bit field, an int trigger type and a list of ids, and answers the message
 * runtime's requests through dynamicMethod. The static block builds the single default instance
 * and registers it under ActivityFence.class before any request can reach it, and every case that
 * needs a template uses that instance.
 */
package unnamed;

public final class ActivityFence extends ProtoMessage implements ProtoMessageType {

    public static final ActivityFence DEFAULT_INSTANCE;

    static {
        ActivityFence activityFence = new ActivityFence();
        DEFAULT_INSTANCE = activityFence;
        ProtoMessage.registerDefaultInstance(ActivityFence.class, activityFence);
    }

    public int bitField;
    public int triggerType;
    /**
     * Starts as EmptyByteString.EMPTY, assigned through the IntList type, so each new message
     * begins with that shared empty value instead of null.
     */
    public IntList ids = EmptyByteString.EMPTY;

    private ActivityFence() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Index i is shifted down by one: i = 1 returns the initialized flag (always 1 here), 3
        // the message info, 4 a new instance, 5 a builder, 6 the default instance and 7 the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info pairs the default instance with a string and an array whose entries
                // include FENCE_VERIFIER and FENCE_ID_VERIFIER from ServiceDescriptorHolder.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ServiceDescriptorHolder.FENCE_VERIFIER, "", ServiceDescriptorHolder.FENCE_ID_VERIFIER});
            case 3:
                return new ActivityFence();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, then reread under the class lock,
                // so threads that race here store only one DefaultInstanceParser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ActivityFence.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Any other index, such as i = 2, lands here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Volatile, so a parser stored under the lock is visible to threads that read it without
     * taking the lock.
     */
    private volatile static ProtoParser parser;
}
