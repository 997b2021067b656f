/*
 * Defines a message whose kindCase_ int starts at 0 and whose value_ is an untyped Object. Its
 * schema info lists six other message classes after two leading entries. The default instance is
 * created and registered at class load. dynamicMethod returns a flag, that schema info, new
 * instances, builders, the default, or a parser built once and cached.
 */
package unnamed;

public final class OneofMessage extends unnamed.ProtoMessage
    implements unnamed.ProtoMessageType {
  private OneofMessage() {
    // Zero at construction, so DEFAULT_INSTANCE and each fresh instance from case 3 start with
    // kindCase_ equal to 0.
    kindCase_ = 0;
  }

  public static final  unnamed.OneofMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OneofMessage();
    unnamed.ProtoMessage.registerDefaultInstance(unnamed.OneofMessage.class, DEFAULT_INSTANCE);
  }

  public int kindCase_;

  /**
   * Typed as Object, so any value can be stored here. It is null in new instances.
   */
  public java.lang.Object value_;

  // Selected by method - 1: 0 init flag, 2 schema info, 3 new instance,
  // 4 builder, 5 default instance, 6 parser; anything else throws.
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      int method,
      java.lang.Object arg0) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        // The array holds eight entries: two leading entries, then six class literals. Their order
        // is fixed by their positions in this array.
        return new unnamed.MessageInfo(DEFAULT_INSTANCE, "",
            new java.lang.Object[] {"", "",
                unnamed.EmptyOneofMessage.class,
                unnamed.ObjectMessage.class,
                unnamed.ObjectHolderMessage.class,
                unnamed.OneofValueMessage.class,
                unnamed.StringAndListMessage.class,
                unnamed.EmptyMessageAlt.class});
      }
      case 3: {
        return new unnamed.OneofMessage();
      }
      case 4: {
        return new unnamed.MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        break;
      }
      default:
        throw null;
    }
    unnamed.ProtoParser parser = PARSER;
    if (parser == null) {
      // Holding the class lock while rechecking means at most one parser is ever stored, even when
      // several threads make their first call at once.
      synchronized (unnamed.OneofMessage.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new unnamed.ProtoParserBuilder(
              DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  private static volatile unnamed.ProtoParser PARSER;
}
