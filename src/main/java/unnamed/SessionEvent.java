/*
 * Defines a message class with many scalar fields, two nested ColorInfo fields, a SignalReport
 * field, a ThresholdReport field, a list field, and presence bit fields. A shared default instance
 * is made when the class loads and is exposed under two names. The dispatch method maps an ordinal
 * to a field table, a new instance, a builder, that default instance, or a parser created on first
 * request.
 */
package unnamed;

public final class SessionEvent extends ProtoMessage implements lpm
{
    public int presence0;
    public int eventId;
    public int presence1;
    public static final SessionEvent DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public int sessionType;
    public int startCode;
    public int endCode;
    public ColorInfo foregroundColor;
    public int backgroundCode;
    public ColorInfo backgroundColor;
    public int i;
    public boolean isActive;
    public int priority;
    public long l;
    public int m;
    public int width;
    public int height;
    public int depth;
    public SignalReport report;
    public ThresholdReport details;
    public int tag;
    public int version;
    public ProtoList extras = lpu.a;
    
    static {
        // The only constructor is private, so instances come only from this class: here and
        // through ordinal 4.
        D(SessionEvent.class, DEFAULT_INSTANCE = new SessionEvent());
    }
    
    private SessionEvent() {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The field table names SignalReport.class and three enum checks: VALIDATOR_4
                // accepts 0 to 25, VALIDATOR_2 checks through isValidStatus, and VALIDATOR_1
                // accepts 0 to 11, 100 to 104 and 199.
                return new lpv(SessionEvent.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumValueValidator.VALIDATOR_4, "", "", "", "", EnumValueValidator.VALIDATOR_2, "", "", "", "", EnumValueValidator.VALIDATOR_1, "", "", "", "", "", "", SignalReport.class, "", "", "", "" });
            }
            case 3: {
                return new SessionEvent();
            }
            case 4: {
                return new MessageBuilder(SessionEvent.DEFAULT_INSTANCE);
            }
            case 5: {
                return SessionEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                if ((parser = SessionEvent.PARSER) == null) {
                    synchronized (SessionEvent.class) {
                        if ((parser = SessionEvent.PARSER) == null) {
                            parser = (SessionEvent.PARSER = new loh(SessionEvent.DEFAULT_INSTANCE));
                        }
                        // Returning inside the lock yields the same parser as the path below, and
                        // the lock is released on return.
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

    /**
     * Static initializers run in source order, so this field is assigned after the static block
     * above has set DEFAULT_INSTANCE, and it never holds null.
     */
    public static final SessionEvent defaultInstance = DEFAULT_INSTANCE;
}
