/*
 * Stand-in for Compose's PaddingValues (androidx.compose.foundation.layout) as the bundled copy of
 * Material's defaults makes it: a horizontal and a vertical padding in dp. Compose is not on the
 * build; callers read only the top and bottom padding, which both take the vertical value.
 */
package unnamed;

public final class Insets {
    public final float top;
    public final float bottom;

    public Insets(float horizontal, float vertical) {
        this.top = vertical;
        this.bottom = vertical;
    }
}
