/*
 * Value type for a subscription id plus a boolean flag. Equality compares both fields through
 * equalsSubscription, which SatelliteEnablementOutputs also calls directly.
 */
package unnamed;

public final class SatelliteSubscription extends ValueBase {
    public final int subId;
    public final boolean isPixelSkylo;

    public SatelliteSubscription(int subId, boolean isPixelSkylo) {
        super(null);
        this.subId = subId;
        this.isPixelSkylo = isPixelSkylo;
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsSubscription(obj);
    }

    /**
     * Takes any Object; null or another type fails the instanceof check and gives false.
     */
    public final boolean equalsSubscription(Object that) {
        if (that instanceof SatelliteSubscription) {
            SatelliteSubscription subscription = (SatelliteSubscription) that;
            if (this.isPixelSkylo == subscription.isPixelSkylo && this.subId == subscription.subId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 plus subId, so subscriptions that are equal under
        // equalsSubscription hash alike.
        return (ProtoEnums.booleanHash(this.isPixelSkylo) * 31) + this.subId;
    }

    @Override
    public final String toString() {
        // Names and values are paired by index, so these two arrays must stay in the same order
        // and have the same length.
        Object[] values = {Integer.valueOf(this.subId), Boolean.valueOf(this.isPixelSkylo)};
        String[] names = "subId;isPixelSkylo".split(";");
        StringBuilder sb = new StringBuilder("gjv[");
        int index = 0;
        while (true) {
            int length = names.length;
            if (index >= length) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(names[index]);
            sb.append("=");
            sb.append(values[index]);
            // A comma separator goes after every pair except the last, giving for example subId=5,
            // isPixelSkylo=true inside the brackets.
            if (index != length - 1) {
                sb.append(", ");
            }
            index++;
        }
    }
}
