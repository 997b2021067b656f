/*
 * Holds a sequence int, a long millisecond timestamp and a private flags int. It lets the base
 * class fetch its three-entry field table, fresh instances and parser through a().
 */
package unnamed;

public final class InsightSequence extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final InsightSequence DEFAULT_INSTANCE = new InsightSequence(0);
    /**
     * A long is used because an int tops out at 2,147,483,647, which as milliseconds is under 25
     * days.
     */
    public long timestampMillis;
    private int flags;
    public int sequence;

    static {
        lol.D(InsightSequence.class, DEFAULT_INSTANCE);
    }

    private InsightSequence() {
    }

    // Answers the base class's per-operation requests for this message.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                lpv rawMessageInfo = new lpv(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new InsightSequence(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checking the volatile PARSER again inside the lock stops racing first callers
                // from storing two loh instances.
                lpr messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (InsightSequence.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            InsightSequence insightSequence = DEFAULT_INSTANCE;
                            messageParser = new loh(insightSequence);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Request 2, or any number past 7, throws a NullPointerException.
                throw null;
        }
    }

    /**
     * The argument is unused; this only offers a public way to create an empty instance.
     */
    public InsightSequence(int i) {
    }
}
