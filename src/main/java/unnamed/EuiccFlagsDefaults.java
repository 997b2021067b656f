/*
 * Creates the Euicc flags once in a static initializer: two long flags and three registry lists
 * parsed by ProtoParser2(1). Case 1 of that parser builds a ValueList through
 * CloseHelper.parseValueList. The list getters cast to ValueList to match, and every getter calls
 * get() on each read.
 */
package unnamed;

public final class EuiccFlagsDefaults implements EuiccFlagsApi {
  public static final Flag2 modemMepDisablementRegistries;
  public static final Flag2 mepDeveloperSettingsFlag;
  public static final Flag2 mepState;
  public static final Flag2 modemMepEnablementRegistries;
  public static final Flag2 modemMepSupportRegistries;

  static {
    FlagBuilder builder = new FlagBuilder().withDefaults().configured();
    mepDeveloperSettingsFlag = builder.createLongFlag("Euicc__mep_developer_settings_flag", 0L);
    // mep_state is given -1 while the developer-settings flag is given 0; getMepState returns the
    // long unchanged, so callers see -1 as is.
    mepState = builder.createLongFlag("Euicc__mep_state", -1L);
    modemMepDisablementRegistries = builder.createParsedFlag("Euicc__modem_mep_disablement_registries", new ProtoParser2(1), "CiZDQUwuQ29tbW9uLlBTUy5VU0lNLlBIWVNJQ0FMX1NMT1RfSUQ9MQopQ0FMLkNvbW1vbi5kc19QU1MuVVNJTS5QSFlTSUNBTF9TTE9UX0lEPTA");
    modemMepEnablementRegistries = builder.createParsedFlag("Euicc__modem_mep_enablement_registries", new ProtoParser2(1), "");
    modemMepSupportRegistries = builder.createParsedFlag("Euicc__modem_mep_support_registries", new ProtoParser2(1), "Ch9DQUwuQ29tbW9uLlBTUy5VU0lNLk1FUF9TVVBQT1JUCiJDQUwuQ29tbW9uLmRzX1BTUy5VU0lNLk1FUF9TVVBQT1JU");
  }

  @Override
  public final long getMepDeveloperSettingsFlag() {
    return ((Long) mepDeveloperSettingsFlag.get()).longValue();
  }

  @Override
  public final long getMepState() {
    return ((Long) mepState.get()).longValue();
  }

  @Override
  public final ValueList getModemMepDisablementRegistries() {
    // Casting null yields null, so the list getters pass through whatever get() returns, without
    // the NullPointerException that unboxing could raise.
    return (ValueList) modemMepDisablementRegistries.get();
  }

  @Override
  public final ValueList getModemMepEnablementRegistries() {
    return (ValueList) modemMepEnablementRegistries.get();
  }

  @Override
  public final ValueList getModemMepSupportRegistries() {
    return (ValueList) modemMepSupportRegistries.get();
  }
}
