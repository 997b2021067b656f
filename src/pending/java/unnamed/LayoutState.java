package unnamed;

public final class LayoutState extends lol implements lpm
{
    public static final LayoutState DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public int c;
    public ScreenMetrics d;
    
    static {
        D(LayoutState.class, DEFAULT_INSTANCE = new LayoutState(0));
    }
    
    private LayoutState() {
    }

    public LayoutState(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(LayoutState.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumValueValidator.VALIDATOR_10, "" });
            }
            case 3: {
                return new LayoutState(0);
            }
            case 4: {
                return new log(LayoutState.DEFAULT_INSTANCE);
            }
            case 5: {
                return LayoutState.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                if ((parser = LayoutState.PARSER) == null) {
                    synchronized (LayoutState.class) {
                        if ((parser = LayoutState.PARSER) == null) {
                            parser = (LayoutState.PARSER = new loh(LayoutState.DEFAULT_INSTANCE));
                        }
                        return parser;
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
