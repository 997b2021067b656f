/*
 * Defines a message class with a bit field, seven int fields and one boolean, plus a shared
 * default instance made when the class loads. Its dispatch method maps an ordinal to an object: a
 * field table carrying three enum checks, a new instance, a builder, the default instance, or a
 * parser created on first request.
 */
package unnamed;

public final class PlaybackStats extends ProtoMessage implements lpm
{
    public int bitField0;
    public static final PlaybackStats DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;
    
    static {
        D(PlaybackStats.class, DEFAULT_INSTANCE = new PlaybackStats(0));
    }
    
    private PlaybackStats() {
    }

    public PlaybackStats(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The table carries three enum checks: VALIDATOR_7 checks through
                // ProtoEnums.isValidMode, VALIDATOR_6 through isValidType, and VALIDATOR_5 through
                // isValidStatus.
                return new lpv(PlaybackStats.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumValueValidator.VALIDATOR_7, "", EnumValueValidator.VALIDATOR_6, "", EnumValueValidator.VALIDATOR_5, "", "", "", "" });
            }
            case 3: {
                return new PlaybackStats(0);
            }
            case 4: {
                return new MessageBuilder(PlaybackStats.DEFAULT_INSTANCE);
            }
            case 5: {
                return PlaybackStats.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                // The volatile field is read first; the class lock and the second read are taken
                // only while no parser exists, so at most one parser is ever stored.
                if ((parser = PlaybackStats.PARSER) == null) {
                    synchronized (PlaybackStats.class) {
                        if ((parser = PlaybackStats.PARSER) == null) {
                            parser = (PlaybackStats.PARSER = new loh(PlaybackStats.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ordinals with no case end here, including 2, which maps to the missing case 1;
                // throw null raises a NullPointerException.
                throw null;
            }
        }
    }
}
