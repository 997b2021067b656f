/*
 * Declares a message that holds a states list, registers its default instance with lol when the
 * class loads, and answers the runtime's indexed requests through a, creating the parser only on
 * first need.
 */
package unnamed;

/**
 * The Geller batch sync response as the result writer's download commit step reads it: states,
 * each corpus's entry (CorpusSyncEntry) of the batch.
 */
public final class BatchSyncResponse extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final BatchSyncResponse DEFAULT_INSTANCE;
    public StateList states;

    static {
        BatchSyncResponse defaultInstance = new BatchSyncResponse();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(BatchSyncResponse.class, defaultInstance);
    }

    private BatchSyncResponse() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int method, Object arg) {
        // The index is one-based: 1 gives the initialized flag, 3 message info, 4 a new instance,
        // 5 a builder, 6 the default, 7 the parser; 2 or anything else throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BatchSyncResponse();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock keeps racing callers to one parser.
                    synchronized (BatchSyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
