/*
 * Defines a message pairing an int count_ with an IntHolder in nested_. Its schema info carries
 * FieldVerifiers.VERIFIER among four entries. A default instance is created and registered when
 * the class loads. dynamicMethod serves the flag, schema, instances, builders and a lazily built,
 * cached parser.
 */
package unnamed;

public final class IntWithHolder extends unnamed.ProtoMessage
    implements unnamed.ProtoMessageType {
  private IntWithHolder() {
  }

  public static final  unnamed.IntWithHolder DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IntWithHolder();
    unnamed.ProtoMessage.registerDefaultInstance(unnamed.IntWithHolder.class, DEFAULT_INSTANCE);
  }

  private int bitField0_;

  public int count_;

  /**
   * Not set by the constructor, so it is null in DEFAULT_INSTANCE and in every instance returned
   * by case 3.
   */
  public unnamed.IntHolder nested_;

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
        // VERIFIER is the third of the four array entries, so any reordering here changes which
        // entry sits next to it.
        return new unnamed.MessageInfo(DEFAULT_INSTANCE, "",
            new java.lang.Object[] {"", "", unnamed.FieldVerifiers.VERIFIER, ""});
      }
      case 3: {
        return new unnamed.IntWithHolder();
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
    // Double-checked locking: the volatile write publishes the fully constructed parser, and the
    // recheck inside the lock keeps it from being built twice.
    unnamed.ProtoParser parser = PARSER;
    if (parser == null) {
      synchronized (unnamed.IntWithHolder.class) {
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
