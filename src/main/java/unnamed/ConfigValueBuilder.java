package unnamed;

import com.google.common.collect.ImmutableList;

/** Collects the data and mask of a ModemConfigData; both must be set before it is made. */
public final class ConfigValueBuilder {
    public ImmutableList data;
    public ImmutableList mask;

    /** A null mask throws NullPointerException and leaves the previous mask in place. */
    public final void setMask(ImmutableList mask) {
        if (mask == null) {
            throw new NullPointerException("Null mask");
        }
        this.mask = mask;
    }
}
