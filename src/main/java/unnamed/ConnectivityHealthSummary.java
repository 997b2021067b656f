/*
 * A message type holding five list fields that all start as the shared EmptyList2.EMPTY. One
 * default instance is made and registered when the class loads. dispatchMethod then answers
 * numbered requests with that instance, a fresh instance, a builder, a schema description or a
 * parser made on first use.
 */
package unnamed;

public final class ConnectivityHealthSummary extends MessageLite implements MessageOrBuilder {
    public static final ConnectivityHealthSummary DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoList firstList;
    public ProtoList secondList;
    public ProtoList thirdList;
    public ProtoList fourthList;
    public ProtoList fifthList;

    static {
    	ConnectivityHealthSummary instance = new ConnectivityHealthSummary();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(ConnectivityHealthSummary.class, instance);
    }

    private ConnectivityHealthSummary() {
        // All five fields point at one shared empty list object rather than at five separate ones.
        EmptyList2 emptyList = EmptyList2.EMPTY;
        ProtoList defaultList = emptyList;
        this.firstList = defaultList;
        this.secondList = defaultList;
        this.thirdList = defaultList;
        this.fourthList = defaultList;
        this.fifthList = defaultList;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1) {
        // Request codes are shifted down by one, so code 1 returns the byte 1 and codes 3 to 7
        // reach the branches below.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }

        Object rawInfo;
        if (i == 2) {
            Object[] objects = {"", "", "", "", ""};
            String info = "";
            rawInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            return rawInfo;
        }

        if (i == 3) {
            return new ConnectivityHealthSummary();
        }

        if (i == 4) {
            rawInfo = new MessageBuilder(DEFAULT_INSTANCE);
            return rawInfo;
        }

        if (i == 5) {
            return DEFAULT_INSTANCE;
        }

        if (i != 6) {
            throw null;
        }

        // This is double-checked locking. The volatile read skips the lock once a parser exists,
        // and the second read inside the lock makes racing threads share one LazyParser.
        MessageParser existingParser = parser;
        if (existingParser == null) {
            synchronized (ConnectivityHealthSummary.class) {
                existingParser = parser;
                if (existingParser == null) {
                    existingParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = existingParser;
                }
            }
        }
        return existingParser;
    }
}
