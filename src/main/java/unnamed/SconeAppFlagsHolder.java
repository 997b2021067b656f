/*
 * Answers getFlags by reading the value field of the FlagsHolder2 built around a new
 * SconeAppFlagsImpl, cast to SconeAppFlags.
 */
package unnamed;

public final class SconeAppFlagsHolder implements ConfigProvider {
   public static final SconeAppFlagsHolder INSTANCE = new SconeAppFlagsHolder();
   private final ConfigProvider flags = new FlagsHolder2(new SconeAppFlagsImpl());

   @Override
   public SconeAppFlags getFlags() {
      return (SconeAppFlags)((FlagsHolder2)this.flags).value;
   }
}
