/*
 * Composable function object that stores every argument for one MaterialButtons.button call. It
 * replays them whenever Compose invokes it with a composer and a change mask. All fields are final
 * and set in the constructor, so each replay passes the same references.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable that calls MaterialButtons.button (Material's Button) with the stored arguments.
 */
public final class ComposableWrapper implements Function2 {
    public final CoroutineScopeRef onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final FourColors colors;
    public final FloatValues elevation;
    public final Insets contentPadding;
    public final Function3 content;
    public final int changed;

    /**
     * The constructor only assigns references and checks none of them. A mutable object passed
     * here is shared with every later replay.
     */
    public ComposableWrapper(CoroutineScopeRef coroutineScopeRef, Modifier modifierChain, boolean z, Shape shapeSpec, FourColors fourColors, FloatValues floatValues, Insets insets, Function3 composableContent, int i) {
        this.onClick = coroutineScopeRef;
        this.modifier = modifierChain;
        this.enabled = z;
        this.shape = shapeSpec;
        this.colors = fourColors;
        this.elevation = floatValues;
        this.contentPadding = insets;
        this.content = composableContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails the cast with
        // ClassCastException before the button is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CoroutineScopeRef coroutineScopeRef = this.onClick;
        Modifier modifierChain = this.modifier;
        boolean z = this.enabled;
        Shape shapeSpec = this.shape;
        FourColors fourColors = this.colors;
        FloatValues floatValues = this.elevation;
        Insets insets = this.contentPadding;
        int i = this.changed;
        // The stored change bits are passed with the low bit set, through Compose's
        // updateChangedFlags. The
        // integer given to this call is only unboxed and is never used.
        MaterialButtons.button(coroutineScopeRef, modifierChain, z, shapeSpec, fourColors, floatValues, insets, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
