/*
 * One-argument function object whose id selects one of many small tasks. They include semantics
 * setup, night-mode detection, keyframe setup, building a color state, string formatting, cursor
 * and database reads, work naming and parsing diagnostic error details. Each case casts its
 * argument to the type it expects, so a wrong type fails with ClassCastException. Cases 0, 2, 3, 5
 * and 6 only act on their argument and return Unit.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedSwitchFunction implements Function1 {
    private final int id;

    public TypedSwitchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        long zero = 0L;
        boolean z = false;
        switch (this.id) {
            case 0:
                PropertyDefaults.applyDefaults((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 1:
                Resources resources = (Resources) obj;
                resources.getClass();
                Configuration configuration = resources.getConfiguration();
                // The night-mode bits of uiMode are masked with 48; only a value of 32, night mode
                // on, gives true.
                if ((configuration.uiMode & 48) == 32) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                Easing easingCurve = EasingDefaults.primary;
                // Over 6000 ms the value reaches 0.87 at 3000 ms, eased from that keyframe with
                // the primary curve, and ends at 0.1 at 6000 ms.
                keyframes.setDurationMillis(6000);
                Float valueOf = Float.valueOf(0.87f);
                KeyframesSpec.KeyframeEntity entry = keyframes.at(valueOf, 3000);
                keyframes.using(entry, EasingDefaults.primary);
                keyframes.at(Float.valueOf(0.1f), 6000);
                return Unit.INSTANCE;
            case 3:
                KeyframesSpec.KeyframesSpecConfig keyframes2 = (KeyframesSpec.KeyframesSpecConfig) obj;
                Easing easingCurve2 = EasingDefaults.primary;
                keyframes2.setDurationMillis(6000);
                Float valueOf2 = Float.valueOf(90.0f);
                // Each step moves by 90 over 300 ms, then holds for 1200 ms: 90 at 300 and 1500,
                // 180 at 1800 and 3000, 270 at 3300 and 4500, and 360 at 4800 and 6000. Only the
                // first keyframe gets the secondary easing.
                KeyframesSpec.KeyframeEntity entry2 = keyframes2.at(valueOf2, 300);
                Easing easingCurve3 = EasingPresets.secondary;
                keyframes2.using(entry2, EasingPresets.secondary);
                keyframes2.at(valueOf2, 1500);
                keyframes2.at(Float.valueOf(180.0f), 1800);
                keyframes2.at(Float.valueOf(180.0f), 3000);
                keyframes2.at(Float.valueOf(270.0f), 3300);
                keyframes2.at(Float.valueOf(270.0f), 4500);
                keyframes2.at(Float.valueOf(360.0f), 4800);
                keyframes2.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 4:
                CompositionLocalAccessorScope stateScope = (CompositionLocalAccessorScope) obj;
                CompositionLocal colorLocal = ColorLocals.current;
                // The scope is not read, and every call returns a new ColorState holding
                // ColorUtil.CONTENT_DEFAULT.
                return new ColorState(ColorUtil.CONTENT_DEFAULT);
            case 5:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                PropertyKeys.flag.set(receiver, true);
                return Unit.INSTANCE;
            case 6:
                SemanticsPropertyReceiver unusedReceiver = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 7:
                ((ModifierNodeElement) obj).getClass();
                SelectionNode selectionNode = (SelectionNode) obj;
                throw null;
            case 8:
                ((ModifierNodeElement) obj).getClass();
                SelectionNode selectionNode2 = (SelectionNode) obj;
                throw null;
            case 9:
                return ErrorLogger.joinBracketed((ListSource) obj, "[", "]");
            case 10:
                ((PlaceholderValue) obj).getClass();
                throw new kotlin.NotImplementedError();
            case 11:
                SqlCursor cursor = (SqlCursor) obj;
                cursor.getClass();
                // Advances the cursor one row and reports whether a row was available.
                return Boolean.valueOf(cursor.step());
            case 12:
                SqlCursor sqlCursor = (SqlCursor) obj;
                int index = CursorConstants.INDEX;
                sqlCursor.getClass();
                Set builder = kotlin.collections.SetsKt.createSetBuilder();
                // Reads column 0 of every row, narrowed from long to int, into a set, so duplicate
                // values appear once.
                while (sqlCursor.step()) {
                    builder.add(Integer.valueOf((int) sqlCursor.getLong(0)));
                }
                return CoroutineLauncher.finishSet(builder);
            case 13:
                return (PointerInputChange) obj;
            case 14:
                EntryFormatter formatter = EntryFormatter.INSTANCE;
                Map.Entry mapEntry = (Map.Entry) obj;
                mapEntry.getClass();
                String key = (String) mapEntry.getKey();
                Object value = mapEntry.getValue();
                // Object arrays are printed element by element; other values use their own string
                // form. Example: key ids with value {a, b} gives "ids : [a, b]".
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                return key + " : " + value;
            case 15:
                WorkSpec callRecord = (WorkSpec) obj;
                callRecord.getClass();
                // Labels the work spec Periodic or OneTime by whether it repeats.
                if (callRecord.isPeriodic()) {
                    return "Periodic";
                }
                return "OneTime";
            case 16:
                ListenableWorker task = (ListenableWorker) obj;
                task.getClass();
                // Uses the runtime class, so a subclass reports its own simple name.
                String simpleName = task.getClass().getSimpleName();
                simpleName.getClass();
                return simpleName;
            case 17:
                SqlCursor callCursor = ((Database) obj).prepare("SELECT COUNT(id) * 220 FROM personalised_call_stats");
                try {
                    // Returns column 0 of the first row, or 0 when the query yields no row. The
                    // finally block closes the cursor on both return and exception.
                    return Long.valueOf(callCursor.step() ? callCursor.getLong(0) : zero);
                } finally {
                    callCursor.close();
                }
            case 18:
                // Same pattern as case 17, with its own query.
                SqlCursor dataCursor = ((Database) obj).prepare("SELECT COUNT(id) * 320 FROM personalised_data_stats");
                try {
                    return Long.valueOf(dataCursor.step() ? dataCursor.getLong(0) : zero);
                } finally {
                    dataCursor.close();
                }
            case 19:
                DiagErrorDetail detail = (DiagErrorDetail) obj;
                // A detail type with no registered parser gives null.
                MessageParser parser = (MessageParser) DiagErrorDetails.PARSERS.get(detail.type);
                if (parser == null) {
                    return null;
                }
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A parse failure is logged as a warning with the type and cause, and null is
                    // returned instead of the exception propagating.
                    return parser.parseFrom(detail.payload);
                } catch (InvalidProtocolBufferException e) {
                    ((LogRecord) ((LogRecord) DiagErrorDetails.LOGGER.atWarning()).withCause(e)
                            .withSourceLocation("com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/DiagErrorDetailParser",
                            "getCustomErrorDetails$lambda$0", 55, "DiagErrorDetailParser.kt"))
                            .log("Failed to parse error detail of type %s", detail.type);
                    return null;
                }
            default:
                ((Integer) obj).getClass();
                return new Object();
        }
    }
}
