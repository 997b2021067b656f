/*
 * Declares a message type of thirteen int fields, all starting at 0 because none has an
 * initializer and the constructor is empty. New instances, builders, the default instance and the
 * shared parser all come from dynamicMethod.
 */
package unnamed;

public final class TcpStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TcpStat DEFAULT_INSTANCE = new TcpStat();
    public int bitField0;
    public int reportA;
    public int reportB;
    public int reportC;
    public int state;
    public int simMode;
    public int upload;
    public int reportH;
    public int reportI;
    public int reportJ;
    public int reportK;
    public int reportL;
    public int reportM;


    static {
        registerDefaultInstance(TcpStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Being private, this constructor lets new instances arise only inside this class: the default
     * instance and one for each code 4 call.
     */
    private TcpStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TcpStat();
            case 4:
                // Code 5 returns a fresh MessageBuilder on every call, seeded with the default
                // instance, not with any caller's message; arg is never read.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TcpStat.class) {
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
