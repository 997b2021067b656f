/*
 * Holds a name string, two booleans, a repeated items field and a bit field, and its schema table
 * references ConfigProto.class. Case 4 returns a plain log builder rather than a MessageBuilder.
 */
package unnamed;

public final class RestrictionProto extends lol implements lpm {
    public boolean flag;
    public String name;
    public low items;
    public boolean enabled;
    public int bits;

    private static volatile lpr parser;

    public static final RestrictionProto defaultInstance = new RestrictionProto();

    private RestrictionProto() {
        // name starts empty and items starts at the shared lpu.a, so neither is null on a new
        // instance.
        this.name = "";
        this.items = lpu.a;
    }

    @Override
    public final Object a(int id, Object arg) {
        // a(5, x) is case 4 and yields a log builder around the default instance; a(6, x) returns
        // the default instance itself.
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(RestrictionProto.defaultInstance, "", new Object[]{"", "", "", ConfigProto.class, "", ""});
            }
            case 3: {
                return new RestrictionProto();
            }
            case 4: {
                return new log(RestrictionProto.defaultInstance);
            }
            case 5: {
                return RestrictionProto.defaultInstance;
            }
            case 6: {
                if(RestrictionProto.parser == null) {
                    synchronized(RestrictionProto.class) {
                        if(RestrictionProto.parser == null) {
                            RestrictionProto.parser = new loh(RestrictionProto.defaultInstance);
                        }
                    }
                }

                return RestrictionProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        lol.D(RestrictionProto.class, RestrictionProto.defaultInstance);
    }
}
