/*
 * Another message type built the same way: one default instance is made at class load, and a
 * dispatches on a request code to a constant, a field table, a new record, a builder, the default
 * or a lazily built parser. The reason field is typed Object, and reasonCase starts at 0 in every
 * instance.
 */
package unnamed;

public final class EventRecord extends ProtoMessage implements lpm {
    public int bitField;
    public ProtoTimestamp timestamp;

   public static final EventRecord DEFAULT_INSTANCE;
   private static volatile lpr PARSER;
   public Object reason;
   public ProtoTimestamp extras;
   public int reasonCase = 0;
   public int eventId;

   static {
      EventRecord record = new EventRecord();
      DEFAULT_INSTANCE = record;
      lol.D(EventRecord.class, record);
   }

   private EventRecord() {
   }

   @Override
   public final Object a(int i, Object obj) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // Two checkers are wired in: VALID_0, which accepts only OverlayTransitionReason
            // numbers 0 to 4, and ByteString2.DETAIL_VERIFIER.
            Object[] objArr = new Object[]{"", "", "", EnumValueChecker.VALID_0, ByteString2.DETAIL_VERIFIER, ""};
            EventRecord defaultInstance = EventRecord.DEFAULT_INSTANCE;
            return new lpv(defaultInstance, "", objArr);
         case 3:
            return new EventRecord();
         case 4:
            return new MessageBuilder(EventRecord.DEFAULT_INSTANCE);
         case 5:
            return EventRecord.DEFAULT_INSTANCE;
         case 6:
            lpr messageParser = EventRecord.PARSER;
            if (messageParser == null) {
               synchronized (EventRecord.class) {
                  messageParser = EventRecord.PARSER;
                  if (messageParser == null) {
                     messageParser = new loh(EventRecord.DEFAULT_INSTANCE);
                     EventRecord.PARSER = messageParser;
                  }
               }
            }
            return messageParser;
         default:
            // Codes not handled above, such as 2, end in a NullPointerException, since throw null
            // throws one.
            throw null;
      }
   }
}
