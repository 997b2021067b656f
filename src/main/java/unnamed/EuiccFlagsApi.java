/*
 * Two long MEP values and three ValueList registry lists, implemented by EuiccFlagsImpl.
 */
package unnamed;

public interface EuiccFlagsApi {
    long getMepDeveloperSettingsFlag();

    long getMepState();

    ValueList getModemMepDisablementRegistries();

    ValueList getModemMepEnablementRegistries();

    ValueList getModemMepSupportRegistries();
}
