/*
 * Stand-in for the element data message of Geller (Google's internal sync library), which no
 * registry serves: what an encrypted element decrypts to (SwitchCallback kind 7 parses it from the
 * plaintext and sets it on the element). The first commit reads none of its fields, so its layout
 * is empty and parsing keeps none.
 */
package unnamed;

public final class GellerElementData extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final GellerElementData a;

    static {
        GellerElementData defaultInstance = new GellerElementData();
        a = defaultInstance;
        lol.D(GellerElementData.class, defaultInstance);
    }

    private GellerElementData() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(a, "", null);
            case 3:
                return new GellerElementData();
            case 4:
                return new log(a);
            case 5:
                return a;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (GellerElementData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(a);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
