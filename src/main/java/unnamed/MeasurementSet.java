/*
 * Message type that nests a Measurement in value alongside count, two ProtoTimestamp fields and a
 * bit field. Its a method answers request codes the same way as the other messages, including a
 * parser created at most once under the class lock.
 */
package unnamed;

public final class MeasurementSet extends ProtoMessage implements lpm {
    public int bitField;
    public ProtoTimestamp timestamp;

   public static final MeasurementSet DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public ProtoTimestamp extras;
   public int count;
   public Measurement value;

   static {
      // Built via the int constructor, which ignores its argument, so count is 0 and every
      // reference field is null.
      MeasurementSet set = new MeasurementSet(0);
      DEFAULT_INSTANCE = set;
      lol.D(MeasurementSet.class, set);
   }

   private MeasurementSet() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // Three string entries and no checker is attached.
            Object[] objArr = new Object[]{"", "", ""};
            MeasurementSet defaultInstance = MeasurementSet.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new MeasurementSet(0);
         case 4:
            return new MessageBuilder(MeasurementSet.DEFAULT_INSTANCE);
         case 5:
            return MeasurementSet.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = MeasurementSet.PARSER;
            if (messageParser == null) {
               synchronized (MeasurementSet.class) {
                  messageParser = MeasurementSet.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(MeasurementSet.DEFAULT_INSTANCE);
                     MeasurementSet.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public MeasurementSet(int i) {
   }
}
