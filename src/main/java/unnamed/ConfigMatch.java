/*
 * Immutable value object that pairs a ParisDataUpdateKey criteria with a features list, a config
 * map and a Header extra. equals, hashCode and toString each cover all four fields. In equals,
 * features and config are compared through jyf helpers, while criteria and extra use their own
 * equals.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ConfigMatch {
    public final ParisDataUpdateKey criteria;
    public final ImmutableList features;
    public final ImmutableMap config;
    public final Header extra;

    public ConfigMatch(ParisDataUpdateKey criteria, ImmutableList features, ImmutableMap config, Header extra) {
        this.criteria = criteria;
        this.features = features;
        this.config = config;
        this.extra = extra;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigMatch) {
            ConfigMatch other = (ConfigMatch) obj;
            return this.criteria.equals(other.criteria) && jyf.z(this.features, other.features) && jyf.u(this.config, other.config) &&
                this.extra.equals(other.extra);
        }
        return false;
    }

    public int hashCode() {
        int i;
        // Folds the fields in the order criteria, features, config, extra, multiplying by 1000003
        // between each XOR so that the same values in different fields give different hashes.
        int result = ((((this.criteria.hashCode() ^ 1000003) * 1000003) ^ this.features.hashCode()) * 1000003) ^ this.config.hashCode();
        lol message = this.extra;
        // The extra's share comes from k() directly when G() is true. Otherwise the cached bu
        // field is used, and a bu of 0 is filled from k() and written back, so computing this hash
        // can change the extra object's bu field.
        if (message.G()) {
            i = message.k();
        } else {
            int tempSerializedSize = message.bu;
            if (tempSerializedSize == 0) {
                tempSerializedSize = message.k();
                message.bu = tempSerializedSize;
            }

            i = tempSerializedSize;
        }
        return result * 1000003 ^ i;
    }

    public String toString() {
        final Header extra = this.extra;
        final ImmutableMap map = this.config;
        final ImmutableList features = this.features;
        return "{" + this.criteria + ", " + features + ", " + map + ", " + extra + "}";
    }

    public ConfigMatch() {
        throw null;
    }
}
