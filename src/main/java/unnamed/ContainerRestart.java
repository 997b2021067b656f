/*
 * Keeps every argument of one StyledHost call so Compose can re-run that call when its scope is
 * invalidated. invoke receives the composer and calls StyledHost again with the same dismiss
 * callback, body, modifier, colors, style, timeout and content. The stored flags have their lowest
 * bit set and are passed through updateChangedFlags; the changed value Compose hands to invoke is
 * not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.wear.ambient.AmbientLifecycleObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of the bundled dialog copy's StyledHost: runs it again with the values it was
 * called with and the caller's flags forced.
 */
public final class ContainerRestart implements Function2 {
    private final Function0 onDismiss;
    private final Function3 body;
    private final Modifier modifier;
    private final HostColors colors;
    private final ContainerStyle style;
    private final long timeoutMillis;
    private final Function2 content;
    /**
     * The changed bits of the call being restarted; for example 6 becomes 6 | 1 = 7 before
     * updateChangedFlags adjusts it.
     */
    private final int changedFlags;

    public ContainerRestart(Function0 onDismiss, Function3 body, Modifier modifier, HostColors colors,
            ContainerStyle style, long timeoutMillis, Function2 content, int changedFlags) {
        this.onDismiss = onDismiss;
        this.body = body;
        this.modifier = modifier;
        this.colors = colors;
        this.style = style;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Must return a value to fit Function2, so it returns Unit once StyledHost has recomposed with
     * this block's stored arguments.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        AmbientLifecycleObserverKt.StyledHost(onDismiss, body, modifier, colors, style, timeoutMillis, content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
