/*
 * Message type with a count, an interval, a float weight, a repeated int list and a nested
 * RangeBounds, using the shared keyed dispatch.
 */
package unnamed;

public final class ThresholdProfile extends ProtoMessage implements DynamicMethodHolder {
  private ThresholdProfile() {
    // entries starts at the shared IntListDefault.INSTANCE, and the nested range stays null until
    // it is set.
    this.entries = IntListDefault.INSTANCE;
  }

  public static final ThresholdProfile DEFAULT_INSTANCE;
  static {
    ThresholdProfile defaultInstance = new ThresholdProfile();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(ThresholdProfile.class, defaultInstance);
  }

  public int maxCount;
  public int intervalMs;
  public RepeatedIntList entries;
  public float weight;
  public RangeBounds range;

  @Override
  public final Object dispatch(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", "", "", ""};
        ThresholdProfile defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoTable(defaultInstance, "", objects);
      case 4:
        return new ThresholdProfile();
      case 5:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        MessageParser _parser = PARSER;
        // Double-checked creation: racing threads all receive the single ParserWrapper stored in
        // the volatile PARSER.
        if (_parser == null) {
          synchronized (ThresholdProfile.class) {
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
     * Follows the static block textually, so it is assigned the finished default instance, not
     * null.
     */
    public static final ThresholdProfile defaultInstance = DEFAULT_INSTANCE;
}
