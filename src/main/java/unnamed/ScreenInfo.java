/*
 * Message type wrapping one ScreenBounds in value plus a ProtoTimestamp and a bit field. Its a
 * method answers request codes like the other messages here, returning the shared default for code
 * 6 and a lazily built parser for code 7.
 */
package unnamed;

public final class ScreenInfo extends ProtoMessage implements lpm {

   public static final ScreenInfo DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int bitField;
   public ScreenBounds value;
   public ProtoTimestamp timestamp;

   static {
      // Built via the int constructor, which ignores its argument, so value and timestamp start
      // null.
      ScreenInfo info = new ScreenInfo(0);
      DEFAULT_INSTANCE = info;
      lol.D(ScreenInfo.class, info);
   }

   private ScreenInfo() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[]{"", "", ""};
            ScreenInfo defaultInstance = ScreenInfo.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new ScreenInfo(0);
         case 4:
            return new MessageBuilder(ScreenInfo.DEFAULT_INSTANCE);
         case 5:
            return ScreenInfo.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = ScreenInfo.PARSER;
            if (messageParser == null) {
               synchronized (ScreenInfo.class) {
                  messageParser = ScreenInfo.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(ScreenInfo.DEFAULT_INSTANCE);
                     ScreenInfo.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            // Code 2 and any code outside 1 to 7 throw a NullPointerException here.
            throw null;
      }
   }

   public ScreenInfo(int i) {
   }
}
