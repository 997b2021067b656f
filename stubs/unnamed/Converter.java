/*
 * Stand-in for the converter interface of Compose's font scaling
 * (androidx.compose.ui.unit.fontscaling.FontScaleConverter), under the name and member names the
 * bundled table implementation (FontScaleConverter) uses: convertForward takes a size in dp to sp,
 * convertReverse a size in sp to dp.
 */
package unnamed;

public interface Converter {
    float convertForward(float backward);

    float convertReverse(float forward);
}
