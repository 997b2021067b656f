/*
 * Defines a message with one list field, items_, which starts as the shared
 * EmptyProtoList.INSTANCE. Its schema info references IntWithNestedHolder.class. The default
 * instance is constructed and registered at class initialisation. dynamicMethod returns it, new
 * instances, builders seeded from it, a flag, schema info, or a parser. The parser is created
 * lazily and then shared by all later requests.
 */
package unnamed;

public final class NestedHolderListMessage extends unnamed.ProtoMessage
    implements unnamed.ProtoMessageType {
  private NestedHolderListMessage() {
    // Each new instance, including the default, points at the same shared empty list object, so
    // items_ is never null after construction.
    items_ = unnamed.EmptyProtoList.INSTANCE;
  }

  public static final  unnamed.NestedHolderListMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NestedHolderListMessage();
    unnamed.ProtoMessage.registerDefaultInstance(unnamed.NestedHolderListMessage.class, DEFAULT_INSTANCE);
  }

  public unnamed.ProtoList items_;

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
        // The class literal is the second array entry, and a new array is allocated on each
        // request.
        return new unnamed.MessageInfo(DEFAULT_INSTANCE, "",
            new java.lang.Object[] {"", unnamed.IntWithNestedHolder.class});
      }
      case 3: {
        return new unnamed.NestedHolderListMessage();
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
      // Locking on the class object serialises the first creation. Once PARSER is set, the
      // unlocked check above returns it directly.
      synchronized (unnamed.NestedHolderListMessage.class) {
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
