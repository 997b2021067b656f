/*
 * Message type nesting one Rating in value, next to count, a bit field and two ProtoTimestamp
 * fields. Its a method serves request codes as the other message classes here do, caching its
 * parser in a volatile field.
 */
package unnamed;

public final class RatingSet extends ProtoMessage implements lpm {
    public int bitField;
    public ProtoTimestamp timestamp;

   public static final RatingSet DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public ProtoTimestamp extras;
   public int count;
   public Rating value;

   static {
      // Created through the int constructor, which ignores its argument, so value and both
      // timestamps start null.
      RatingSet set = new RatingSet(0);
      DEFAULT_INSTANCE = set;
      lol.D(RatingSet.class, set);
   }

   private RatingSet() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[]{"", "", ""};
            RatingSet defaultInstance = RatingSet.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new RatingSet(0);
         case 4:
            return new MessageBuilder(RatingSet.DEFAULT_INSTANCE);
         case 5:
            return RatingSet.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = RatingSet.PARSER;
            if (messageParser == null) {
               synchronized (RatingSet.class) {
                  messageParser = RatingSet.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(RatingSet.DEFAULT_INSTANCE);
                     RatingSet.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            // Codes other than 1 and 3 to 7 reach throw null, which raises a NullPointerException.
            throw null;
      }
   }

   public RatingSet(int i) {
   }
}
