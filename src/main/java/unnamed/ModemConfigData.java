package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The bytes of one modem config value and its mask (empty when the whole value is written). A
 * mask bit that is set takes the new bit; the others keep the modem's current bit.
 */
public final class ModemConfigData {
    public final ImmutableList data;
    public final ImmutableList mask;

    public ModemConfigData(ImmutableList data, ImmutableList mask) {
        this.data = data;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModemConfigData)) {
            return false;
        }
        ModemConfigData other = (ModemConfigData) o;
        return data.equals(other.data) && mask.equals(other.mask);
    }

    @Override
    public final int hashCode() {
        return (data.hashCode() ^ 1000003) * 1000003 ^ mask.hashCode();
    }

    @Override
    public final String toString() {
        return "ModemConfigData{data=" + data + ", mask=" + mask + "}";
    }
}
