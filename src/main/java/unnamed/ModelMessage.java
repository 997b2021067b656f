/*
 * Declares a message with a list, a map, a ProtoTimestamp, a SyncState, a boolean and an int,
 * served through dynamicMethod. Its table references RangeMessage and FlagTypeExtension's schema,
 * which in turn points at ProtoTimestamp's default instance. makeValuesImmutable is the only
 * helper; it swaps values_ for a copy when the list reports it cannot be modified, and it leaves
 * the map alone.
 */
package unnamed;

public final class ModelMessage extends ProtoMessage implements ProtoMessageType {
    public static final ModelMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    public ProtoList values_;
    public ProtoTimestamp mode_;
    public boolean enabled_;
    public ProtoMap scores_;
    public int flags_;
    public SyncState target_;

    /**
     * scores_ and values_ start as shared EMPTY constants, while mode_ and target_ stay null until
     * something sets them.
     */
    private ModelMessage() {
        this.scores_ = ProtoMap.EMPTY;
        this.values_ = EmptyProtoList.EMPTY;
    }

    static {
        ModelMessage instance = new ModelMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.ModelMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", RangeMessage.class, "", "", "", FlagTypeExtension.flagTypeExtension};
                ModelMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ModelMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = ModelMessage.class;
                    synchronized(lock) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
        }
    }

    // Replaces the values list with a modifiable copy when it is not modifiable.
    public final void makeValuesImmutable() {
        ProtoList values = this.values_;
        // Callers must read values_ again after this call, because when a copy replaces the field,
        // earlier references still point to the old list.
        if (!values.isModifiable()) {
            this.values_ = ProtoMessage.mutableCopy(values);
        }
    }
}
