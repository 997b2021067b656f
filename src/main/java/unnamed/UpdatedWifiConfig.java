/*
 * Defines a message type with three int fields and a config name, plus one shared default instance
 * registered at class load. Its a() method hands out the parser, the default, a builder, a fresh
 * instance or the schema info.
 */
package unnamed;

public final class UpdatedWifiConfig extends ProtoMessage implements lpm {
   public static final UpdatedWifiConfig DEFAULT_INSTANCE;
   public int flags;
   public int timestamp;
   public int version;
   public String configName;
   private static volatile lpr PARSER;

   private UpdatedWifiConfig() {
      this.configName = "";
   }

   @Override
   public final Object a(int method, Object arg) {
      // The code is shifted down by one, so codes 1, 3, 4, 5, 6 and 7 pick the cases. Code 2 or
      // any other code reaches throw null, which raises a NullPointerException.
      switch(method - 1) {
         case 6:
            lpr parser = PARSER;
            // Double-checked locking on the volatile PARSER builds the parser at most once, even
            // when threads race.
            if (parser == null) {
               synchronized(UpdatedWifiConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new loh(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 5:
            return DEFAULT_INSTANCE;
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 3:
            return new UpdatedWifiConfig();
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new lpv(DEFAULT_INSTANCE, "", objects);
         case 0:
            return (byte)1;
         default:
            throw null;
      }
   }

   static {
      // DEFAULT_INSTANCE is assigned before lol.D registers it, because cases 2, 4, 5 and 6 read
      // it.
      DEFAULT_INSTANCE = new UpdatedWifiConfig();
      lol.D(UpdatedWifiConfig.class, DEFAULT_INSTANCE);
   }
}
