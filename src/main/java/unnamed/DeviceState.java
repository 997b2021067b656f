/*
 * Holds one message type: loading the class builds a single default instance, and method a maps
 * each request code to something derived from it, namely a constant, a field table, a fresh
 * object, a builder, that default or a parser made once.
 */
package unnamed;

public final class DeviceState extends ProtoMessage implements lpm {
    public int bitField;

   public static final DeviceState DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public lpi data;
   public int count;
   public int value;
   public ProtoTimestamp payload;

   private DeviceState() {
      // Every instance, the default included, starts with data set to lpi.a instead of null.
      this.data = lpi.a;
   }

   static {
      DeviceState state = new DeviceState();
      DEFAULT_INSTANCE = state;
      lol.D(DeviceState.class, state);
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // VALID_1 is the checker built with 1, which accepts only numbers 0 to 9, so 7 passes
            // and 10 fails.
            Object[] objArr = new Object[]{"", "", EnumValueChecker.VALID_1, "", "", DeviceData.DEFAULT_ENTRY};
            DeviceState defaultInstance = DeviceState.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new DeviceState();
         case 4:
            return new MessageBuilder(DeviceState.DEFAULT_INSTANCE);
         case 5:
            return DeviceState.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = DeviceState.PARSER;
            if (messageParser == null) {
               synchronized (DeviceState.class) {
                  messageParser = DeviceState.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(DeviceState.DEFAULT_INSTANCE);
                     DeviceState.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }
}
