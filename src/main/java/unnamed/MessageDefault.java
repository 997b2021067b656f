/*
 * Provides a message type whose single default instance is registered with MessageLite when the
 * class loads. dispatch answers the runtime's numbered requests, including a lazily built parser
 * that all callers share.
 */
package unnamed;

public final class MessageDefault extends MessageLite implements MessageOrBuilder
  {
    private static volatile MessageParser PARSER;

  private MessageDefault()
    {
    }

  public MessageDefault(int unused)
    {
    }

  @Override
  public final Object dispatch(int operation, Object arg1)
    {
        // Operations count from 1, so operation 1 hits case 0 and operation 7 returns the parser.
        // Any other number reaches throw null, which fails with a NullPointerException.
        switch (operation - 1) {
          case 0: return (byte) 1;
          case 1: throw null;
          case 2:
            Object[] objectInfo =
                {
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                };

            MessageDefault instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objectInfo);
          case 3: return new MessageDefault(0);
          case 4: return new RecordBuilder(DEFAULT_INSTANCE);
          case 5: return DEFAULT_INSTANCE;
          case 6:
            // The unlocked read of the volatile field is checked again under the class lock, so
            // two threads that both saw null still build only one parser.
            MessageParser parser = MessageDefault.PARSER;
            if (parser == null) {
              Class<MessageDefault> clazz = MessageDefault.class;
              synchronized (clazz) {
                  parser = MessageDefault.PARSER;
                if (parser == null) {
                  parser = new LazyParser(MessageDefault.DEFAULT_INSTANCE);
                  MessageDefault.PARSER = parser;
                  }
                }
              }
            return parser;
          default: throw null;
        }
    }

    /**
     * It is declared ahead of the static block, so it is already assigned when registration runs.
     */
    public static final MessageDefault DEFAULT_INSTANCE = new MessageDefault(0);

    static
      {
        MessageLite.registerDefaultInstance(MessageDefault.class, MessageDefault.DEFAULT_INSTANCE);
      }

		public int cellId;
		public int flags;
    public boolean isMobileData;
		public int pci;
    public int tac;
		public int areaCode;
    public int timingAdvance;
  }
