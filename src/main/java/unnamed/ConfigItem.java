/*
 * Immutable value holding one configuration key and value under a subscription id, with
 * null-checked strings and value-based equals, hashCode and toString.
 */
package unnamed;

public final class ConfigItem {

    public final String configKey;

    public final String configValue;

    public final int subscriptionId;

    /**
     * configKey is checked before configValue, so when both are null the exception reads "Null
     * configKey".
     */
    public ConfigItem(int i, String str, String str2) {
        this.subscriptionId = i;
        if (str != null) {
            this.configKey = str;
            if (str2 != null) {
                this.configValue = str2;
                return;
            }
            throw new NullPointerException("Null configValue");
        }
        throw new NullPointerException("Null configKey");
    }

    /**
     * Unboxing num means a null Integer throws NullPointerException before the constructor runs.
     */
    public static ConfigItem create(Integer num, String str, String str2) {
        return new ConfigItem(num.intValue(), str, str2);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigItem) {
            ConfigItem configItem = (ConfigItem) obj;
            // Items are equal only when id, key and value all match, so the same key with another
            // value is unequal.
            if (this.subscriptionId == configItem.subscriptionId && this.configKey.equals(configItem.configKey) && this.configValue.equals(configItem.configValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id, key hash and value hash with the multiplier 1000003 in int arithmetic,
        // which wraps silently on overflow. Reordering the terms would change every hash.
        return ((((this.subscriptionId ^ 1000003) * 1000003) ^ this.configKey.hashCode()) * 1000003) ^ this.configValue.hashCode();
    }

    public final String toString() {
        // For id 3, key "a" and value "b" this gives "{3, a, b}".
        return "{" + this.subscriptionId + ", " + this.configKey + ", " + this.configValue + "}";
    }
}
