package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable that calls ErrorLogger.button with the stored arguments.
 */
public final class ComposableWrapper implements Function2 {
    public final CoroutineScopeRef onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final FourColors colors;
    public final FloatValues elevation;
    public final Insets contentPadding;
    public final ComposableContent content;
    public final int changed;

    public ComposableWrapper(CoroutineScopeRef coroutineScopeRef, ModifierChain modifierChain, boolean z, ShapeSpec shapeSpec, FourColors fourColors, FloatValues floatValues, Insets insets, ComposableContent composableContent, int i) {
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
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        CoroutineScopeRef coroutineScopeRef = this.onClick;
        ModifierChain modifierChain = this.modifier;
        boolean z = this.enabled;
        ShapeSpec shapeSpec = this.shape;
        FourColors fourColors = this.colors;
        FloatValues floatValues = this.elevation;
        Insets insets = this.contentPadding;
        int i = this.changed;
        // The stored change bits are passed with the low bit set, through ChangeFlags.update. The
        // integer given to this call is only unboxed and is never used.
        ErrorLogger.button(coroutineScopeRef, modifierChain, z, shapeSpec, fourColors, floatValues, insets, this.content, composer, ChangeFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
