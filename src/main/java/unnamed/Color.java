/*
 * Holds four public floats in a ProtoMessage whose one shared default instance is built and
 * registered during class loading. Callers get everything else through dynamicMethod, picked by a
 * number: a flag byte, message info, a new instance, a jcr, the default instance, or a parser made
 * once on first request.
 */
package unnamed;

public final class Color extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public float red_;
    public float green_;
    public float blue_;
    public float alpha_;
    public static final Color defaultInstance = new Color();

    static {
        ProtoMessage.registerDefaultInstance(Color.class, defaultInstance);
    }


    private Color() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The case is i minus 1, so i of 7 reaches case 6. An i of 2, or any unlisted value, hits
        // throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Color();
            case 4:
                return new jcr(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser PARSER = Color.PARSER;
                if (PARSER == null) {
                    synchronized (Color.class) {
                        PARSER = Color.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            Color.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }
}
