/*
 * Stand-in for the configuration of the file-group download library's (MDD) active download hook,
 * held in DownloadModuleConfig.hookConfig. The first commit calls no member of it.
 */
package unnamed;

public interface DownloadHookConfig {
}
