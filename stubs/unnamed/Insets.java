/*
 * Stand-in for Compose's PaddingValues (androidx.compose.foundation.layout) as the bundled copy of
 * Material's defaults makes it: a horizontal and a vertical padding in dp. Callers read the top
 * and bottom padding, which both take the vertical value; the button's content row (ContentLambda)
 * also reads the start and end padding, which both take the horizontal value.
 */
package unnamed;

public final class Insets {
    public final float top;
    public final float bottom;
    public final float start;
    public final float end;

    public Insets(float horizontal, float vertical) {
        this.start = horizontal;
        this.end = horizontal;
        this.top = vertical;
        this.bottom = vertical;
    }
}
