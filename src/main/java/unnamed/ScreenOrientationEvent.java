/*
 * Defines a message type with two int fields and a jfa field, whose default instance is created
 * and passed to jcw.A when the class initializes. Its a method answers integer codes from 1 to 7
 * except 2, returning a one-byte flag, a jen, a new instance, a jcr, the default instance or a
 * shared parser.
 */
package unnamed;

public final class ScreenOrientationEvent extends jcw implements jed
{
    public static final ScreenOrientationEvent defaultInstance;
    public int mode;
    public int code;
    public jfa details;
    
    /**
     * Volatile so the lazy creation in case 6 publishes a fully built parser; the local copy there
     * keeps the fast path to a single volatile read.
     */
    private volatile static jej parser;
    
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "", EnumValidator.FOLD_STATE_VALIDATOR, "" };
                return new jen(ScreenOrientationEvent.defaultInstance, "", objects);
            }
            case 3: {
                return new ScreenOrientationEvent();
            }
            case 4: {
                return new jcr(ScreenOrientationEvent.defaultInstance);
            }
            case 5: {
                return ScreenOrientationEvent.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = ScreenOrientationEvent.parser;
                if (parser == null) {
                    synchronized (ScreenOrientationEvent.class) {
                        parser = ScreenOrientationEvent.parser;
                        if (parser == null) {
                            parser = new jcs(ScreenOrientationEvent.defaultInstance);
                            ScreenOrientationEvent.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private ScreenOrientationEvent() {
    }
    
    static {
        jcw.A(ScreenOrientationEvent.class, defaultInstance = new ScreenOrientationEvent());
    }
}
