/*
 * Mutable builder that produces a ParisDataUpdateKey, usually seeded from an existing key and then
 * edited. Features live either in the features list or, once addFeatures runs, in a kge builder
 * that build drains with g(). build needs setFlags equal to 1 and a non-null model and carrier;
 * otherwise it throws IllegalStateException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ConfigMatchBuilder {
    private String model;
    private int major;
    private String carrier;
    private ImmutableList features;
    private kge featureBuilder;
    /**
     * Holds 1 once major is known. The key constructor and setMajor set it, while the no-arg
     * constructor leaves it at 0, so build throws until setMajor is called.
     */
    private byte setFlags;

    /**
     * Copies the key's fields: subscriptionId into major, parisVersion into model, label into
     * carrier and configActions into features.
     */
    public ConfigMatchBuilder(ParisDataUpdateKey key) {
        this.major = key.subscriptionId;
        this.model = key.parisVersion;
        this.carrier = key.label;
        this.features = key.configActions;
        this.setFlags = 1;
    }

    public final ParisDataUpdateKey build() {
        // A pending feature builder takes precedence over the list. When there is neither,
        // features falls back to kjg.a.
        kge builder = this.featureBuilder;
        if (builder != null) {
            this.features = builder.g();
        } else if (this.features == null) {
            int unused = ImmutableList.of().size();
            this.features = kjg.a;
        }

        if (this.setFlags == 1) {
            String s = this.model;
            if (s != null) {
                String s0 = this.carrier;
                if (s0 != null) {
                    return new ParisDataUpdateKey(this.major, s, s0, this.features);
                }
            }
        }
        throw new IllegalStateException();
    }

    /**
     * On the first call, any existing list is copied into a new kge and features is set to null.
     * Later additions then accumulate in one place, and build reads them from the builder.
     */
    public final void addFeatures(final Iterable values) {
        if (this.featureBuilder == null) {
            if (this.features == null) {
                int unused = ImmutableList.of().size();
                this.featureBuilder = new kge();
            } else {
                int unused = ImmutableList.of().size();
                ImmutableList current = this.features;
                (this.featureBuilder = new kge()).k(current);
                this.features = null;
            }
        }
        this.featureBuilder.k(values);
    }

    public final void setModel(String s) {
        if (s == null) {
            throw new NullPointerException();
        }
        this.model = s;
    }

    public final void setMajor(int i) {
        this.major = i;
        this.setFlags = 1;
    }

    public final void setCarrier(String s) {
        if (s == null) {
            throw new NullPointerException();
        }
        this.carrier = s;
    }

    public ConfigMatchBuilder() {
    }
}
