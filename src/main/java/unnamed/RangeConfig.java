/*
 * Message type pairing a float scale and a private flags int with a nested RangeBounds, dispatched
 * by key like the other message types.
 */
package unnamed;

public final class RangeConfig extends ProtoMessage implements DynamicMethodHolder {
  private RangeConfig() {
  }

  public static final RangeConfig DEFAULT_INSTANCE;
  static {
    // Uses the int constructor, whose argument is ignored; in the default instance range stays
    // null and scale stays zero.
    RangeConfig defaultInstance = new RangeConfig(0);
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(RangeConfig.class, defaultInstance);
  }

  public float scale;
  private int flags;
  public RangeBounds range;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", ""};
        RangeConfig defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new RangeConfig(0);
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Lazy double-checked creation of the single ParserWrapper under the class lock.
        MessageParser _parser = PARSER;
        if (_parser == null) {
          synchronized (RangeConfig.class) {
            _parser = PARSER;
            if (_parser == null) {
              _parser =
                  new ParserWrapper(DEFAULT_INSTANCE);
              PARSER = _parser;
            }
          }
        }
        return _parser;
    }
    throw null;
  }

  private static volatile MessageParser PARSER;

  public RangeConfig(int ignored) {
  }

    /**
     * Initialized after the static block in textual order, so it refers to the same object as
     * DEFAULT_INSTANCE.
     */
    public static final RangeConfig defaultInstance = DEFAULT_INSTANCE;
}
