/*
 * Stand-in for the table lookup of Compose's font scaling (the lookup-and-interpolate step of its
 * FontScaleConverterTable), which the bundled FontScaleConverter calls: a value is mapped through
 * two parallel tables sorted ascending.
 */
package unnamed;

import java.util.Arrays;

public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The entry of targets paired with value in sources; between two entries, linearly between
     * their targets; below the first, linearly from 0; past the last, scaled by the last pair's
     * ratio. A negative value maps as its magnitude, with the sign kept.
     */
    public static float interpolate(float value, float[] sources, float[] targets) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sources, magnitude);
        if (index >= 0) {
            return sign * targets[index];
        }
        int lower = -(index + 1) - 1;
        int last = sources.length - 1;
        if (lower >= last) {
            float lastSource = sources[last];
            if (lastSource == 0f) {
                return 0f;
            }
            return value * (targets[last] / lastSource);
        }
        float startSource = lower == -1 ? 0f : sources[lower];
        float startTarget = lower == -1 ? 0f : targets[lower];
        float endSource = sources[lower + 1];
        float endTarget = targets[lower + 1];
        float fraction = Math.max(0f, Math.min(1f, (magnitude - startSource) / (endSource - startSource)));
        return sign * (startTarget + (endTarget - startTarget) * fraction);
    }
}
