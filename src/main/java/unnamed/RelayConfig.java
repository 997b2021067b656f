/*
 * Defines a small generated-style message with a transport type, a priority, a millisecond
 * timestamp and the bitField0_ word. Like PerfStats, it exposes its behaviour through a(op, arg1),
 * and a static block creates DEFAULT_INSTANCE through the int constructor and registers it with
 * lol.D.
 */
package unnamed;

public final class RelayConfig extends ProtoMessage
        implements lpm {
    public int bitField0_;
    private RelayConfig() {
    }

    public static final RelayConfig DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int transportType;
    public int priority;
    public long timestampMillis;

    @Override
    public final Object a(int op, Object arg1) {
        // Same dispatch as PerfStats: op 1 returns 1, op 3 the descriptor, op 4 a new instance, op
        // 5 a builder, op 6 the default and op 7 the lazily built parser; other values throw
        // NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs =
                        {
                                "",
                                "",
                                CounterKind.DEFAULT,
                                ""
                        };
                String info = "";
                lpv info2 = new lpv(DEFAULT_INSTANCE, info, objs);
                return info2;
            case 3:
                return new RelayConfig(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (RelayConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            loh lp = new loh(DEFAULT_INSTANCE);
                            parser = lp;
                            PARSER = lp;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RelayConfig(0);
        lol.D(RelayConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored; every field keeps its Java default of zero.
     */
    public RelayConfig(int unused) {
        // empty constructor
    }
}
