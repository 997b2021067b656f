/*
 * Message type with an int type tag and an Object payload; its field table references
 * RangeConfig.class, and dispatch serves instances, builders and one parser.
 */
package unnamed;

public final class ValueHolder extends ProtoMessage implements DynamicMethodHolder {
  private ValueHolder() {
  }

  public static final ValueHolder DEFAULT_INSTANCE;
  static {
    ValueHolder defaultInstance = new ValueHolder();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(ValueHolder.class, defaultInstance);
  }

  /**
   * type starts at 0 and payload at null in every new instance, the default one included.
   */
  public int type = 0;
  public Object payload;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", RangeConfig.class};
        ValueHolder defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new ValueHolder();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        MessageParser _parser = PARSER;
        // The volatile PARSER is read again inside the class lock, so only one ParserWrapper is
        // created.
        if (_parser == null) {
          synchronized (ValueHolder.class) {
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

    /**
     * Set after the static block runs, so it aliases DEFAULT_INSTANCE.
     */
    public static final ValueHolder defaultInstance = DEFAULT_INSTANCE;
}
