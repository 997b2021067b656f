/*
 * Describes a message type to the lite message runtime. Its one shared default instance is
 * registered when the class loads. dispatch answers the runtime's numbered requests: an
 * initialization flag, schema info, a fresh instance, a builder, the default instance, or a lazily
 * created parser.
 */
package unnamed;

public final class LiteDefaultInstance extends MessageLite implements MessageOrBuilder
{
    public static final LiteDefaultInstance defaultInstance = new LiteDefaultInstance(0);
    static
    {
        // Registration runs in the static initializer, after defaultInstance is assigned, so the
        // runtime can find the default before any dispatch call.
        registerDefaultInstance(LiteDefaultInstance.class, defaultInstance);
    }

    /**
     * volatile lets the double-checked lock in dispatch publish a fully built parser to other
     * threads.
     */
    private static volatile MessageParser parser;

    private LiteDefaultInstance() { }

    public LiteDefaultInstance(int i) { }

    @Override
    public final Object dispatch(int method, Object value)
    {
        // Request codes are shifted down by one. For example, code 1 lands on case 0 and returns
        // 1, and code 7 lands on case 6. Code 2 and any code outside the listed cases fall through
        // to throw null, which raises NullPointerException.
        switch(method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "\0\0", null);
            case 3:
                return new LiteDefaultInstance(0);
            case 4:
                return new LiteBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The field is read once into a local, so the common path after initialization
                // takes no lock.
                MessageParser localParser = LiteDefaultInstance.parser;
                if(localParser == null)
                {
                    synchronized(LiteDefaultInstance.class)
                    {
                        // Re-read under the class lock, so two racing threads cannot both create
                        // and store a parser.
                        localParser = LiteDefaultInstance.parser;
                        if(localParser == null)
                        {
                            localParser = new LazyParser(defaultInstance);
                            LiteDefaultInstance.parser = localParser;
                        }
                    }
                }

                return localParser;
        }
        throw null;
    }
}
