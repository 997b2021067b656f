/*
 * Message type with a nested ValueHolder, an int kind, a name and a repeated int list; dispatch
 * returns its field table, a fresh instance, a builder, the default instance or a shared parser by
 * key.
 */
package unnamed;

public final class CellProfile extends ProtoMessage implements DynamicMethodHolder {
  /**
   * A new message starts with an empty name and the shared default list, so neither field is null.
   */
  private CellProfile() {
    this.name = "";
    this.items = IntListDefault.INSTANCE;
  }

  public static final CellProfile DEFAULT_INSTANCE;
  static {
    CellProfile defaultInstance = new CellProfile();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CellProfile.class, defaultInstance);
  }

  public ValueHolder value;
  public int kind;
  private int flags;
  public String name;
  public RepeatedIntList items;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", "", "", ""};
        CellProfile defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new CellProfile();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // The parser is built lazily once: PARSER is volatile and is read again under the class
        // lock, so racing threads share one ParserWrapper.
        MessageParser _parser = PARSER;
        if (_parser == null) {
          synchronized (CellProfile.class) {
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

    public static final CellProfile defaultInstance = DEFAULT_INSTANCE;
}
