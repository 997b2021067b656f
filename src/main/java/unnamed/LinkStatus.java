/*
 * Defines a message type with a bits int, four further ints and two booleans. It is served through
 * the code-driven a() method in the same way as the other message classes here: a fixed default
 * instance, fresh instances, builders, a schema object and a lazily created shared parser.
 */
package unnamed;

public final class LinkStatus extends ProtoMessage implements lpm {
    public int bits;
    private LinkStatus() {
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two of the eight schema entries, at indices 2 and 4, hold verifier objects drawn
                // from two different holder classes.
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = StateVerifiers.linkStatusVerifier;
                objArr[3] = "";
                objArr[4] = LinkVerifiers.linkStatusVerifier;
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LinkStatus(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the re-read inside it keeps two racing threads from each creating a loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (LinkStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            lpr parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public LinkStatus(int i) {
    }

    static {
        DEFAULT_INSTANCE = new LinkStatus(0);
        lol.D(LinkStatus.class, LinkStatus.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    public static final LinkStatus DEFAULT_INSTANCE;

    public int slotB;

    public int slotC;

    public int slotD;

    public boolean flagE;

    public boolean flagF;

    public int slotG;
}
