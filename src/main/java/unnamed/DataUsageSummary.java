/*
 * Carries a data usage summary as a lite protobuf message with a report count and a carrier name.
 * a() subtracts one from the selector: 1 gives byte 1, 3 the message info, 4 a new instance, 5 a
 * builder, 6 the default instance and 7 the shared parser.
 */
package unnamed;

public final class DataUsageSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DataUsageSummary DEFAULT_INSTANCE = new DataUsageSummary();
  public int reportCount;
  public String carrierName;

  static {
    GeneratedMessageLite.registerDefaultInstance(DataUsageSummary.class, DEFAULT_INSTANCE);
  }

  private DataUsageSummary() {
    String str = "";
    // carrierName therefore starts non-null on the default instance and on each instance a()
    // creates.
    this.carrierName = str;
  }

  @Override
  public final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new DataUsageSummary();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DataUsageSummary.class) {
            // PARSER is volatile, so a non-null read outside the lock sees a fully built parser;
            // this second read stops two racing threads from each building one.
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

    /**
     * Initialized after the static block, so it aliases the already registered DEFAULT_INSTANCE.
     */
    public static final DataUsageSummary defaultInstance = DEFAULT_INSTANCE;
}
