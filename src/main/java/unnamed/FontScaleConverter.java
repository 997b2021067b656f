/*
 * Converts values between two paired float tables in both directions with
 * Interpolation.interpolate, and compares converters by the contents of their tables.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements Converter {

    private final float[] fromSpValues;
    private final float[] toDpValues;

    /**
     * Entries at the same index form a pair. Only equal lengths are checked, and the arrays are
     * kept as given, not copied.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertForward(float backward) {
        // Passes toDpValues before fromSpValues, the reverse of convertReverse, so the two methods
        // map in opposite directions over the same pairs.
        return Interpolation.interpolate(backward, toDpValues, fromSpValues);
    }

    @Override
    public final float convertReverse(float forward) {
        return Interpolation.interpolate(forward, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter otherConverter = (FontScaleConverter) o;
            return Arrays.equals(this.fromSpValues, otherConverter.fromSpValues)
                    && Arrays.equals(this.toDpValues, otherConverter.toDpValues);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same array contents that equals compares, so equal converters hash alike.
        return ((Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues));
    }

    @Override
    public final String toString() {
        String str = "FontScaleConverter{fromSpValues=";
        String arrays = Arrays.toString(this.fromSpValues);
        String arrays2 = Arrays.toString(this.toDpValues);
        return str + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
