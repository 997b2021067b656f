/*
 * Holds two int fields in a message type whose single default instance is built and passed to
 * jcw.A once, when the class loads. The a method maps an integer code to one of several results,
 * from a fresh instance to a parser created once and shared by all callers.
 */
package unnamed;

public final class CompassState extends jcw implements jed
{
    public static final CompassState defaultInstance;
    
    public int heading;
    public int accuracy;
    
    private volatile static jej parser;
    
    @Override
    public final Object a(final int n, final Object o) {
        // Codes are shifted down by one, so n = 1 reaches case 0. Both n = 2 and any unlisted code
        // hit throw null, which raises NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "", EnumValidator.COMPRESSOR_VALIDATOR };
                return new jen(CompassState.defaultInstance, "", objects);
            }
            case 3: {
                return new CompassState();
            }
            case 4: {
                return new jcr(CompassState.defaultInstance);
            }
            case 5: {
                return CompassState.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = CompassState.parser;
                if (parser == null) {
                    synchronized (CompassState.class) {
                        // Re-read under the lock so that a parser made by another thread in the
                        // meantime is reused rather than replaced.
                        parser = CompassState.parser;
                        if (parser == null) {
                            parser = new jcs(CompassState.defaultInstance);
                            CompassState.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private CompassState() {
    }
    
    static {
        jcw.A(CompassState.class, defaultInstance = new CompassState());
    }
}
