package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.ambient.AmbientLifecycleObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content the bundled dialog copy's StyledHost hands to DismissibleHost: HostContent over its
 * body, colours and content, with HostContent's default modifier. The copy's kind argument (2)
 * picks this body; no other kind is shown.
 */
public final class BodyComposable implements Function2 {
    private final Function3 body;
    private final HostColors colors;
    private final Function2 content;

    public BodyComposable(Function3 body, HostColors colors, Function2 content, int kind) {
        this.body = body;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ((Integer) second).intValue();
        // The low two bits equal to 2 mean nothing changed; the composer then may skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AmbientLifecycleObserverKt.HostContent(body, Modifier.Companion, colors, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
