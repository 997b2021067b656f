/*
 * Builds the five Euicc keys once in the static block from one builder: two long keys and three
 * list keys. Each getter casts its key's b() result to long or ValueList, so a different runtime
 * type throws ClassCastException at the read.
 */
package unnamed;

public final class EuiccFlagsImpl implements EuiccFlagsApi {

    private static final ConfigKey mepDeveloperSettingsFlag;

    private static final ConfigKey mepState;

    private static final ConfigKey modemMepDisablementRegistries;

    private static final ConfigKey modemMepEnablementRegistries;

    private static final ConfigKey modemMepSupportRegistries;

    static {
        ConfigBuilder builder =
                new ConfigBuilder().c().a();
        // Default 0.
        mepDeveloperSettingsFlag =
                builder.f("Euicc__mep_developer_settings_flag", 0L);

        // Default -1, unlike the 0 default of the developer settings flag above.
        mepState =
                builder.f("Euicc__mep_state", -1L);

        // All three registry keys use FlagMessageParser(7) and are read as ValueList. The
        // disablement and support keys have non-empty literal defaults, while the enablement key's
        // default is the empty string.
        modemMepDisablementRegistries =
                builder.i("Euicc__modem_mep_disablement_registries", new FlagMessageParser(7), "CiZDQUwuQ29tbW9uLlBTUy5VU0lNLlBIWVNJQ0FMX1NMT1RfSUQ9MQopQ0FMLkNvbW1vbi5kc19QU1MuVVNJTS5QSFlTSUNBTF9TTE9UX0lEPTA");

        modemMepEnablementRegistries =
                builder.i("Euicc__modem_mep_enablement_registries", new FlagMessageParser(7), "");

        // The default is an encoded literal handed to the same parser as the other registry keys;
        // keep it as one unbroken string when editing.
        modemMepSupportRegistries =
                builder.i("Euicc__modem_mep_support_registries", new FlagMessageParser(7), "Ch9DQUwuQ29tbW9uLlBTUy5VU0lNLk1FUF9TVVBQT1JUCiJDQUwuQ29tbW9uLmRzX1BTUy5VU0lNLk1FUF9TVVBQT1JU");
    }

    @Override
    public final long getMepDeveloperSettingsFlag() {
        // Unboxes to long, so a null from b() would throw NullPointerException.
        return (long) mepDeveloperSettingsFlag.b();
    }

    @Override
    public final long getMepState() {
        return (long) mepState.b();
    }

    @Override
    public final ValueList getModemMepDisablementRegistries() {
        return (ValueList) modemMepDisablementRegistries.b();
    }

    @Override
    public final ValueList getModemMepEnablementRegistries() {
        return (ValueList) modemMepEnablementRegistries.b();
    }

    @Override
    public final ValueList getModemMepSupportRegistries() {
        return (ValueList) modemMepSupportRegistries.b();
    }
}
