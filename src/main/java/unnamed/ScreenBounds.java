/*
 * Message type holding four int edges, left, top, right and bottom, with no bit field. Method a
 * returns, per request code, a constant, a four-entry field table, a new ScreenBounds, a builder,
 * the shared default or a parser created once.
 */
package unnamed;

public final class ScreenBounds extends ProtoMessage implements lpm {

   public static final ScreenBounds DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int left;
   public int top;
   public int right;
   public int bottom;

   static {
      // Made via the int constructor, which ignores its argument, so all four edges start at 0.
      ScreenBounds bounds = new ScreenBounds(0);
      DEFAULT_INSTANCE = bounds;
      lol.D(ScreenBounds.class, bounds);
   }

   private ScreenBounds() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[]{"", "", "", ""};
            ScreenBounds defaultInstance = ScreenBounds.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new ScreenBounds(0);
         case 4:
            return new MessageBuilder(ScreenBounds.DEFAULT_INSTANCE);
         case 5:
            return ScreenBounds.DEFAULT_INSTANCE;
         case 6:
            // Read once without locking; only when it is still null does the thread take the class
            // lock and check again, so racing first calls share one parser.
            lpr messageParser = ScreenBounds.PARSER;
            if (messageParser == null) {
               synchronized (ScreenBounds.class) {
                  messageParser = ScreenBounds.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(ScreenBounds.DEFAULT_INSTANCE);
                     ScreenBounds.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public ScreenBounds(int i) {
   }
}
