/*
 * Message type with two int fields, weight and score, plus presenceBits. Its a method returns, per
 * request code, a constant, a two-entry field table, a new Rating, a builder, the shared default
 * or a lazily made parser.
 */
package unnamed;

public final class Rating extends ProtoMessage implements lpm {
    public int presenceBits;

   public static final Rating DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int weight;
   public int score;

   static {
      // The int passed to Rating(int) is ignored, so every field starts at 0.
      Rating rating = new Rating(0);
      DEFAULT_INSTANCE = rating;
      lol.D(Rating.class, rating);
   }

   private Rating() {
   }

   @Override
   public final Object a(int i, Object obj) {
      Object[] objArr;
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            objArr = new Object[]{"", ""};
            Rating defaultInstance = Rating.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new Rating(0);
         case 4:
            return new MessageBuilder(Rating.DEFAULT_INSTANCE);
         case 5:
            return Rating.DEFAULT_INSTANCE;
         case 6:
            // The parser is created at most once: the volatile field is read without locking, then
            // read again inside the class lock before one is created.
            lpr messageParser = Rating.PARSER;
            if (messageParser == null) {
               synchronized (Rating.class) {
                  messageParser = Rating.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(Rating.DEFAULT_INSTANCE);
                     Rating.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public Rating(int i) {
   }
}
