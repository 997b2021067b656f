/*
 * Defines a message type with no fields, using the same numbered dispatch scheme and lazily built
 * parser as the label message. The static initializer builds the one default instance and
 * registers it with ProtoMessage on class load. This happens before any dispatch can hand the
 * instance out or wrap it in a builder or parser.
 */
package unnamed;

public final class CbrsEmptyMessage extends ProtoMessage implements ProtoMessageType
{
    public static final CbrsEmptyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    private CbrsEmptyMessage()
    {
    }

    static
    {
        CbrsEmptyMessage commonEvent = new CbrsEmptyMessage();
        DEFAULT_INSTANCE = commonEvent;
        ProtoMessage.registerDefaultInstance(CbrsEmptyMessage.class, commonEvent);
    }

    @Override
    public final Object dispatch(int method, Object obj)
    {
        // 1 yields the byte 1, 3 message info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. 2 or any other number reaches the throw.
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
                            ProtoParser protoParser = CbrsEmptyMessage.parser;
                            if (protoParser == null)
                            {
                                // The lock and re-read keep concurrent first calls from creating
                                // more than one parser; later calls take the unlocked fast path.
                                synchronized (CbrsEmptyMessage.class)
                                {
                                    protoParser = CbrsEmptyMessage.parser;
                                    if (protoParser == null)
                                    {
                                        protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        parser = protoParser;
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
                    return new CbrsEmptyMessage();
                }
            } else
            {
                // Passes null where the label message passes an object array; this message has no
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            }
        } else
        {
            return (byte) 1;
        }
    }
}
