/*
 * Defines a message with two lpi fields and the same a() dispatch as UpdatedWifiConfig. That
 * dispatch returns a lazily built shared parser, the default instance, a MessageBuilder, a fresh
 * instance, or schema info that refers to the two descriptor classes. The default instance is
 * created and registered with lol.D when the class initializes.
 */
package unnamed;

public final class WifiConfigSnapshot extends ProtoMessage implements lpm {
   private static volatile lpr PARSER;
   public static final WifiConfigSnapshot DEFAULT_INSTANCE;
   public lpi entries;
   public lpi extras;

   private WifiConfigSnapshot() {
      lpi empty;
      // Both fields start out pointing at the single lpi.a object, so neither is null in a new
      // instance.
      this.entries = empty = lpi.a;
      this.extras = empty;
   }

   @Override
   public final Object a(int method, Object arg) {
      // Codes 1, 3, 4, 5, 6 and 7 pick a case after the shift. Any other code throws a
      // NullPointerException through throw null.
      switch(method - 1) {
         case 6:
            lpr parser = PARSER;
            if (parser == null) {
               synchronized(WifiConfigSnapshot.class) {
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
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            return new WifiConfigSnapshot();
         case 2:
            // Reading these descriptors first initializes WifiConfigInfoDescriptor and
            // WifiConfigEntryDescriptor. Each of those in turn reads
            // UpdatedWifiConfig.DEFAULT_INSTANCE.
            Object[] objects = new Object[]{"", WifiConfigInfoDescriptor.descriptor, "", WifiConfigEntryDescriptor.descriptor};
            return new lpv(DEFAULT_INSTANCE, "", objects);
         case 0:
            return (byte)1;
         default:
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE = new WifiConfigSnapshot();
      lol.D(WifiConfigSnapshot.class, DEFAULT_INSTANCE);
   }
}
