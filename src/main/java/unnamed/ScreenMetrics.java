/*
 * Defines a message class with three int fields and a boolean. It extends lol rather than
 * ProtoMessage and builds with log rather than MessageBuilder; otherwise its ordinal dispatch
 * matches the other message classes here.
 */
package unnamed;

public final class ScreenMetrics extends lol implements lpm
{
    public static final ScreenMetrics DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public boolean c;
    public int d;
    public int e;
    
    static {
        D(ScreenMetrics.class, DEFAULT_INSTANCE = new ScreenMetrics(0));
    }
    
    private ScreenMetrics() {
    }

    public ScreenMetrics(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // VALIDATOR_9 checks through ProtoEnums.isValidMode, a case that kind 9 shares
                // with kind 7; VALIDATOR_8 checks through isValidSource.
                return new lpv(ScreenMetrics.DEFAULT_INSTANCE, "", new Object[] { "", "", "", EnumValueValidator.VALIDATOR_9, "", EnumValueValidator.VALIDATOR_8 });
            }
            case 3: {
                return new ScreenMetrics(0);
            }
            case 4: {
                return new log(ScreenMetrics.DEFAULT_INSTANCE);
            }
            case 5: {
                return ScreenMetrics.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                // Double-checked creation: the lock is taken only while PARSER is still null, and
                // the second read stops a concurrent caller from replacing a parser that is
                // already stored.
                if ((parser = ScreenMetrics.PARSER) == null) {
                    synchronized (ScreenMetrics.class) {
                        if ((parser = ScreenMetrics.PARSER) == null) {
                            parser = (ScreenMetrics.PARSER = new loh(ScreenMetrics.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
