/*
 * Fieldless value type whose equals and hashCode work only on fixed constants.
 */
package unnamed;

public final class FloatValues {
    public FloatValues() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatValues)) {
            return false;
        }
        FloatValues other = (FloatValues) obj;
        // Each check compares a constant with itself and never reads other, so after the type
        // check the result depends only on DpValue.same for those constants.
        if (!DpValue.same(0.0f, 0.0f)) {
            return false;
        }
        if (!DpValue.same(0.0f, 0.0f)) {
            return false;
        }
        if (!DpValue.same(0.0f, 0.0f)) {
            return false;
        }
        if (!DpValue.same(1.0f, 1.0f)) {
            return false;
        }
        if (!DpValue.same(0.0f, 0.0f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float f = 0.0f;
        // The hash is built from constants only, so every instance has the same hash.
        return (((((((Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(0.0f)) * 31) + Float.floatToIntBits(0.0f)) * 31) + Float.floatToIntBits(1.0f)) * 31) + Float.floatToIntBits(f);
    }

    public FloatValues(int i) {
    }
}
