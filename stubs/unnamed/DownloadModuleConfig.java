/*
 * Stand-in for the module configuration of the file-group download library (MDD) that
 * DownloadHelpers builds the library's parts from: the optional download-hook configuration (an
 * Optional of DownloadHookConfig) and the extras the hook and the group manager are given.
 */
package unnamed;

public final class DownloadModuleConfig {
    public final Object hookConfig;
    public final Object hookExtras;
    public final Object managerExtras;

    public DownloadModuleConfig(Object hookConfig, Object hookExtras, Object managerExtras) {
        this.hookConfig = hookConfig;
        this.hookExtras = hookExtras;
        this.managerExtras = managerExtras;
    }
}
