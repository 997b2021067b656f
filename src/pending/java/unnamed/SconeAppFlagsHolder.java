package unnamed;

/**
 * Same pattern as SatelliteConfigHolder; getFlags() needs flags to stay a FlagsHolder.
 */
public final class SconeAppFlagsHolder implements ConfigProvider {
   public static final SconeAppFlagsHolder INSTANCE = new SconeAppFlagsHolder();
   private final ConfigProvider flags = new FlagsHolder(new SconeAppFlagsImpl());

   @Override
   public SconeAppFlags getFlags() {
      return (SconeAppFlags)((FlagsHolder)this.flags).value;
   }
}
