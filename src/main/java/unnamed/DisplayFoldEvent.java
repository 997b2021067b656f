/*
 * Defines a message type with two int fields and a jfa field, registered through jcw.A with its
 * default instance when the class loads. Its a method serves requests by code: n = 3 yields a jen
 * built from the default instance and a four-entry table holding an enum validator, n = 4 a new
 * instance, n = 6 the default instance and n = 7 the shared parser.
 */
package unnamed;

public final class DisplayFoldEvent extends jcw implements jed
{
    public static final DisplayFoldEvent defaultInstance;
    public int mode;
    public int code;
    public jfa details;
    
    /**
     * Declared volatile so the double-checked creation in case 6 publishes a fully built jcs to
     * other threads.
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
                final Object[] objects = { "", "", EnumValidator.END_BUTTON_TYPE_VALIDATOR, "" };
                return new jen(DisplayFoldEvent.defaultInstance, "", objects);
            }
            case 3: {
                return new DisplayFoldEvent();
            }
            case 4: {
                return new jcr(DisplayFoldEvent.defaultInstance);
            }
            case 5: {
                return DisplayFoldEvent.defaultInstance;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                jej parser = DisplayFoldEvent.parser;
                if (parser == null) {
                    synchronized (DisplayFoldEvent.class) {
                        parser = DisplayFoldEvent.parser;
                        if (parser == null) {
                            parser = new jcs(DisplayFoldEvent.defaultInstance);
                            DisplayFoldEvent.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    private DisplayFoldEvent() {
    }
    
    static {
        jcw.A(DisplayFoldEvent.class, defaultInstance = new DisplayFoldEvent());
    }
}
