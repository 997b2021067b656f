/*
 * Composable lambda that draws stored content with a given content color and the theme's
 * labelLarge text style. The padding and content are handed to a ContentLambda.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentFunction implements Function2 {
    public final long contentColor;
    public final Insets padding;
    public final Function3 content;

    public ScreenContentFunction(long j, Insets insets, Function3 composableContent) {
        this.contentColor = j;
        this.padding = insets;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute receives true unless the low two mask bits equal 2. When it declines, the
        // composer skips to the group end without running the content.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function3 composableContent = this.content;
            Insets insets = this.padding;
            MaterialButtons.provideContentColorTextStyle(this.contentColor, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), ComposableLambdas.composable(417635459, new ContentLambda(insets, composableContent, 1), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
