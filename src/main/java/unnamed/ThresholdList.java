/*
 * Message type holding one repeated list, whose table references CellProfile.class;
 * ensureItemsMutable must run before the list is changed in place.
 */
package unnamed;

public final class ThresholdList extends ProtoMessage implements DynamicMethodHolder {
  private ThresholdList() {
    // Starts at the shared EmptyList2.INSTANCE, so every new message shares that list until
    // ensureItemsMutable copies it.
    this.items = EmptyList2.INSTANCE;
  }

  public static final ThresholdList DEFAULT_INSTANCE;
  static {
    ThresholdList defaultInstance = new ThresholdList();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(ThresholdList.class, defaultInstance);
  }

  public ProtoList items;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", CellProfile.class};
        ThresholdList defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new ThresholdList();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        MessageParser _parser = PARSER;
        // The parser is made once under the class lock, after a second read of the volatile field.
        if (_parser == null) {
          synchronized (ThresholdList.class) {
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

  /**
   * Copy-on-write: when the current list reports that it cannot be modified, it is replaced by a
   * mutable copy; an already modifiable list is kept, so repeated calls copy at most once.
   */
  public final void ensureItemsMutable() {
    ProtoList oldProtoList = this.items;
    if (!oldProtoList.isModifiable()) {
      this.items = ProtoMessage.mutableCopy(oldProtoList);
    }
  }

  private static volatile MessageParser PARSER;

    public static final ThresholdList defaultInstance = DEFAULT_INSTANCE;
}
