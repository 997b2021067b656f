/*
 * Holds four packed color longs with value equality. equals compares each pair through
 * ErrorLogger.sameColor and stops at the first mismatch. hashCode combines ErrorLogger.colorHash
 * of each color in order, using multiplier 31.
 */
package unnamed;

public final class FourColors {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public FourColors(long j, long j2, long j3, long j4) {
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and non-FourColors objects are unequal without any field being read.
        if (obj == null || !(obj instanceof FourColors)) {
            return false;
        }
        long j = this.color1;
        long j2 = ((FourColors) obj).color1;
        long unset = ColorUtil.UNSET;
        if (ErrorLogger.sameColor(j, j2) && ErrorLogger.sameColor(this.color2, ((FourColors) obj).color2) && ErrorLogger.sameColor(this.color3, ((FourColors) obj).color3)) {
            return ErrorLogger.sameColor(this.color4, ((FourColors) obj).color4);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long unset = ColorUtil.UNSET;
        return (((((ErrorLogger.colorHash(this.color1) * 31) + ErrorLogger.colorHash(this.color2)) * 31) + ErrorLogger.colorHash(this.color3)) * 31) + ErrorLogger.colorHash(this.color4);
    }
}
