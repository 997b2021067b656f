/*
 * Stand-in for the flag values that DownloadHelpers.getConfigLong and getConfigBoolean read from
 * ConfigRegistry.instance.
 */
package unnamed;

public interface FlagValues {
    long getLong();

    boolean getBoolean();
}
