/*
 * Wraps one repeated items field whose schema table references RestrictionProto.class. It is
 * served through the usual a(id, arg) dispatch, with a MessageBuilder builder and a lazily made
 * shared parser. getProfiles exposes items as a typed list.
 */
package unnamed;

public final class WrapperProto extends ProtoMessage implements lpm {
    public low items;

    private static volatile lpr parser;

    public static final WrapperProto defaultInstance = new WrapperProto();

    private WrapperProto() {
        // Starting at the shared lpu.a object keeps items from being null on a new instance.
        this.items = lpu.a;
    }

    @Override
    public final Object a(int id, Object arg) {
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(WrapperProto.defaultInstance, "", new Object[]{"", RestrictionProto.class});
            }
            case 3: {
                return new WrapperProto();
            }
            case 4: {
                return new MessageBuilder(WrapperProto.defaultInstance);
            }
            case 5: {
                return WrapperProto.defaultInstance;
            }
            case 6: {
                if(WrapperProto.parser == null) {
                    synchronized(WrapperProto.class) {
                        if(WrapperProto.parser == null) {
                            WrapperProto.parser = new loh(WrapperProto.defaultInstance);
                        }
                    }
                }

                return WrapperProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        lol.D(WrapperProto.class, WrapperProto.defaultInstance);
    }

    /**
     * This is assigned after the static block, so it is null while lol.D runs and is the same
     * object as defaultInstance afterwards.
     */
    public static final WrapperProto DEFAULT_INSTANCE = defaultInstance;

    /** The items as the private network manager reads them: the stored managed profiles. */
    @SuppressWarnings("unchecked")
    public final java.util.List<RestrictionProto> getProfiles() {
        // The cast is not checked at runtime, and the field's own object is returned rather than a
        // copy.
        return items;
    }
}
