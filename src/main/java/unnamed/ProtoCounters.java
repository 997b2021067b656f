/*
 * Message holding three int counters on top of ProtoMessage, with one default instance created and
 * registered through lol.D when the class loads. a(int, Object) switches on methodToInvoke minus
 * one. The builder case returns a ProtoBuilder over the default instance, new instances come from
 * the int constructor, and case 6 returns a parser that is created once and shared.
 */
package unnamed;

public final class ProtoCounters extends ProtoMessage implements lpm {
    public static final ProtoCounters DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    static {
        ProtoCounters defaultInstance = new ProtoCounters(0);
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(ProtoCounters.class, defaultInstance);
    }

    private ProtoCounters() {
    }

    /**
     * The int is ignored; this public constructor lets other code create empty instances, since
     * the no-argument one is private.
     */
    public ProtoCounters(int unused) {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoCounters(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the second check under the class lock keep concurrent
                // first calls from creating two parsers.
                lpr localParser = PARSER;
                if (localParser == null) {
                    synchronized (ProtoCounters.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new loh(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
