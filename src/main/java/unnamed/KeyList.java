/*
 * Message type with a single keys field of type ByteString2; its dispatch hands out the default
 * instance, new instances, builders and one lazily created parser.
 */
package unnamed;

public final class KeyList extends ProtoMessage implements DynamicMethodHolder {
  private KeyList() {
    // keys starts at the shared ByteString2.INSTANCE instead of null.
    this.keys = ByteString2.INSTANCE;
  }

  public static final KeyList DEFAULT_INSTANCE;
  static {
    KeyList defaultInstance = new KeyList();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(KeyList.class, defaultInstance);
  }

  public ByteString2 keys;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        // The field table reuses the static descriptor from ConfigKeys instead of building a new
        // one on each call.
        Object[] objects = new Object[] {"", ConfigKeys.defaultFieldInfo};
        KeyList defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new KeyList();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked creation: the volatile PARSER is read again under the class lock, so only
        // one ParserWrapper is ever published.
        MessageParser _parser = PARSER;
        if (_parser == null) {
          synchronized (KeyList.class) {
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
}
