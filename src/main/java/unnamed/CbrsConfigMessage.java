/*
 * Defines a message type with one string field, label, that is driven through a single numbered
 * dispatch method. A static initializer creates the shared default instance and registers it with
 * ProtoMessage when the class loads. Every dispatch branch that returns or wraps DEFAULT_INSTANCE
 * therefore sees it already set. The parser is created on first request and reused afterwards.
 */
package unnamed;

public final class CbrsConfigMessage extends ProtoMessage implements ProtoMessageType
{
    public String label;
    public static final CbrsConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    private CbrsConfigMessage()
    {
        // A new instance starts with an empty label rather than null.
        label = "";
    }

    static
    {
        CbrsConfigMessage commonEvent = new CbrsConfigMessage();
        DEFAULT_INSTANCE = commonEvent;
        ProtoMessage.registerDefaultInstance(CbrsConfigMessage.class, commonEvent);
    }

    @Override
    public final Object dispatch(int method, Object param)
    {
        // Operation numbers are shifted down by one. 1 returns the byte 1, 3 the message info, 4 a
        // new instance, 5 a builder over the default instance, 6 the default instance and 7 the
        // parser. 2 and any other number reach the throw.
        int n = method - 1;
        if (n != 0)
        {
            if (n != 2)
            {
                if (n != 3)
                {
                    if (n != 4)
                    {
                        if (n != 5)
                        {
                            if (n != 6)
                            {
                                throw null;
                            }
                            var protoParser = CbrsConfigMessage.parser;
                            if (protoParser == null)
                            {
                                // Double-checked locking on the volatile field: the second read
                                // inside the lock stops two racing first calls from each
                                // publishing their own parser.
                                synchronized (CbrsConfigMessage.class)
                                {
                                    protoParser = CbrsConfigMessage.parser;
                                    if (protoParser == null)
                                    {
                                        protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        CbrsConfigMessage.parser = protoParser;
                                    }
                                }
                            }
                            return protoParser;
                        } else
                        {
                            return DEFAULT_INSTANCE;
                        }
                    } else
                    {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else
                {
                    return new CbrsConfigMessage();
                }
            } else
            {
                Object[] protoParserArr = {""};
                CbrsConfigMessage commonEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(commonEvent, "", protoParserArr);
            }
        } else
        {
            return (byte) 1;
        }
    }
}
