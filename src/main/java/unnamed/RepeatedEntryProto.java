/*
 * Holds a repeated items field, an int and a bit field, and its schema table references
 * IntPairProto.class. makeImmutable replaces items with lol.w's result unless items.c() is already
 * true. Dispatch through a(id, arg) matches the other messages, with MessageBuilder as the
 * builder.
 */
package unnamed;

public final class RepeatedEntryProto extends ProtoMessage implements lpm {
    public low items;
    public int count;
    public int bits;

    private static volatile lpr parser;

    public static final RepeatedEntryProto defaultInstance = new RepeatedEntryProto();

    private RepeatedEntryProto() {
        // New instances start from the shared lpu.a object rather than each allocating its own
        // list.
        this.items = lpu.a;
    }

    @Override
    public final Object a(int id, Object arg) {
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(RepeatedEntryProto.defaultInstance, "", new Object[]{"", "", IntPairProto.class, ""});
            }
            case 3: {
                return new RepeatedEntryProto();
            }
            case 4: {
                return new MessageBuilder(RepeatedEntryProto.defaultInstance);
            }
            case 5: {
                return RepeatedEntryProto.defaultInstance;
            }
            case 6: {
                if(RepeatedEntryProto.parser == null) {
                    synchronized(RepeatedEntryProto.class) {
                        if(RepeatedEntryProto.parser == null) {
                            RepeatedEntryProto.parser = new loh(RepeatedEntryProto.defaultInstance);
                        }
                    }
                }

                return RepeatedEntryProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void makeImmutable() {
        low items = this.items;
        // When c() returns true the list is left in place, so the call changes nothing.
        if(!items.c()) {
            this.items = lol.w(items);
        }
    }

    static {
        lol.D(RepeatedEntryProto.class, RepeatedEntryProto.defaultInstance);
    }
}
