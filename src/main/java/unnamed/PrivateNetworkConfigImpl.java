/*
 * Serves two private-network settings behind ActionFlags. isEnabled unboxes a boolean key
 * registered as false. getActionConfig casts a message key, parsed by FlagMessageParser(18), to
 * DebounceWindow. Both keys are registered once, in the static block.
 */
package unnamed;

public final class PrivateNetworkConfigImpl implements ActionFlags {
   private static final ConfigKey privateNetworkEnabled;
   private static final ConfigKey serviceStateDebounceWindow;

   static {
      ConfigBuilder builder = (new ConfigBuilder()).configure().prepare();
      privateNetworkEnabled = builder.booleanFlag("PrivateNetwork__enable_private_network", false);
      serviceStateDebounceWindow = builder.protoFlag("PrivateNetwork__service_state_debounce_window", new FlagMessageParser(18), "CB4");
   }

   @Override
   public DebounceWindow getActionConfig() {
      return (DebounceWindow)serviceStateDebounceWindow.get();
   }

   @Override
   public boolean isEnabled() {
      return ((Boolean)privateNetworkEnabled.get()).booleanValue();
   }
}
