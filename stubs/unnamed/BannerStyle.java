/*
 * Stand-in for settingslib's banner attention level (BannerMessagePreference.AttentionLevel) under
 * the name its callers use; no registry serves it. The callers ask for the highest level and for
 * the normal one (the carrier-enabled notice).
 */
package unnamed;

public enum BannerStyle {
    HIGH,
    NORMAL
}
