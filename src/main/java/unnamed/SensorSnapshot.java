/*
 * Stores a single payload as a plain Object alongside an int payloadCase, and its jen table lists
 * the classes Coordinates, Distance, CompassState and Duration2. As in the other message types
 * here, a static block builds the default instance and registers it with jcw.A, and a dispatches
 * on n minus one.
 */
package unnamed;

public final class SensorSnapshot extends jcw implements jed
{
    public static final SensorSnapshot defaultInstance;
    public int payloadCase;
    public Object payload;
    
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
                final Object[] objects = { "", "", Coordinates.class, Distance.class, CompassState.class, Duration2.class };
                return new jen(SensorSnapshot.defaultInstance, "", objects);
            }
            case 3: {
                return new SensorSnapshot();
            }
            case 4: {
                return new jcr(SensorSnapshot.defaultInstance);
            }
            case 5: {
                return SensorSnapshot.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = SensorSnapshot.parser;
                if (parser == null) {
                    synchronized (SensorSnapshot.class) {
                        // Checked again inside the lock in case another thread created the parser
                        // first.
                        parser = SensorSnapshot.parser;
                        if (parser == null) {
                            parser = new jcs(SensorSnapshot.defaultInstance);
                            SensorSnapshot.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private SensorSnapshot() {
        // A new instance, including the default one, starts with payloadCase 0 and payload left
        // null.
        this.payloadCase = 0;
    }
    
    static {
        jcw.A(SensorSnapshot.class, defaultInstance = new SensorSnapshot());
    }
}
