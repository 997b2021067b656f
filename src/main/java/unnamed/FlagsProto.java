/*
 * Holds three booleans and a bit field, using the same a(id, arg) dispatch as the other messages:
 * byte 1, a schema table, new instances, a MessageBuilder, the default instance or a lazily made
 * shared loh parser.
 */
package unnamed;

public final class FlagsProto extends ProtoMessage implements lpm {
    public boolean locked;
    public boolean visible;
    public int bits;
    public boolean enabled;

    private static volatile lpr parser;

    public static final FlagsProto defaultInstance = new FlagsProto(0);

    private FlagsProto() {
    }

    @Override
    public final Object a(int id, Object arg) {
        // a(6, x) maps to case 5 and returns the shared default instance.
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(FlagsProto.defaultInstance, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new FlagsProto(0);
            }
            case 4: {
                return new MessageBuilder(FlagsProto.defaultInstance);
            }
            case 5: {
                return FlagsProto.defaultInstance;
            }
            case 6: {
                if(FlagsProto.parser == null) {
                    synchronized(FlagsProto.class) {
                        if(FlagsProto.parser == null) {
                            FlagsProto.parser = new loh(FlagsProto.defaultInstance);
                        }
                    }
                }

                return FlagsProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The int argument is ignored; defaultInstance and case 3 both use this constructor, not the
     * private one.
     */
    public FlagsProto(int marker) {
    }

    static {
        lol.D(FlagsProto.class, FlagsProto.defaultInstance);
    }

    /**
     * This is assigned after the static block, so it is null while lol.D runs and afterwards is
     * the same object as defaultInstance.
     */
    public static final FlagsProto DEFAULT_INSTANCE = defaultInstance;
}
