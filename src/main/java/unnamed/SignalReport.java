/*
 * Defines a message class holding a bit field, a nested ColorInfo, two long fields and several int
 * fields. It has a default instance created when the class loads and the same ordinal dispatch as
 * the other messages here.
 */
package unnamed;

public final class SignalReport extends ProtoMessage implements lpm
{
    public int bits;
    public static final SignalReport DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public ColorInfo c;
    public long d;
    public int e;
    public int f;
    public long g;
    public int h;
    public int i;
    public int j;
     
    static {
        D(SignalReport.class, DEFAULT_INSTANCE = new SignalReport(0));
    }
    
    private SignalReport() {
    }

    public SignalReport(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The only enum check in this table, VALIDATOR_0, accepts n when
                // ProtoEnums.resolveEnumNumber(n) returns a nonzero result.
                return new lpv(SignalReport.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", EnumValueValidator.VALIDATOR_0, "", "", "", "" });
            }
            case 3: {
                return new SignalReport(0);
            }
            case 4: {
                return new MessageBuilder(SignalReport.DEFAULT_INSTANCE);
            }
            case 5: {
                return SignalReport.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                // The lock is taken only while PARSER is still null, and the second read inside it
                // ensures that concurrent first callers share a single parser.
                if ((parser = SignalReport.PARSER) == null) {
                    synchronized (SignalReport.class) {
                        if ((parser = SignalReport.PARSER) == null) {
                            parser = (SignalReport.PARSER = new loh(SignalReport.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ordinal 2 and any number outside 1 to 7 end here, and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }
}
