package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.wear.ambient.AmbientLifecycleObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of the bundled dialog copy's HostContent: runs it again with the values it was
 * called with and the caller's flags forced. The copy's kind argument (3) picks this body; no other
 * kind is shown.
 */
public final class ContentRestart implements Function2 {
    private final Function3 body;
    private final Modifier modifier;
    private final HostColors colors;
    private final Function2 content;
    private final int changedFlags;

    public ContentRestart(Function3 body, Modifier modifier, HostColors colors, Function2 content, int changedFlags,
            int kind) {
        this.body = body;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AmbientLifecycleObserverKt.HostContent(body, modifier, colors, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
