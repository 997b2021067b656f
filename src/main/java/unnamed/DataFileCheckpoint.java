/*
 * Declares a protobuf message with two pairs of long fields for a size and a timestamp, registered
 * as an extension of DataFileGroup under two static names for one ExtensionInfo. As in the other
 * messages here, dynamicMethod serves the runtime's numbered requests, returning the shared
 * default instance, a new instance, a builder, or a parser created once under a class lock.
 */
package unnamed;

public final class DataFileCheckpoint extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataFileCheckpoint DEFAULT_INSTANCE = new DataFileCheckpoint();
    /**
     * The checkpoint as extension 1000 of a DataFileGroup: the group carries the size and timestamp
     * of its file there when either reaches the 32-bit limit (ActionDispatcher kinds 12 and 13; the
     * extension registry finds it as extension).
     */
    public static final ExtensionInfo extension = ProtoMessage.newExtension(DataFileGroup.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1000, FieldType.MESSAGE);
    /**
     * This is the same object as extension, not a second registration, so either name matches the
     * same field.
     */
    public static final ExtensionInfo checkpointExtension = extension;
    public int bitField0_;
    /**
     * Each of size_, timestamp_, size and timestamp starts at 0 and is set on its own; nothing
     * here copies one pair into the other.
     */
    public long size_;
    public long timestamp_;
    public long size;
    public long timestamp;

    static {
        registerDefaultInstance(DataFileCheckpoint.class, DEFAULT_INSTANCE);
    }

    private DataFileCheckpoint() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Lowered by one, so the value 7 that callers pass for a parser reaches case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataFileCheckpoint();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataFileCheckpoint.class) {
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
