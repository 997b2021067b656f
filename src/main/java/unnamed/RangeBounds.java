/*
 * Message type with three floats (low, mid, high) and an int index, served through the same keyed
 * dispatch as the other message types here.
 */
package unnamed;

public final class RangeBounds extends ProtoMessage implements DynamicMethodHolder {
  private RangeBounds() {
  }

  public static final RangeBounds DEFAULT_INSTANCE;
  static {
    // Built through the int constructor; both constructors have empty bodies, so every field of
    // the default instance is zero.
    RangeBounds defaultInstance = new RangeBounds(0);
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(RangeBounds.class, defaultInstance);
  }

  public float mid;
  public float high;
  public int index;
  public float low;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", "", ""};
        RangeBounds defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new RangeBounds(0);
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // A volatile read, then a second read under the class lock, so all callers share one
        // ParserWrapper.
        MessageParser _parser = PARSER;
        if (_parser == null) {
          synchronized (RangeBounds.class) {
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

  public RangeBounds(int ignored) {
  }

    /**
     * Declared after the static block, so textual initialization order gives it the already-built
     * DEFAULT_INSTANCE instead of null.
     */
    public static final RangeBounds defaultInstance = DEFAULT_INSTANCE;
}
