/*
 * Collects static helpers that sit beside the ambient-mode observer: two factories that build
 * AmbientLifecycleObserverImpl, a family of byte-array parsers for the Record message types,
 * int-to-name lookups, a list summing helper, and three composables that render a host which
 * dismisses itself after a timeout. StyledHost fills in default style and timeout values, wraps
 * body, colors and content into one remembered lambda, and hands it to DismissibleHost.
 * DismissibleHost adjusts the timeout for accessibility, starts the dismissal effect and passes on
 * to UiComponents.host. HostContent builds a box, a padded row and an inner box, supplies colors
 * and text styling through composition locals, and drives an Animatable into the animated body.
 * The composables keep their state in the composer's remembered slots and register a restart block
 * after each run, while the parsers and lookups keep no state between calls.
 */
package androidx.wear.ambient;

import android.app.Activity;
import android.content.res.Resources;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AccessibilityManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.concurrent.Executor;

import unnamed.Alignments;
import unnamed.Colors;
import unnamed.ComposableLambdas;
import unnamed.ComposedModifiers;
import unnamed.ComposeUiNodeOps;
import unnamed.Compositions;
import unnamed.AmbientLocals;
import unnamed.AnimatedBody;
import unnamed.AnimationEffect;
import unnamed.Arrangements;
import unnamed.BackgroundPainter;
import unnamed.BodyComposable;
import unnamed.BoxLayout;
import unnamed.CallTypes;
import unnamed.ColorLocals;
import unnamed.ComposerConstants;
import unnamed.ContainerRestart;
import unnamed.ContainerStyle;
import unnamed.ContentRestart;
import unnamed.Dimensions;
import unnamed.DismissAfterTimeout;
import unnamed.ExtensionTable;
import unnamed.HostColors;
import unnamed.LiteMessage;
import unnamed.MessageParseException;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.Record01;
import unnamed.Record02;
import unnamed.Record03;
import unnamed.Record04;
import unnamed.Record05;
import unnamed.Record06;
import unnamed.Record07;
import unnamed.Record08;
import unnamed.Record09;
import unnamed.Record10;
import unnamed.Record11;
import unnamed.Record12;
import unnamed.Record13;
import unnamed.Record14;
import unnamed.Record15;
import unnamed.Record16;
import unnamed.Record17;
import unnamed.Record18;
import unnamed.Record19;
import unnamed.Record20;
import unnamed.Record21;
import unnamed.Record22;
import unnamed.Record23;
import unnamed.Record24;
import unnamed.Record25;
import unnamed.Record26;
import unnamed.Record27;
import unnamed.Record28;
import unnamed.Record29;
import unnamed.Record30;
import unnamed.Record31;
import unnamed.Record32;
import unnamed.Record33;
import unnamed.Record34;
import unnamed.Record35;
import unnamed.Record36;
import unnamed.Record37;
import unnamed.Record38;
import unnamed.Record39;
import unnamed.Record40;
import unnamed.Record41;
import unnamed.Record42;
import unnamed.Record43;
import unnamed.Record44;
import unnamed.SizeModifiers;
import unnamed.StateHolder;
import unnamed.StyleFlag;
import unnamed.TextAttributes;
import unnamed.TextLocals;
import unnamed.ToIntDispatcher;
import unnamed.TimedRestart;
import unnamed.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every member is static, so callers reach everything through the class name.
 */
public final class AmbientLifecycleObserverKt {
    /**
     * Both holders are public, static and mutable, with no initializer, so they start as null
     * until some code assigns them.
     */
    public static StateHolder primaryState;
    public static StateHolder secondaryState;

