package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Builds a toString() text of the form name{key=value, key=value} through Guava's helper; the
 * retry delay policies describe themselves with it.
 */
public final class ToStringHelper {
    private final MoreObjects.ToStringHelper helper;

    public ToStringHelper(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    public ToStringHelper addInt(String name, int value) {
        helper.add(name, value);
        return this;
    }

    public ToStringHelper addLong(String name, long value) {
        helper.add(name, value);
        return this;
    }

    public ToStringHelper addDouble(String name, double value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
