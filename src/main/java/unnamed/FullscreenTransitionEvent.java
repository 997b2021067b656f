/*
 * Mirrors the layout of FullscreenEvent, with two int fields, a jfa field and a jdx field, but its
 * jen table names a different enum validator and the iqa from FullscreenSampleExtension. The
 * default instance is created and registered with jcw.A during class initialization, before any a
 * call can return it.
 */
package unnamed;

public final class FullscreenTransitionEvent extends jcw implements jed
{
    public static final FullscreenTransitionEvent defaultInstance;
    public int mode;
    public int code;
    public jfa details;
    public jdx data;
    
    private volatile static jej parser;
    
    @Override
    public final Object a(final int n, final Object o) {
        // Subtracting one maps n = 1 to case 0, which returns byte 1; n = 2 has no case and throws
        // NullPointerException through throw null.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "", EnumValidator.SIGNAL_STRENGTH_VALIDATOR, "", "", FullscreenSampleExtension.extension };
                return new jen(FullscreenTransitionEvent.defaultInstance, "", objects);
            }
            case 3: {
                return new FullscreenTransitionEvent();
            }
            case 4: {
                return new jcr(FullscreenTransitionEvent.defaultInstance);
            }
            case 5: {
                return FullscreenTransitionEvent.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = FullscreenTransitionEvent.parser;
                if (parser == null) {
                    synchronized (FullscreenTransitionEvent.class) {
                        parser = FullscreenTransitionEvent.parser;
                        if (parser == null) {
                            parser = new jcs(FullscreenTransitionEvent.defaultInstance);
                            FullscreenTransitionEvent.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private FullscreenTransitionEvent() {
        // The default instance also gets jdx.a here, since it is built through this same
        // constructor.
        this.data = jdx.a;
    }
    
    static {
        jcw.A(FullscreenTransitionEvent.class, defaultInstance = new FullscreenTransitionEvent());
    }
}