    // Each parseRecordNN method returns null for null or malformed input.
    public static Record21 parseRecord21(byte[] bytes) {
        // A null array stops here, before bytes.length is read for the parse range.
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            // An empty extension table is passed, so no extension is registered for this parse.
            ExtensionTable registry = ExtensionTable.empty();
            // The range is offset 0 to bytes.length, so the whole array is read; a zero-length
            // array yields a message with no fields set, which is then checked like any other.
            LiteMessage message = LiteMessage.parse(Record21.defaultInstance, bytes, 0, bytes.length, registry);
            // The check runs after the parse, so a message that decodes but fails this check also
            // ends in the catch below.
            LiteMessage.verifyInitialized(message);
            return (Record21) message;
        } catch (MessageParseException e) {
            // Only MessageParseException is caught here; any other exception from parse or the
            // check reaches the caller.
            return null;
        }
    }

    /**
     * Same as the three-argument factory, except that a fixed
     * direct executor (Runnable::run) takes the place of a caller-supplied
     * executor.
     */
    public static final AmbientLifecycleObserver AmbientLifecycleObserver(Activity activity,
            AmbientLifecycleObserver.AmbientLifecycleCallback callback) {
        // Builds the same implementation class as the three-argument overload, so the two
        // overloads differ only in the executor; with Runnable::run, callbacks run on whichever
        // thread delivers them.
        return new AmbientLifecycleObserverImpl(activity, Runnable::run,
                callback);
    }

    public static Record22 parseRecord22(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Starting from Record22.defaultInstance decides which message type the bytes are read
            // as, which is what makes the cast below match.
            LiteMessage message = LiteMessage.parse(Record22.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record22) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record23 parseRecord23(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record23.defaultInstance, bytes, 0, bytes.length, registry);
            // The parsed message is returned only if this check completes without throwing.
            LiteMessage.verifyInitialized(message);
            return (Record23) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record24 parseRecord24(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            // A new extension table is obtained on each call, so nothing from one parse carries
            // into the next.
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record24.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record24) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record25 parseRecord25(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record25.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            // The cast matches the type of the default instance handed to parse, Record25.
            return (Record25) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record26 parseRecord26(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record26.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record26) message;
        } catch (MessageParseException e) {
            // Callers get the same null for bad bytes as for a null array, so the two cases can't
            // be told apart from the result.
            return null;
        }
    }

    public static Record27 parseRecord27(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // The parse reads every byte from 0 to bytes.length; trailing data isn't ignored by
            // choosing a shorter range.
            LiteMessage message = LiteMessage.parse(Record27.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record27) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record28 parseRecord28(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Record28.defaultInstance selects the schema; swapping it for another Record type
            // would make the cast below fail at runtime.
            LiteMessage message = LiteMessage.parse(Record28.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record28) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record29 parseRecord29(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Parsing and the initialization check both sit inside the try, so a failure in either
            // maps to null.
            LiteMessage message = LiteMessage.parse(Record29.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record29) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record30 parseRecord30(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // No extensions are registered for this parse, since the table passed is empty.
            LiteMessage message = LiteMessage.parse(Record30.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record30) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record31 parseRecord31(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record31.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            // The result is returned only after it has passed the initialization check.
            return (Record31) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record32 parseRecord32(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record32.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record32) message;
        } catch (MessageParseException e) {
            // Only a parse failure is turned into null; other exceptions propagate.
            return null;
        }
    }

    public static Record33 parseRecord33(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Reads the entire array as one Record33 message.
            LiteMessage message = LiteMessage.parse(Record33.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record33) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record34 parseRecord34(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Record34.defaultInstance is the prototype the parse starts from, which decides the
            // message type.
            LiteMessage message = LiteMessage.parse(Record34.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record34) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record35 parseRecord35(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record35.defaultInstance, bytes, 0, bytes.length, registry);
            // Any message returned has passed this check; one that doesn't pass never reaches the
            // caller.
            LiteMessage.verifyInitialized(message);
            return (Record35) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record36 parseRecord36(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            // The extension table is empty, so no extension types take part in this parse.
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record36.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record36) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record37 parseRecord37(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // The whole array from 0 to its length is one message; an empty array still goes
            // through the check below.
            LiteMessage message = LiteMessage.parse(Record37.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record37) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record38 parseRecord38(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // The type comes from Record38.defaultInstance, so the cast on return matches what
            // parse built.
            LiteMessage message = LiteMessage.parse(Record38.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record38) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record39 parseRecord39(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record39.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            // Returned only when both the parse and the initialization check succeed.
            return (Record39) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record40 parseRecord40(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record40.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record40) message;
        } catch (MessageParseException e) {
            // A parse or check failure ends here as null instead of an exception.
            return null;
        }
    }

    public static Record41 parseRecord41(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Parses the full array as a Record41 message, with no extensions registered.
            LiteMessage message = LiteMessage.parse(Record41.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record41) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record42 parseRecord42(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record42.defaultInstance, bytes, 0, bytes.length, registry);
            // The message reaches the caller only after this check passes.
            LiteMessage.verifyInitialized(message);
            return (Record42) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record43 parseRecord43(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record43.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            // The cast matches the Record43 default instance the parse started from.
            return (Record43) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record44 parseRecord44(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record44.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record44) message;
        } catch (MessageParseException e) {
            // Callers must check for null, since malformed bytes and a null array both end as
            // null.
            return null;
        }
    }

    /**
     * Maps each element through ToIntDispatcher(7) and adds the results; an empty list gives 0,
     * and the int sum wraps on overflow rather than throwing.
     */
    public static int totalSize(List list) {
        return Collection$_EL.stream(list).mapToInt(new ToIntDispatcher(7)).sum();
    }

    /**
     * Shows the host through UiComponents.host and launches a timer effect that calls onDismiss
     * after the effective timeout, reusing the remembered effect object while its inputs stay the
     * same.
     */
    public static final void DismissibleHost(Function0 onDismiss, Modifier modifier, ContainerStyle style, long timeoutMillis,
            Function2 content, Composer parentComposer, int changedFlags) {
        Composer composer = parentComposer.startRestartGroup(819100500);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags, the first one starting at bit 1; a
        // zero slot means the caller didn't know, so the composer compares the value and writes 4
        // in that slot when it differs or 2 when it matches. Slot 0 here compares the constant
        // true, so on runs after the first it reads 2.
        if ((changedFlags & 6) == 0) {
            dirty = (true != composer.changed(true) ? 2 : 4) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Slot 1 (bits 4-6) compares a null instance rather than a parameter; its result is
            // later read as secondChanged.
            dirty |= true != composer.changedInstance(null) ? 16 : 32;
        }
        if ((changedFlags & 0x180) == 0) {
            // onDismiss takes slot 2 (bits 7-9); changedInstance compares by identity, so a new
            // lambda object with the same behaviour still counts as changed.
            dirty |= true != composer.changedInstance(onDismiss) ? 128 : 256;
        }
        if ((changedFlags & 0xc00) == 0) {
            // modifier fills slot 3 (bits 10-12) and style slot 4 (bits 13-15), both compared with
            // equals.
            dirty |= true != composer.changed(modifier) ? 1024 : 2048;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= true != composer.changed(style) ? 8192 : 16384;
        }
        if ((0x30000 & changedFlags) == 0) {
            // Slot 5 compares the constant true again, slot 6 holds timeoutMillis and slot 7 (bits
            // 22-24) holds content by identity.
            dirty |= true != composer.changed(true) ? 65536 : 131072;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= true != composer.changed(timeoutMillis) ? 524288 : 1048576;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= true != composer.changedInstance(content) ? 4194304 : 8388608;
        }
        // The body is skipped only when each of the eight slots has its low bit set and bit 0 is
        // clear: 0x492493 keeps bit 0 plus the lowest bit of each slot, and 4793490 is 0x492492,
        // those slot bits without bit 0. Example: if onDismiss changed, its slot holds 256, whose
        // low slot bit 128 is clear, so the masked value differs and the body runs.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The replace group gives CallTypes.render its own group, so what it stores stays
            // apart from the remembered values read just after.
            composer.startReplaceGroup(2114088742);
            CallTypes.render(composer, 0);
            Composer composerImpl = composer;
            composerImpl.endReplaceGroup();
            // Reads the accessibility manager from the composition; when one is present, its
            // recommended timeout replaces the requested one, with flags saying the content has
            // icons but no text or controls.
            AccessibilityManager timeouts = composer.consume(CompositionLocalsKt.getLocalAccessibilityManager());
            long effectiveTimeout;
            if (timeouts != null) {
                effectiveTimeout = timeouts.calculateRecommendedTimeoutMillis(timeoutMillis, true, false, false);
            } else {
                // Without a manager the requested value is used as is: a timeoutMillis of 4000
                // gives an effective 4000.
                effectiveTimeout = timeoutMillis;
            }
            // visibleKey is fixed at true, so it never by itself causes a relaunch of the effect.
            Boolean visibleKey = true;
            int firstFlags = dirty & 0xe;
            boolean firstChanged = firstFlags == 4;
            boolean secondChanged = (dirty & 0x70) == 32;
            Long timeoutKey = effectiveTimeout;
            // The non-short-circuit | makes composer.changed run on every pass; it both compares
            // and stores the timeout, and skipping it would shift the slots later reads expect.
            // firstChanged and secondChanged read slot values 4 and 32, meaning those arguments
            // were reported different.
            boolean keysChanged = firstChanged | secondChanged | composer.changed(effectiveTimeout);
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object effect = composerImpl.rememberedValue();
            // The DismissAfterTimeout block is rebuilt when a key or onDismiss changed (slot 2
            // holding 256), or on the first run, when the slot still holds the
            // ComposerConstants.empty sentinel; otherwise the remembered block is reused.
            if (keysChanged | dismissChanged || effect == ComposerConstants.empty) {
                effect = new DismissAfterTimeout(effectiveTimeout, onDismiss, null, 4);
                composerImpl.updateRememberedValue(effect);
            }
            // Restarts the dismiss timer whenever the timeout changes.
            EffectsKt.LaunchedEffect(visibleKey, timeoutKey, (Function2) effect, composer, 0);
            // Shifting dirty right by 3 moves each slot down one position so UiComponents.host
            // gets its flags in its own order: onDismiss's bits 7-9 land in 4-6, modifier's 10-12
            // in 7-9, style's 13-15 in 10-12, and content's 22-24, shifted by 9, in 13-15, while
            // slot 0 passes through unchanged.
            int shifted = dirty >> 3;
            UiComponents.host(true, onDismiss, modifier, style, content, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | firstFlags | shifted & 0x380) | 0xe000 & dirty >> 9, 0);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own; TimedRestart is
        // handed the original arguments and changedFlags, not the computed dirty flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimedRestart(onDismiss, modifier, style, timeoutMillis, content, changedFlags, 1));
        }
    }

    /**
     * Resolves default style and timeout, then forwards to DismissibleHost with body, colors and
     * content wrapped into one remembered composable lambda.
     */
    public static final void StyledHost(Function0 onDismiss, Function3 body, Modifier modifier, HostColors colors,
            ContainerStyle style, long timeoutMillis, Function2 content, Composer parentComposer, int changedFlags) {
        Composer composer = parentComposer.startRestartGroup(-1939869982);
        boolean shouldRun = true;
        int dirty;
        // Slots here are 0 the constant true, 1 onDismiss, 2 body, 3 modifier, 4 colors, 5 style,
        // 6 timeout and 7 content.
        if ((changedFlags & 6) == 0) {
            dirty = (true != composer.changed(true) ? 2 : 4) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= true != composer.changedInstance(onDismiss) ? 16 : 32;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= true != composer.changedInstance(body) ? 128 : 256;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= true != composer.changed(modifier) ? 1024 : 2048;
        }
        // colors is compared in slot 4; then 0x1b0000 sets both low bits of slots 5 and 6
        // outright, so style and timeout are never compared and can't by themselves make the body
        // run.
        int dirtyAll = ((changedFlags & 0x6000) == 0
                ? dirty | (true != composer.changed(colors) ? 8192 : 16384) : dirty) | 0x1b0000;
        if ((0xc00000 & changedFlags) == 0) {
            dirtyAll |= true != composer.changedInstance(content) ? 4194304 : 8388608;
        }
        ContainerStyle resolvedStyle;
        // Same skip test as DismissibleHost over eight slots; shouldRun is always true, so only
        // the mask decides.
        if (composer.shouldExecute((0x492493 & dirtyAll) == 4793490 ? false : shouldRun, dirtyAll & 1)) {
            composer.startDefaults();
            // When the caller set bit 0 and the defaults are still valid, the passed arguments are
            // kept and the defaults section is skipped.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = style;
            } else {
                // Otherwise both defaults are taken whatever was passed: a new
                // ContainerStyle(null) and a 4000 ms timeout.
                resolvedStyle = new ContainerStyle(null);
                timeoutMillis = 4000L;
            }
            composer.endDefaults();
            // Flags for DismissibleHost are rebuilt slot by slot: slot 0 kept; 0xc00030 sets both
            // low bits of slot 1 (the null instance) and slot 7 (the remembered lambda); onDismiss
            // moves from slot 1 to 2 by <<3; modifier stays in slot 3; style moves from slot 5 to
            // 4 by >>3; timeout stays in slot 6.
            DismissibleHost(onDismiss, modifier, resolvedStyle, timeoutMillis,
                    ComposableLambdas.rememberLambda(1749791958, new BodyComposable(body, colors, content, 2), composer), composer,
                    dirtyAll & 0xe | 0xc00030 | dirtyAll << 3 & 0x380 | dirtyAll & 0x1c00 | 0xe000 & dirtyAll >> 3
                            | dirtyAll & 0x380000);
        } else {
            // Skipped run: the style passed in is kept for the restart block.
            composer.skipToGroupEnd();
            resolvedStyle = style;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContainerRestart receives resolvedStyle and timeoutMillis as they stand after the
            // defaults step, so a run that took the defaults hands on 4000 and the new
            // ContainerStyle rather than the values first passed in.
            scope.updateScope(new ContainerRestart(onDismiss, body, modifier, colors, resolvedStyle, timeoutMillis, content,
                    changedFlags));
        }
    }

    /**
     * Builds an outer full-size box, a padded row inside it and an inner box in the row that
     * paints the container color and shows content under the content color; the row then shows the
     * animated body under the accent color and theme body text style.
     */
    public static final void HostContent(Function3 body, Modifier modifier, HostColors colors, Function2 content,
            Composer parentComposer, int changedFlags) {
        Composer composer = parentComposer.startRestartGroup(-100159524);
        // Slots here are 0 body, 1 modifier, 2 colors and 3 content; OR-ing 0x30 sets both low
        // bits of slot 1, so modifier is never compared.
        int dirty = ((changedFlags & 6) == 0
                ? (true != composer.changedInstance(body) ? 2 : 4) | changedFlags : changedFlags) | 0x30;
        if ((changedFlags & 0x180) == 0) {
            dirty |= true != composer.changed(colors) ? 128 : 256;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= true != composer.changedInstance(content) ? 1024 : 2048;
        }
        Modifier resolvedModifier;
        // The body is skipped only when all four slots show their low bit and bit 0 is clear;
        // 0x493 keeps bit 0 and the low bit of each slot, and 1170 is 0x492.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Without a valid forced restart the passed modifier is replaced by Modifier.Companion.
            // That value is only handed on to the restart block.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            composer.endDefaults();
            // The local's value is unboxed to boolean, so a null value there would throw here.
            boolean enabled = (Boolean) composer.consume(AmbientLocals.enabled);
            Composer composerImpl = composer;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The Animatable is made once, starting at 0.0F with DefaultDisplacementThreshold, and
            // kept across runs so the animated value survives recomposition.
            if (remembered == empty) {
                remembered = AnimatableKt.Animatable(0.0F, Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(remembered);
            }
            Animatable progress = (Animatable) remembered;
            // The spec is fetched on each run; since changedInstance compares identity, a new spec
            // object counts as changed.
            FiniteAnimationSpec spec = UiComponents.motion(composer).defaultSpec();
            Unit unitKey = Unit.INSTANCE;
            // The non-short-circuit | runs every changed call so each one records its current
            // value.
            boolean inputsChanged = composer.changed(enabled) | composer.changedInstance(progress)
                    | composer.changedInstance(spec);
            Object effect = composerImpl.rememberedValue();
            // A new AnimationEffect is remembered when enabled, the Animatable or the spec
            // changed, or on the first run.
            if (inputsChanged || effect == empty) {
                effect = new AnimationEffect(enabled, progress, spec, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed only on Unit, so the block is launched when this group enters the composition
            // and isn't relaunched on later runs; a newly remembered block isn't started while the
            // first one is active.
            EffectsKt.LaunchedEffect(unitKey, (Function2) effect, composer, 0);

            // Outer box filling the available space.
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // The outer box aligns children by Alignments.outer and fills the space given to it.
            MeasurePolicy boxRules = BoxLayout.measurePolicy(Alignments.outer, false);
            int boxKeyHash = Compositions.currentCompositeKeyHash(composer);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNodeOps.constructor;
            // startNode must be followed by createNode on the first composition of this spot or
            // useNode when an existing node is reused; its matching endNode is the last of the
            // three at the end of this branch.
            composer.startNode();
            if (composerImpl.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order, measure policy, locals, composite key hash,
            // init, then modifier, and the same order repeats for the row and the inner box.
            Function2 setMeasureRules = ComposeUiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, boxRules, setMeasureRules);
            Function2 setLocals = ComposeUiNodeOps.setLocals;
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            NodeUpdater.setHash(composer, boxKeyHashValue, setKeyHash);
            Function1 attach = ComposeUiNodeOps.init;
            NodeUpdater.apply(composer, attach);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            NodeUpdater.set(composer, boxModifier, setModifier);

            // Padded row inside the box.
            BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
            // Horizontal padding comes from Dimensions.scaled applied to 0.12F; vertical padding
            // is 0.
            float horizontalPadding = Dimensions.scaled(0.12F, composer);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Alignment innerAlignment = Alignments.inner;
            // The row is placed in the outer box by Alignments.inner before the padding is
            // applied.
            Modifier rowModifier = PaddingModifiers.padding(alignScope.align(emptyModifier, innerAlignment),
                    horizontalPadding, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignments.vertical;
            // Children of the row start at the leading edge and share Alignments.vertical.
            MeasurePolicy rowRules = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKeyHash = Compositions.currentCompositeKeyHash(composer);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startNode();
            // The node factory taken for the outer box is reused for the row and the inner box.
            if (composerImpl.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowRules, setMeasureRules);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.setHash(composer, rowKeyHash, setKeyHash);
            NodeUpdater.apply(composer, attach);
            NodeUpdater.set(composer, rowMaterialized, setModifier);

            // Inner box aligned within the row.
            VerticalAlignElement alignElement = new VerticalAlignElement(verticalAlignment);
            MeasurePolicy innerRules = BoxLayout.measurePolicy(innerAlignment, false);
            int innerKeyHash = Compositions.currentCompositeKeyHash(composer);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifiers.materialize(composer, alignElement);
            composer.startNode();
            if (composerImpl.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerRules, setMeasureRules);
            NodeUpdater.set(composer, innerLocals, setLocals);
            NodeUpdater.setHash(composer, innerKeyHash, setKeyHash);
            NodeUpdater.apply(composer, attach);
            NodeUpdater.set(composer, innerModifier, setModifier);
            long containerColor = colors.containerColor;
            // The container color is painted by a composable lambda around BackgroundPainter,
            // invoked at once with alignScope as receiver.
            BackgroundPainter background = new BackgroundPainter(containerColor);
            ComposableLambdaKt.composableLambdaInstance(-1771473484, true, background).invoke(alignScope, composer, Integer.valueOf(6));
            long contentColor = colors.contentColor;
            ProvidableCompositionLocal contentColorLocal = ColorLocals.content;
            // content runs with ColorLocals.content set to the content color; dirty >> 6 & 0x70
            // moves content's slot 3 (bits 10-12) into slot 1 (bits 4-6), the slot of the
            // provider's content argument.
            CompositionLocalKt.CompositionLocalProvider(contentColorLocal.provides(Colors.box(contentColor)), content, composer,
                    dirty >> 6 & 0x70 | 8);
            // Closes the inner box, so the locals set next apply to the row and not to content.
            composer.endNode();
            // Three locals hold for the rest of the row: the content color local reset to the
            // accent color, the text style from the theme's bodyMedium, and the TextAttributes
            // value.
            ProvidedValue[] provided = new ProvidedValue[3];
            long accentColor = colors.accentColor;
            provided[0] = contentColorLocal.provides(Colors.box(accentColor));
            provided[1] = TextLocals.style.provides(composer.consume(TypographyKt.getLocalTypography()).getBodyMedium());
            provided[2] = TextLocals.attributes.provides(new TextAttributes(new StyleFlag(3), 2, 3));
            // AnimatedBody receives body and the Animatable, so the body sees the animation's
            // progress; remembering the lambda under its key keeps its identity the same across
            // runs.
            CompositionLocalKt.CompositionLocalProvider(provided,
                    (Function2) ComposableLambdas.rememberLambda(1918584216, new AnimatedBody(body, progress, 6, null), composer), composer, 56);
            // Closes the row and then the outer box, the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier, so a restarted run that keeps its
            // defaults reuses Modifier.Companion.
            scope.updateScope(new ContentRestart(body, resolvedModifier, colors, content, changedFlags, 3));
        }
    }

    /**
     * Passes changed flags 0, so the resource id always goes through the composer's comparison.
     */
    public static final String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /**
     * Maps 1, 2 and 3 to LOW, MEDIUM and HIGH; any other value, including 0 and negatives, yields
     * the four-letter string "null", not a null reference.
     */
    public static String levelName(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    return "null";
                }
                return "HIGH";
            }
            return "MEDIUM";
        }
        return "LOW";
    }

    /**
     * Maps codes 1 to 12 to constant names, with 12 meaning NONE; unlisted codes such as 0 or 13
     * give the string "null".
     */
    public static String actionName(int action) {
        switch (action) {
            case 1:
                return "CHECK_BLUETOOTH";
            case 2:
                return "CHECK_HEADSET";
            case 3:
                return "SWITCH_FROM_WIFI_PREFERRED_TO_CELLULAR_PREFERRED";
            case 4:
                return "SWITCH_FROM_CELLULAR_PREFERRED_TO_WIFI_PREFERRED";
            case 5:
                return "ENABLE_ADVANCED_4G_CALLING";
            case 6:
                return "DISABLE_ADVANCED_4G_CALLING";
            case 7:
                return "TOGGLE_AIRPLANE_MODE_TWICE";
            case 8:
                return "REBOOT_THE_PHONE";
            case 9:
                return "ENABLE_WIFI_CALLING";
            case 10:
                return "DISABLE_WIFI_CALLING";
            case 11:
                return "DISABLE_AIRPLANE_MODE";
            case 12:
                return "NONE";
            default:
                return "null";
        }
    }

    public static Record01 parseRecord01(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Record01.defaultInstance fixes the message type, which is what lets the cast below
            // hold.
            LiteMessage message = LiteMessage.parse(Record01.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record01) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record02 parseRecord02(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record02.defaultInstance, bytes, 0, bytes.length, registry);
            // The whole array is parsed as one message before the initialization check.
            LiteMessage.verifyInitialized(message);
            return (Record02) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record03 parseRecord03(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record03.defaultInstance, bytes, 0, bytes.length, registry);
            // A message that decodes but fails this check is never returned.
            LiteMessage.verifyInitialized(message);
            return (Record03) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record04 parseRecord04(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            // A fresh empty extension table on each call leaves no state shared between parses.
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record04.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record04) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record05 parseRecord05(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record05.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record05) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record06 parseRecord06(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Parses from 0 to bytes.length with no extensions registered.
            LiteMessage message = LiteMessage.parse(Record06.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record06) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record07 parseRecord07(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record07.defaultInstance, bytes, 0, bytes.length, registry);
            // Returned only after the initialization check completes.
            LiteMessage.verifyInitialized(message);
            return (Record07) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record08 parseRecord08(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // The default instance decides the type, so this parse always yields a Record08 or
            // throws.
            LiteMessage message = LiteMessage.parse(Record08.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record08) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record09 parseRecord09(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record09.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record09) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record10 parseRecord10(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Reads the full array as a Record10 message.
            LiteMessage message = LiteMessage.parse(Record10.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record10) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record11 parseRecord11(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record11.defaultInstance, bytes, 0, bytes.length, registry);
            // The check covers the finished message, so fields missing at the end of the bytes
            // still lead to null.
            LiteMessage.verifyInitialized(message);
            return (Record11) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record12 parseRecord12(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Starting from Record12.defaultInstance keeps the cast below in step with the parse.
            LiteMessage message = LiteMessage.parse(Record12.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record12) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record13 parseRecord13(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record13.defaultInstance, bytes, 0, bytes.length, registry);
            // Parse and check share one try, so either failure is handled the same way.
            LiteMessage.verifyInitialized(message);
            return (Record13) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record14 parseRecord14(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // An empty extension table means no extension types are known to this parse.
            LiteMessage message = LiteMessage.parse(Record14.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record14) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record15 parseRecord15(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record15.defaultInstance, bytes, 0, bytes.length, registry);
            // Only a message that passes this check is returned.
            LiteMessage.verifyInitialized(message);
            return (Record15) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record16 parseRecord16(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // The full range of the array is parsed; no offset or length can be chosen by the
            // caller.
            LiteMessage message = LiteMessage.parse(Record16.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record16) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record17 parseRecord17(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record17.defaultInstance, bytes, 0, bytes.length, registry);
            // A check failure here is caught below along with parse failures.
            LiteMessage.verifyInitialized(message);
            return (Record17) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record18 parseRecord18(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            // Record18.defaultInstance selects which message the bytes are read as.
            LiteMessage message = LiteMessage.parse(Record18.defaultInstance, bytes, 0, bytes.length, registry);
            LiteMessage.verifyInitialized(message);
            return (Record18) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record19 parseRecord19(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record19.defaultInstance, bytes, 0, bytes.length, registry);
            // The returned message has passed the initialization check.
            LiteMessage.verifyInitialized(message);
            return (Record19) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    public static Record20 parseRecord20(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            if (false) {
                throw (MessageParseException) null;
            }
            ExtensionTable registry = ExtensionTable.empty();
            LiteMessage message = LiteMessage.parse(Record20.defaultInstance, bytes, 0, bytes.length, registry);
            // Parses the whole array as a Record20 message with no extensions registered.
            LiteMessage.verifyInitialized(message);
            return (Record20) message;
        } catch (MessageParseException e) {
            return null;
        }
    }

    /**
     * The observer gets the executor exactly as passed; the two-argument overload builds the same
     * class with a direct executor in its place.
     */
    public static final AmbientLifecycleObserver AmbientLifecycleObserver(Activity activity, Executor executor,
            AmbientLifecycleObserver.AmbientLifecycleCallback callback) {
        return new AmbientLifecycleObserverImpl(activity, executor, callback);
    }
}
