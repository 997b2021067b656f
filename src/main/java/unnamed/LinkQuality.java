/*
 * Message type following the same pattern, except that the default and fresh instances come from
 * the public one-argument constructor, which ignores its argument. Method a serves the request
 * codes and caches a parser in the volatile PARSER field.
 */
package unnamed;

public final class LinkQuality extends ProtoMessage implements lpm {
    public int bitField;
    public int value;
    public ProtoTimestamp timestamp;

   public static final LinkQuality DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public int strength;
   public int errors;
   public ProtoTimestamp extras;

   static {
      LinkQuality quality = new LinkQuality(0);
      DEFAULT_INSTANCE = quality;
      lol.D(LinkQuality.class, quality);
   }

   private LinkQuality() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // VALID_2 accepts RotateState numbers 0 to 4, so 4 passes and 5 fails.
            Object[] objArr = new Object[]{"", "", EnumValueChecker.VALID_2, ""};
            LinkQuality linkQuality = LinkQuality.DEFAULT_INSTANCE;
            return new lpv(linkQuality, "", objArr);
         case 3:
            return new LinkQuality(0);
         case 4:
            return new MessageBuilder(LinkQuality.DEFAULT_INSTANCE);
         case 5:
            return LinkQuality.DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock stops two racing threads from each creating a parser.
            lpr messageParser = LinkQuality.PARSER;
            if (messageParser == null) {
               synchronized (LinkQuality.class) {
                  messageParser = LinkQuality.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(LinkQuality.DEFAULT_INSTANCE);
                     LinkQuality.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            throw null;
      }
   }

   public LinkQuality(int i) {
   }
}
