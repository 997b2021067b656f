/*
 * Message type with five int fields and no bit field or nested message. Method a returns, per
 * request code, a constant, a field table of five string entries with no checker, a new
 * Measurement, a builder, the shared default or a parser.
 */
package unnamed;

public final class Measurement extends ProtoMessage implements lpm {

   public static final Measurement DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int x;
   public int y;
   public int width;
   public int height;
   public int angle;

   static {
      // The value passed to Measurement(int) is ignored, so the default and the new instances from
      // case 3 start with every int at 0.
      Measurement measurement = new Measurement(0);
      DEFAULT_INSTANCE = measurement;
      lol.D(Measurement.class, measurement);
   }

   private Measurement() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            // Code 1 yields the byte value 1; obj is never read by a in any branch.
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[]{"", "", "", "", ""};
            Measurement defaultInstance = Measurement.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new Measurement(0);
         case 4:
            return new MessageBuilder(Measurement.DEFAULT_INSTANCE);
         case 5:
            return Measurement.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = Measurement.PARSER;
            if (messageParser == null) {
               synchronized (Measurement.class) {
                  messageParser = Measurement.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(Measurement.DEFAULT_INSTANCE);
                     Measurement.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public Measurement(int i) {
   }
}
