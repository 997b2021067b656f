/*
 * Stand-in for settingslib's banner attention level (BannerMessagePreference.AttentionLevel) under
 * the name its callers use; no registry serves it. The callers ask only for the highest level.
 */
package unnamed;

public enum BannerStyle {
    HIGH
}
