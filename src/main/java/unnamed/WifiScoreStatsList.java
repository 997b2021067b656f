/*
 * Defines a message type whose single public field holds a list of items. Its default instance is
 * built and registered when the class loads. dispatchMethod answers the same numbered requests as
 * WifiScoreStats, and its message info refers to that class.
 */
package unnamed;

public final class WifiScoreStatsList extends ProtoMessage implements ProtoMessageType {
    /**
     * Every new instance starts with the shared EmptyProtoList.EMPTY rather than a list of its
     * own.
     */
    public ProtoList items = EmptyProtoList.EMPTY;

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // Requests 1 and 3 to 7 map to cases 0 and 2 to 6; request 2 and any other number throw a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", WifiScoreStats.class});
            case 3:
                return new WifiScoreStatsList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser defaultInstanceParser = PARSER;
                // Same double-checked locking as in WifiScoreStats: PARSER is re-read under the
                // lock so at most one parser is stored.
                if (defaultInstanceParser == null) {
                    synchronized (WifiScoreStatsList.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                throw null;
        }
    }

    private WifiScoreStatsList() {
    }

    static {
        // The default instance is created and registered once, during class initialization.
        WifiScoreStatsList wifiScoreStatsList = new WifiScoreStatsList();
        DEFAULT_INSTANCE = wifiScoreStatsList;
        ProtoMessage.registerDefaultInstance(WifiScoreStatsList.class, wifiScoreStatsList);
    }

    public static final WifiScoreStatsList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}
