package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.wear.ambient.AmbientLifecycleObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the bundled dialog copy's DismissibleHost: runs it again with the values it
 * was called with and the caller's flags forced. The copy's kind argument (1) picks this body; no
 * other kind is shown.
 */
public final class TimedRestart implements Function2 {
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final ContainerStyle style;
    private final long timeoutMillis;
    private final Function2 content;
    private final int changedFlags;

    public TimedRestart(Function0 onDismiss, Modifier modifier, ContainerStyle style, long timeoutMillis,
            Function2 content, int changedFlags, int kind) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.style = style;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AmbientLifecycleObserverKt.DismissibleHost(onDismiss, modifier, style, timeoutMillis, content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
