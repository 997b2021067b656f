/*
 * Defines a message type with two int fields and a jfa field, and builds its default instance in a
 * static block that registers it through jcw.A. The a method returns, by code, a fresh instance, a
 * jcr, the default instance, a parser created at most once, or a jen from a four-entry table that
 * includes an enum validator.
 */
package unnamed;

public final class MotionSample extends jcw implements jed
{
    public static final MotionSample defaultInstance;
    
    public int level;
    public int duration;
    public jfa details;
    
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
                final Object[] objects = { "", "", EnumValidator.COMPRESSION_LEVEL_VALIDATOR, "" };
                return new jen(MotionSample.defaultInstance, "", objects);
            }
            case 3: {
                return new MotionSample();
            }
            case 4: {
                return new jcr(MotionSample.defaultInstance);
            }
            case 5: {
                return MotionSample.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = MotionSample.parser;
                if (parser == null) {
                    synchronized (MotionSample.class) {
                        parser = MotionSample.parser;
                        if (parser == null) {
                            parser = new jcs(MotionSample.defaultInstance);
                            MotionSample.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    /**
     * Private, so outside code gets instances only through a with n = 4 or through the default
     * instance.
     */
    private MotionSample() {
    }
    
    static {
        jcw.A(MotionSample.class, defaultInstance = new MotionSample());
    }
}
