/*
 * Implements many unrelated two-argument functions behind one class, picking the body by the id
 * fixed at construction. Ids 0 to 2 are composable bodies that take a Composer and change flags
 * and either emit UI or skip to the group end; id 2 builds a padded box holding a themed column
 * with a progress indicator, a sized item and two text lines. The remaining ids are
 * accumulator-style steps: compare two Comparables, join element names, merge coroutine contexts
 * keeping the interceptor last, test for or copy copyable thread-context elements, count elements,
 * and collect thread-context elements into a ThreadState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.ThreadContextElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeLambdaDispatch implements Function2 {
    /**
     * Chooses the branch; ids 12 and above all run the ThreadState collector.
     */
    private final int id;

    public ComposeLambdaDispatch(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // shouldExecute gets whether the low two flag bits differ from 2 and the lowest
                // bit, e.g. flags 2 gives false and 0 while flags 1 gives true and 1; when it
                // returns false, skipToGroupEnd is called and the body emits nothing.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ManagedConfigurationGrpc.showPreview(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ManagedConfigurationGrpc.showPreviewWithContext(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The outer node is a full-width box padded by 16; the column is nested in it
                    // by starting a second node before the first one ends.
                    Modifier base = PaddingModifiers.padding(FillModifiers.fillWidth, 16.0F);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int currentCompositeKeyHash = Compositions.currentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifiers.materialize(composer, base);
                    Function0 applier = ComposeUiNodeOps.constructor;
                    composer.getApplier();
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting new content;
                    // otherwise useNode reuses the existing one, and the same setters then run in
                    // a fixed order on either.
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNodeOps.setLocals;
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    Integer keyHash = currentCompositeKeyHash;
                    Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
                    NodeUpdater.setHash(composer, keyHash, setKeyHash);
                    Function1 initNode = ComposeUiNodeOps.init;
                    NodeUpdater.apply(composer, initNode);
                    Function2 setModifier = ComposeUiNodeOps.setModifier;
                    NodeUpdater.set(composer, modifier, setModifier);
                    // The column's background is the theme's surface colour, with 16 of padding
                    // applied after the background.
                    long color = ComposeHelper.getTheme(composer).surfaceColor;
                    Modifier modifier2 = PaddingModifiers.padding(ViewHelper.backgroundColor(Modifier.Companion, color), 16.0F);
                    Alignment.Horizontal alignment2 = Alignments.start;
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment2, composer);
                    int columnKeyHash = Compositions.currentCompositeKeyHash(composer);
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifiers.materialize(composer, modifier2);
                    composer.getApplier();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Uses the same constructor function as the outer box, so both nodes come
                        // from one factory.
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap2, setLocalMap);
                    NodeUpdater.setHash(composer, columnKeyHash, setKeyHash);
                    NodeUpdater.apply(composer, initNode);
                    NodeUpdater.set(composer, modifier3, setModifier);
                    // The indicator is emitted first inside the column, ahead of the sized item
                    // and the two texts.
                    ProgressIndicators.indicator(null, ComposeHelper.getTheme(composer).indicatorColor, 0.0F, ComposeHelper.getTheme(composer).indicatorTrackColor, 0, 0.0F, composer, 0);
                    ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 16.0F, Float.NaN, 16.0F), composer);
                    // The two text entries are emitted in this order inside the inner node, so
                    // their order on screen follows the order of these calls.
                    // The default mask is given in Texts' slot numbering (text align is slot 9 there).
                    Texts.text(StringResources.get(2131886221, composer), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
                    Texts.text(StringResources.get(2131886222, composer), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
                    // The first endNode closes the column and the second the box; they must pair
                    // with the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Comparable a2 = (Comparable) first;
                Comparable b2 = (Comparable) second;
                // Returns the boxed compareTo result, e.g. comparing 2 with 5 gives a negative
                // number.
                return Integer.valueOf(a2.compareTo(b2));
            }
            case 4: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // The separator is added only after the first element, so folding elements A then
                // B from an empty string gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 5: {
                CoroutineContext context = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Any element with the same key is removed first, so adding element E to a context
                // holding only E leaves just E.
                CoroutineContext minusKey = context.minusKey(element.getKey());
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (minusKey == empty) {
                    return element;
                }
                // An interceptor present in the rest is pulled out and re-added last, giving rest,
                // element, interceptor in that nesting order.
                CoroutineContext.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element);
                }
                CoroutineContext left = minusKey.minusKey(key);
                if (left == empty) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(left, element), interceptor);
            }
            case 6: {
                Boolean bool = (Boolean) first;
                CoroutineContext.Element e = (CoroutineContext.Element) second;
                // Once the accumulator is true it stays true, so folding answers whether any
                // element is copyable.
                return Boolean.valueOf(bool.booleanValue() || (e instanceof CopyableThreadContextElement));
            }
            case 7: {
                CoroutineContext result = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Non-copyable elements are added as they are; copyable ones are replaced by the
                // result of copyForChild.
                if (!(element instanceof CopyableThreadContextElement)) {
                    return result.plus(element);
                }
                CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
                CoroutineContext plus = result.plus(copyable.copyForChild());
                return plus;
            }
            case 8:
                // Returns the boxed equality result of the two arguments.
                return Intrinsics.areEqual(first, second);
            case 9: {
                int count = ((Integer) first).intValue();
                // Ignores the element and adds one per call, e.g. 3 becomes 4.
                return Integer.valueOf(count + 1);
            }
            case 10: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadContextElement) {
                    // A non-Integer accumulator counts as 1 and an accumulator of 0 returns the
                    // element itself; otherwise each thread-context element adds one, e.g. null
                    // becomes 2, while other elements leave the accumulator unchanged.
                    Integer prevCounter = (first instanceof Integer) ? (Integer) first : null;
                    int count = (prevCounter != null) ? prevCounter.intValue() : 1;
                    if (count == 0) {
                        return element;
                    }
                    return Integer.valueOf(count + 1);
                }
                return first;
            }
            case 11: {
                ThreadContextElement result = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Keeps the first thread-context element found; a non-null result is returned
                // unchanged.
                if (result == null) {
                    ThreadContextElement found = null;
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    }
                    return found;
                }
                return result;
            }
            default: {
                ThreadState result = (ThreadState) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (!(element instanceof ThreadContextElement)) {
                    return result;
                }
                ThreadContextElement threadElement = (ThreadContextElement) element;
                // Each thread-context element stores its returned value and itself at the same
                // index i before i advances, keeping the two arrays paired; both arrays must have
                // room for every such element.
                Object value = threadElement.updateThreadContext(result.context);
                Object[] values = result.values;
                int idx = result.i;
                values[idx] = value;
                ThreadContextElement[] elements = result.elements;
                result.i = idx + 1;
                elements[idx] = threadElement;
                return result;
            }
        }
    }
}
