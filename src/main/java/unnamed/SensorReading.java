/*
 * Message type made of int fields plus an lxa timestamp. Method a answers request codes with a
 * constant, a field table that wires in two enum checkers, a new reading, a builder, the shared
 * default or a parser created at most once.
 */
package unnamed;

public final class SensorReading extends ProtoMessage implements lpm {
    public int bitField;
    public int value;

   public static final SensorReading DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int status;
   public int reading;
   public int accuracy;
   public lxa timestamp;

   static {
      // The int constructor ignores its argument, so every int starts at 0 and timestamp starts
      // null.
      SensorReading reading = new SensorReading(0);
      DEFAULT_INSTANCE = reading;
      lol.D(SensorReading.class, reading);
   }

   private SensorReading() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // VALID_5 and VALID_4 both resolve to EnumNumberChecks.isValidCode in
            // EnumValueChecker, so these two entries accept the same numbers.
            Object[] objArr = new Object[]{"", "", EnumValueChecker.VALID_5, "", EnumValueChecker.VALID_4, ""};
            SensorReading defaultInstance = SensorReading.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new SensorReading(0);
         case 4:
            return new MessageBuilder(SensorReading.DEFAULT_INSTANCE);
         case 5:
            return SensorReading.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = SensorReading.PARSER;
            if (messageParser == null) {
               synchronized (SensorReading.class) {
                  messageParser = SensorReading.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(SensorReading.DEFAULT_INSTANCE);
                     SensorReading.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public SensorReading(int i) {
   }
}
