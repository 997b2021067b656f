/*
 * Declares a message holding one list and two maps, served through dynamicMethod like its
 * siblings. Its table references the RecordTypeExtension and SettingsTypeExtension schemas and
 * SessionMessage. Reading those schemas initializes their classes, which read SessionMessage's and
 * FlagMessage's default instances. getPrimaryBounds is the only accessor and hands out tagMap_ for
 * writing.
 */
package unnamed;

public final class ItemListMessage2 extends ProtoMessage implements ProtoMessageType {
    public static final ItemListMessage2 defaultInstance;
    private static volatile ProtoParser parserCache;

    public ProtoList recordList_;
    public ProtoMap tagMap_;
    public ProtoMap metaMap_;

    /**
     * All three collections start as the shared EMPTY constants instead of null, so a new message
     * never holds a null collection.
     */
    private ItemListMessage2() {
        this.tagMap_ = ProtoMap.EMPTY;
        this.metaMap_ = ProtoMap.EMPTY;
        this.recordList_ = EmptyProtoList.EMPTY;
    }

    static {
        ItemListMessage2 instance = new ItemListMessage2();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.ItemListMessage2.class, instance);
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
                Object[] objects = new Object[]{"", RecordTypeExtension.recordTypeExtension, "", SettingsTypeExtension.settingsTypeExtension, "", SessionMessage.class};
                ItemListMessage2 instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ItemListMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = ItemListMessage2.class;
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

    // Returns the first map, replacing it with a mutable copy first if needed.
    public final ProtoMap getPrimaryBounds() {
        ProtoMap map = this.tagMap_;
        // The copy is stored back into tagMap_ before returning, so the caller and this message
        // share one object. Later calls skip the copy whenever that object reports isMutable.
        if (!map.isMutable) {
            this.tagMap_ = map.mutableCopy();
        }
        return this.tagMap_;
    }
}
