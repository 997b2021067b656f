/*
 * Defines a message type with two int fields, a jfa field and a jdx field, whose default instance
 * is registered with jcw.A at class load. Its a method returns, by code, a new instance, the
 * default instance, a jcr, a shared parser, or a jen whose six-entry table includes an enum
 * validator and the iqa held by SignalSampleExtension.
 */
package unnamed;

public final class FullscreenEvent extends jcw implements jed
{
    public static final FullscreenEvent defaultInstance;
    public int mode;
    public int code;
    public jfa details;
    public jdx data;
    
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
                final Object[] objects = { "", "", EnumValidator.COMPASS_ACCURACY_VALIDATOR, "", "", SignalSampleExtension.extension };
                return new jen(FullscreenEvent.defaultInstance, "", objects);
            }
            case 3: {
                return new FullscreenEvent();
            }
            case 4: {
                return new jcr(FullscreenEvent.defaultInstance);
            }
            case 5: {
                return FullscreenEvent.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = FullscreenEvent.parser;
                if (parser == null) {
                    synchronized (FullscreenEvent.class) {
                        // Checked again under the lock; without this second check two threads
                        // could each create a jcs.
                        parser = FullscreenEvent.parser;
                        if (parser == null) {
                            parser = new jcs(FullscreenEvent.defaultInstance);
                            FullscreenEvent.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private FullscreenEvent() {
        // Starts data at jdx.a rather than null, so each new instance, the default one included,
        // begins with that value.
        this.data = jdx.a;
    }
    
    static {
        jcw.A(FullscreenEvent.class, defaultInstance = new FullscreenEvent());
    }
}
