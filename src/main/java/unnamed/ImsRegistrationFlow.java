/*
 * Dispatches a two-argument call on a fixed type code to one of five jobs that share only the
 * stored source. Types 0 and 1 build a progress message from a state and a percentage, serialize
 * it and send it through the remote proxy, logging and swallowing any failure. Type 2 renders a
 * padded card of two texts and a button. Type 3 finds the earliest occurrence of any of several
 * patterns in a character sequence and returns its index and length. Any other type is a fold step
 * that counts context elements and rejects emissions from a different coroutine.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A single two-argument function whose behaviour is chosen by type. What source must be depends on
 * the branch: a RemoteProxy for types 0 and 1, a list of String patterns for 3, a
 * FlowCollectorHolder for the default branch. Type 2 only passes it, a Context, to the remembered
 * SystemServiceProvider.
 */
public final class ImsRegistrationFlow implements Function2 {
    /**
     * Selects the branch in invoke; it is final, so one instance always takes the same branch.
     */
    private final int type;
    /**
     * Its runtime type must suit the branch. For types 0 and 1 the cast sits inside the try, so a
     * wrong type is logged as a failed notification rather than thrown.
     */
    public final Object source;

    public ImsRegistrationFlow(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are cast per branch, and a null p2 fails when it is unboxed to int.
        switch (type) {
            case 0: {  // reports voice recovery progress to the remote callback
                RecoveryState state = (RecoveryState) p1;
                int percentage = (Integer) p2;
                Object source = this.source;
                try {
                    // Before each field write, copyOnWrite is called if the builder's instance is
                    // not mutable, so the default instance is never written to; the check is
                    // repeated before the second field.
                    ProtoBuilder builder = VoiceProgress.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    VoiceProgress stateProgress = (VoiceProgress) builder.instance;
                    // The state is stored as its number and bit 1 of bitField marks it as set; bit
                    // 2 marks the percentage. For example, state number 4 and percentage 50 give
                    // state=4 and percentage=50, with bits 1 and 2 both set.
                    stateProgress.state = state.getNumber();
                    stateProgress.bitField = 1 | stateProgress.bitField;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    VoiceProgress percentageProgress = (VoiceProgress) builder.instance;
                    percentageProgress.bitField |= 2;
                    percentageProgress.percentage = percentage;
                    ProtoMessage built = builder.build();
                    ProtoMessage message = (VoiceProgress) built;
                    ((LogRecord) VoiceRecoveryService.LOG.atInfo()
                            .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl",
                            "notifyProgress", 673, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                            .logWithArgs("Notifying progress: state=%s, percentage=%d", state, percentage);
                    // The serialized message is the whole payload. obtainData supplies the parcel,
                    // the bytes go in as one byte array, and the parcel is sent with transaction
                    // code 2.
                    byte[] bytes = message.toByteArray();
                    Parcel parcel = ((RemoteProxy) source).obtainData();
                    parcel.writeByteArray(bytes);
                    ((RemoteProxy) source).transact(2, parcel);
                } catch (Exception e) {
                    ((LogRecord) ((LogRecord) VoiceRecoveryService.LOG.atWarning()).withCause(e)
                            .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl",
                            "notifyProgress", 676, "DiagnosticVoiceRecoveryServiceImpl.kt")).log("Failed to notify progress");
                }
                // Failures never reach the caller: after at most a warning log, the branch returns
                // Unit.
                return Unit.INSTANCE;
            }
            case 1: {  // reports mobile data recovery progress to the remote callback
                RecoveryState state = (RecoveryState) p1;
                int percentage = (Integer) p2;
                Object source = this.source;
                try {
                    ((LogRecord) MobileDataRecoveryService.LOG.atInfo()
                            .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl",
                            "notifyProgress", 587, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                            .logWithArgs("Notifying progress with state: %s, percentage: %d", state, percentage);
                    // Uses the same message layout as type 0, but the info log is written before
                    // building, so it appears even when building or sending then fails.
                    ProtoBuilder builder = MobileDataProgress.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MobileDataProgress stateProgress = (MobileDataProgress) builder.instance;
                    stateProgress.state = state.getNumber();
                    stateProgress.bitField |= 1;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MobileDataProgress percentageProgress = (MobileDataProgress) builder.instance;
                    percentageProgress.bitField |= 2;
                    percentageProgress.percentage = percentage;
                    ProtoMessage built = builder.build();
                    byte[] bytes = ((MobileDataProgress) built).toByteArray();
                    Parcel parcel = ((RemoteProxy) source).obtainData();
                    parcel.writeByteArray(bytes);
                    ((RemoteProxy) source).transact(2, parcel);
                } catch (Exception e) {
                    ((LogRecord) ((LogRecord) MobileDataRecoveryService.LOG.atWarning()).withCause(e)
                            .withStackInfo("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl",
                            "notifyProgress", 596, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                            .log("Failed to notify progress");
                }
                return Unit.INSTANCE;
            }
            case 2: {  // composable content
                Composer composer = (Composer) p1;
                // Delegates to the private overload, which tests the bits of p2.
                this.invoke(composer, (Integer) p2);
                return Unit.INSTANCE;
            }
            case 3: {  // first occurrence of any of the patterns at or after the start index
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // Returns null, or a Pair of match index and matched length (see match).
                return match(charSequence, startIndex);
            }
            default: {  // counts context elements, checking that emissions come from the collecting coroutine
                // init is the running count. It is returned, so chained calls carry it from
                // element to element.
                int init = (Integer) p1;
                CoroutineContext.Element context = (CoroutineContext.Element) p2;
                // The emission's element is compared with the collector's element stored under the
                // same key.
                CoroutineContext.Key element = context.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) source).collectContext.get(element);
                // For the Job key, identity is not required: the emission's Job may be a
                // ScopeCoroutine nested under the collector's Job.
                if (element == Job.Key) {
                    Job job = (Job) collectElement;
                    Job prev = null;
                    // Walks up through ScopeCoroutine parents and stops at the first Job that is
                    // either the collector's Job or not a ScopeCoroutine; if the chain runs out,
                    // prev stays null. Example: if the emission Job S2 has parent S1, and S1 has
                    // parent J, the collector's Job, then S2 and S1 are skipped and prev = J.
                    for (Job current = (Job) context; current != null;
                            current = ((ScopeCoroutine) current).getParent()) {
                        if (current == job || !(current instanceof ScopeCoroutine)) {
                            prev = current;
                            break;
                        }
                    }
                    // Any other end point, including a non-scope Job that is not the collector's,
                    // counts as emission from another coroutine and throws the state exception.
                    if (prev != job) {
                        throw new IllegalStateException(ProtoEnums.formatMessage(job, prev,
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                ", expected child of ",
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"));
                    }
                    // A null collector Job passes only when the walk also ended at null, and then
                    // it is not counted.
                    if (job != null) {
                        ++init;
                    }
                } else {
                    // Other elements must be the very same instance, compared by reference. A
                    // mismatch, including a key absent from the collector's context, returns a
                    // sentinel far below any count.
                    if (context != collectElement) {
                        return -2147483648;  // Int.MIN_VALUE
                    }
                    ++init;
                }
                return init;
            }
        }
    }

    // Returns the index and length of the first matching pattern, or null when none matches.
    final Pair match(CharSequence charSequence, int startIndex) {
        Object source = this.source;
        Pair found;
        search: {
            // With exactly one pattern, the search goes to StringSearch.indexOf from startIndex,
            // with 4 as its last argument. A negative index means no match.
            if (((Collection) source).size() == 1) {
                int inputSize = ((List) source).size();
                if (inputSize == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (inputSize != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String expectedPattern = (String) ((List) source).get(0);
                int index = StringSearch.indexOf(charSequence, expectedPattern, startIndex, 4);
                if (index >= 0) {
                    Integer position = index;
                    found = new Pair(position, expectedPattern);
                } else {
                    found = null;
                }
            } else {
                // With several patterns, or none, every position from max(startIndex, 0) up to and
                // including the length is tried in turn, and at each position the patterns are
                // tried in list order. So the leftmost position wins, and a tie goes to the
                // earlier pattern. Example: text "abcab", patterns ["ca", "b"], start 0: position
                // 0 matches neither, position 1 matches "b", giving (1, "b"). A start beyond the
                // length gives an empty range and null.
                int from = StringSearch.coerceAtLeast(startIndex, 0);
                IntProgression range = new IntRange(from, charSequence.length());
                // A String is compared with regionMatches, passing false as its last argument. Any
                // other CharSequence uses regionMatchesChars; the two loops are otherwise
                // identical.
                if (charSequence instanceof String) {
                    int first = range.getFirst();
                    int last = range.getLast();
                    int step = range.getStep();
                    // The range is checked for emptiness first. The loop tests the position equal
                    // to last before breaking, so the end of the range is included.
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            String matched = null;
                            Iterator iterator = ((Iterable) source).iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                if (StringSearch.regionMatches(candidate, 0, (String) charSequence, first, candidate.length(), false)) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            if (matched != null) {
                                Integer position = first;
                                found = new Pair(position, matched);
                                // Leaves the whole search block with found set, skipping the null
                                // assignment after the loop.
                                break search;
                            }
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                    // Reached only when the range was empty or no position matched.
                    found = null;
                } else {
                    int first = range.getFirst();
                    int last = range.getLast();
                    int step = range.getStep();
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            String matched = null;
                            Iterator iterator = ((Iterable) source).iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                if (StringSearch.regionMatchesChars(candidate, charSequence, first, candidate.length())) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            if (matched != null) {
                                Integer position = first;
                                found = new Pair(position, matched);
                                break search;
                            }
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                    found = null;
                }
            }
        }
        // Turns (index, pattern) into (index, pattern length); the example above, (1, "b"),
        // becomes (1, 1).
        if (found != null) {
            Integer length = ((String) found.getSecond()).length();
            Object index = found.getFirst();
            return new Pair(index, length);
        }
        return null;
    }

    /**
     * Emits a box padded by 16 holding a column with a background: two string resources separated
     * by spacers, then a button that runs the remembered SystemServiceProvider.
     */
    private final void invoke(Composer p1, int p2) {
        // The composer decides from p2 whether the body must run; it receives whether p2's low two
        // bits differ from 2, and bit 0. When it declines, skipToGroupEnd keeps what was emitted
        // before.
        if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
            // The box's measure policy, key hash, locals and materialized modifier are all
            // obtained before its node is opened, then applied to it by the NodeUpdater calls that
            // follow.
            Modifier boxModifier = PaddingModifiers.padding(Modifier.Companion, 16.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxHash = Compositions.currentCompositeKeyHash(p1);
            CompositionLocalMap boxLocals = p1.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(p1, boxModifier);
            Function0 factory = ComposeUiNodeOps.constructor;

            // Opens the outer node. Each startReusableNode here is paired with one endNode at the
            // end, inner node first, so both must stay in step if a node is added or removed.
            p1.getApplier();
            p1.startReusableNode();
            // While inserting, a new node is created with the factory. On recomposition, useNode
            // reuses the existing node.
            if (p1.getInserting()) {
                p1.createNode(factory);
            } else {
                p1.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            // Both nodes receive the same five updates in the same order: measure policy,
            // composition locals, composite key hash, init, then modifier.
            NodeUpdater.set(p1, boxPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNodeOps.setLocals;
            NodeUpdater.set(p1, boxLocals, setDensity);
            Integer boxHashValue = boxHash;
            Function2 setCompositeHash = ComposeUiNodeOps.setCompositeKeyHash;
            NodeUpdater.setHash(p1, boxHashValue, setCompositeHash);
            Function1 init = ComposeUiNodeOps.init;
            NodeUpdater.init(p1, init);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            NodeUpdater.set(p1, boxMaterialized, setModifier);
            // The background comes before the 8 padding in the modifier chain, so the surface
            // colour fills the padded area and the content sits 8 inside it.
            long background = ComposeHelper.getTheme(p1).surfaceColor;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier rowModifier = PaddingModifiers.padding(ViewHelper.backgroundWithBrush(Modifier.Companion, background, shape), 8.0F);
            Alignment.Horizontal rowAlignment = Alignments.start;
            // Children of the column are stacked from the top and aligned to the start; the policy
            // is obtained through the composer.
            MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(Arrangements.top, rowAlignment, p1);
            int rowHash = Compositions.currentCompositeKeyHash(p1);
            CompositionLocalMap rowLocals = p1.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(p1, rowModifier);

            // Opens the inner column node inside the box, using the same node factory and updater
            // functions as the outer node.
            p1.getApplier();
            p1.startReusableNode();
            if (p1.getInserting()) {
                p1.createNode(factory);
            } else {
                p1.useNode();
            }

            // source is the remember key for the click action below.
            Object source = this.source;
            NodeUpdater.set(p1, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(p1, rowLocals, setDensity);
            NodeUpdater.setHash(p1, rowHash, setCompositeHash);
            NodeUpdater.init(p1, init);
            NodeUpdater.set(p1, rowMaterialized, setModifier);
            // The default masks are given in Texts' slot numbering (text align is slot 9 there);
            // this body was compiled against a Text with one more parameter before the font size.
            Texts.text(StringResources.get(2131886221, p1), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, p1, 0, 0, 130558);
            // Leaves a gap of fixed height 8 between the two texts, since minimum and maximum
            // height are both 8; the widths are passed as NaN.
            ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 8.0F, Float.NaN, 8.0F), p1);
            // The second text uses the theme's secondary text colour and TextAlign 1 rather than
            // 3.
            Texts.text(StringResources.get(2131886220, p1), null, ComposeHelper.getTheme(p1).secondaryTextColor, 0L, 0L,
                    new TextAlign(1), 0L, 0, false, 0, 0, null, p1, 0, 0, 130554);
            ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 8.0F, Float.NaN, 8.0F), p1);
            // The click action is rebuilt only when source changes or the slot is still empty.
            // Otherwise the same instance is reused across recompositions.
            boolean z = p1.changed(source);
            Object tmp = p1.rememberedValue();
            if (z || tmp == ComposerConstants.EMPTY) {
                tmp = new SystemServiceProvider(source, 15);
                p1.updateRememberedValue(tmp);
            }

            // The remembered provider is the button's click action, and ERROR_CONTENT is its
            // content.
            ComposeHelper.Button((Function0) tmp, null, false, null, null, null, null, DialerCodeErrorComposables.ERROR_CONTENT, p1,
                    805306368);
            p1.endNode();
            p1.endNode();
        } else {
            p1.skipToGroupEnd();
        }
    }
}
