package unnamed;

/**
 * Implemented by EuiccFlagsImpl, which reads each value from a static key.
 */
public interface EuiccFlagsApi {
    long getMepDeveloperSettingsFlag();

    long getMepState();

    IntListValue getModemMepDisablementRegistries();

    IntListValue getModemMepEnablementRegistries();

    IntListValue getModemMepSupportRegistries();
}
