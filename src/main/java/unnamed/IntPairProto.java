/*
 * Holds one int and a bit field and dispatches through a(id, arg) like the other messages. It has
 * no builder class of its own, so case 4 returns a generic log builder. The default instance comes
 * from the marker constructor and is registered in the static block.
 */
package unnamed;

public final class IntPairProto extends lol implements lpm {
    public int count;
    public int bits;

    private static volatile lpr parser;

    public static final IntPairProto defaultInstance = new IntPairProto(0);

    private IntPairProto() {
    }

    @Override
    public final Object a(int id, Object arg) {
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // This table holds two entries, fewer than the four-entry tables of the
                // three-field messages.
                return new lpv(IntPairProto.defaultInstance, "", new Object[]{"", ""});
            }
            case 3: {
                return new IntPairProto(0);
            }
            case 4: {
                return new log(IntPairProto.defaultInstance);
            }
            case 5: {
                return IntPairProto.defaultInstance;
            }
            case 6: {
                if(IntPairProto.parser == null) {
                    // A class-level lock with a second null check means only one parser is ever
                    // stored.
                    synchronized(IntPairProto.class) {
                        if(IntPairProto.parser == null) {
                            IntPairProto.parser = new loh(IntPairProto.defaultInstance);
                        }
                    }
                }

                return IntPairProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    public IntPairProto(int marker) {
    }

    static {
        lol.D(IntPairProto.class, IntPairProto.defaultInstance);
    }
}
