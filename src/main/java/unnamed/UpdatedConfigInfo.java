package unnamed;

/**
 * The updated Wi-Fi config that the config store holds: the version being pushed to the vendor
 * and the config version. -1 in both marks a removed config.
 */
public final class UpdatedConfigInfo {
    public final int updatingVersion;
    public final int configVersion;

    public UpdatedConfigInfo(int updatingVersion, int configVersion) {
        this.updatingVersion = updatingVersion;
        this.configVersion = configVersion;
    }
}
