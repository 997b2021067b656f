/*
 * Protobuf-lite style message with three int fields and one shared default instance, registered
 * when the class loads. dynamicMethod switches on methodToInvoke minus one and returns the value
 * 1, message info, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ScorerConfig extends ProtoMessage implements ProtoMessageType {
   private static volatile ProtoParser PARSER;
   public static final ScorerConfig DEFAULT_INSTANCE = new ScorerConfig();
    public int version;
   public int flags;
   public int value;

   static {
      ProtoMessage.registerDefaultInstance(ScorerConfig.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg0) {
      // Case 1 is absent, so methodToInvoke 2, like any value outside 1 and 3 to 7, reaches the
      // default and throws.
      switch (methodToInvoke - 1) {
         case 0:
            
            return (byte)1;
         case 2:
            Object[] objs={
                  "",
                  "",
                  ""
               };
            ScorerConfig var133 = DEFAULT_INSTANCE;
            return new RawMessageInfo(var133, "", objs); 
         case 3:
            return new ScorerConfig();
         case 4: 
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: PARSER is volatile, so the unlocked read is sound, and the
            // second check under the class lock keeps two threads from each creating a parser.
            ProtoParser ps1;
            ps1=PARSER;
            if (ps1 == null) {
               synchronized(ScorerConfig.class){
                  ProtoParser ps2;
                  ps2 = PARSER;
                  if (ps2 == null) {
                     ps2=new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = ps2;
                  }
                  return ps2;
               }
            }
            return ps1;
         default:
            throw null;
      }
   }

   /**
    * Private, so outside code gets instances only from dynamicMethod or the default instance.
    */
   private ScorerConfig() {
   }

   

    /**
     * Refers to the same object as DEFAULT_INSTANCE.
     */
    public static final ScorerConfig defaultInstance = DEFAULT_INSTANCE;
}
