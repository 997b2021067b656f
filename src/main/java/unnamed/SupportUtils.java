/*
 * Static helpers that share no state of their own. They cover index and range checks, small
 * integer code tables with matching predicates, SQLite argument binding and one-shot statement
 * execution, table-info formatting and equality, fragment view visibility changes, lookups in a
 * hash-sorted key/value array, atomic compare-and-set loops, waits that survive interrupts, and
 * parsing of window-embedding bundles. Any state lives in the objects passed in: view tags, the
 * holder's cache field, the key/value array's fields. Several methods build their messages with
 * the small string helpers here, so changing a helper's argument order changes those messages.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.window.extensions.embedding.ActivityStack;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteProgram;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Has no fields. Both constructors do nothing, and the two instance methods return a constant
 * false.
 */
public class SupportUtils {

    public SupportUtils() {}

    /**
     * Valid indexes run from 0 to size - 1. The message comes from formatIndexSize, which prints
     * its second int first, so index 5 and size 3 give "index: 5, size: 3".
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(formatIndexSize(size, index, "index: ", ", size: "));
        }
    }

    /**
     * Unlike checkIndex, index == size is accepted as the position just past the last element, so
     * size 3 allows 0 to 3.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexSize(size, index, "index: ", ", size: "));
        }
    }

    /**
     * The range check runs first, so a pair that is both out of range and reversed reports
     * IndexOutOfBoundsException. For example (2, 1, 5) passes the range check and then fails with
     * "fromIndex: 2 > toIndex: 1".
     */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(formatIndexSize(toIndex, fromIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Returns a new array on every call, so callers may modify it without affecting each other.
     */
    public static int[] createOneToThreeArray() {
        return new int[]{1, 2, 3};
    }

    /**
     * Maps 0..7 to 1..8. Negative values and values of 8 or more give 0, which hasKnownCode treats
     * as unknown.
     */
    public static int convertIndexToCodeEight(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Maps 0..5 to 1..6 and everything else to 0. hasMappedCodeF tests the result against 0.
     */
    public static int convertIndexToCodeReversedSix(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return 0;
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps 0..4 to 1..5 and everything else to 0.
     */
    public static int convertIndexToCodeReversedFive(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps 0..2 to 1..3 and everything else to 0.
     */
    public static int convertIndexToCodeReversedThree(int i) {
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? 0 : 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps 0..3 to 1..4 and everything else to 0.
     */
    public static int convertIndexToCodeReversedFour(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return i != 3 ? 0 : 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Offset by two rather than one: 0..3 map to 2..5, so 1 is never returned. Any other input
     * gives 0.
     */
    public static int convertIndexToCodeReversedTwo(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return i != 3 ? 0 : 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Maps 0..6 to 1..7 and everything else to 0.
     */
    public static int convertIndexToCodeSeven(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Undoes an offset of two, so 5 gives 3. Code 1 is rejected as the unknown value. Every other
     * input, 0 included, is shifted without a check, so 0 gives -2.
     */
    public static int getEnumNumber(int i) {
        if (i != 1) {
            return i - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Same arithmetic and rejection of code 1 as getEnumNumber.
     */
    public static int getEnumNumberFromValue(int i) {
        if (i != 1) {
            return i - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Same arithmetic and rejection of code 1 as getEnumNumber.
     */
    public static int getEnumNumberForCode(int i) {
        if (i != 1) {
            return i - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Maps 0 to 1 and 1 to 2. Any other input gives 0, which hasMappedCodeO reads as unmapped.
     */
    public static int mapBooleanCodeToValue(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return 0;
        }
        return 2;
    }

    /**
     * Maps 0..9 to 2..11, so 4 gives 6. Any other input gives 0.
     */
    public static int mapIndexToCodeTen(int i) {
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            default:
                return 0;
        }
    }

    /**
     * throw null raises a NullPointerException with no message, so a zero argument fails with an
     * NPE rather than an IllegalArgumentException.
     */
    public static void checkNonZero(int i) {
        if (i == 0) {
            throw null;
        }
    }

    /**
     * True exactly for inputs 0..5.
     */
    public static boolean hasMappedCodeF(int i) {
        return convertIndexToCodeReversedSix(i) != 0;
    }

    /** The same check for convertIndexToCodeEight, as EnumValidator2 makes it inline. */
    public static boolean hasKnownCode(int i) {
        // True exactly for inputs 0..7.
        return convertIndexToCodeEight(i) != 0;
    }

    /**
     * True exactly for inputs 0..4.
     */
    public static boolean hasMappedCodeG(int i) {
        return convertIndexToCodeReversedFive(i) != 0;
    }

    /**
     * True exactly for inputs 0..2.
     */
    public static boolean hasMappedCodeH(int i) {
        return convertIndexToCodeReversedThree(i) != 0;
    }

    /**
     * True exactly for inputs 0..3.
     */
    public static boolean hasMappedCodeI(int i) {
        return convertIndexToCodeReversedFour(i) != 0;
    }

    /**
     * True exactly for inputs 0..6.
     */
    public static boolean hasMappedCodeK(int i) {
        return convertIndexToCodeSeven(i) != 0;
    }

    /**
     * True only for 0 and 1.
     */
    public static boolean hasMappedCodeO(int i) {
        return mapBooleanCodeToValue(i) != 0;
    }

    /**
     * Passes shouldExecute whether the low two bits of i differ from binary 10, plus bit 0 of i.
     * For i = 2 it passes (false, 0) and for i = 3 it passes (true, 1). When shouldExecute returns
     * false, the composer skips to the end of the current group.
     */
    public static void processFlags(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Like checkNonZero, rejects 0 with a message-less NullPointerException.
     */
    public static void requireNonZeroValue(int i) {
        if (i == 0) {
            throw null;
        }
    }

    /**
     * True only for element types 13 and 14.
     */
    public static boolean isPlaceholderType(int elementType) {
        if (elementType == 13) {
            return true;
        }
        if (elementType != 14) {
            return false;
        }
        return true;
    }

    /**
     * Always throws. It serves as the body of a mutator on a read-only collection.
     */
    public static void throwReadOnlyClear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * AnimationUtils resolves the interpolator resource. A null result is turned into a
     * NullPointerException carrying the parse message, so callers never receive null.
     */
    public static Interpolator loadInterpolatorChecked(Context context, int i) {
        Interpolator loadInterpolator = AnimationUtils.loadInterpolator(context, i);
        requireNonNullWithMessage(loadInterpolator, "Failed to parse interpolator, no start tag found");
        return loadInterpolator;
    }

    /**
     * Android's Trace.beginSection rejects names longer than 127 characters, so the name is
     * shortened first.
     */
    public static void beginTraceSection(String str) {
        Trace.beginSection(truncateTraceName(str));
    }

    /**
     * A name of 127 characters or fewer is returned unchanged. A 200-character name comes back as
     * its first 127 characters.
     */
    public static String truncateTraceName(String str) {
        String str2 = null;
        if (str.length() <= 127) {
            str2 = str;
        }
        if (str2 == null) {
            String substring = str.substring(0, 127);
            substring.getClass();
            return substring;
        }
        return str2;
    }

    public static Method getCachedMethodPrimary() {
        return (Method) DatabaseCache.primary.getValue();
    }

    public static Method getCachedMethodSecondary() {
        return (Method) DatabaseCache.secondary.getValue();
    }

    /**
     * context.getClass() fails fast with a NullPointerException for a null context, before the
     * holder is built.
     */
    public static ContextHolder createHelper(Context context) {
        context.getClass();
        return new ContextHolder(context);
    }

    /**
     * SQLite bind positions are 1-based, so i is incremented before binding and args[0] binds at
     * position 1. Floats widen to double, Integer, Short and Byte widen to long, and Boolean binds
     * as 1 or 0. A null array binds nothing. An unsupported type throws and reports its 1-based
     * position.
     */
    public static void bindArguments(SupportSQLiteProgram sqlStatementBinder, Object[] args) {
        if (args == null) {
            return;
        }
        int i = 0;
        while (i < args.length) {
            Object obj = args[i];
            i++;
            if (obj == null) {
                sqlStatementBinder.bindNull(i);
            } else if (obj instanceof byte[]) {
                sqlStatementBinder.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                sqlStatementBinder.bindDouble(i, ((Number) obj).floatValue());
            } else if (obj instanceof Double) {
                sqlStatementBinder.bindDouble(i, ((Number) obj).doubleValue());
            } else if (obj instanceof Long) {
                sqlStatementBinder.bindLong(i, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                sqlStatementBinder.bindLong(i, ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                sqlStatementBinder.bindLong(i, ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                sqlStatementBinder.bindLong(i, ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                sqlStatementBinder.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                sqlStatementBinder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Prepares the SQL and steps it once. The statement is closed on both the success and the
     * failure path. On failure the original throwable is handed to closeFinally and then rethrown.
     */
    public static void executeStatement(Database2 query, String str) {
        Statement statement = query.prepare(str);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(statement, th);
            }
        }
        CloseHelper.closeFinally(statement, null);
    }

    /**
     * Code 19 with message "x" gives "Error code: 19, message: x".
     */
    public static void throwSqlError(int code, String message) {
        throw new SQLException(prefixInt(code, "Error code: ").concat(", message: ".concat(message)));
    }

    /**
     * Walks from the view up through its parents while each parent is a View, and returns the
     * first SessionState stored under the fixed tag key. Reaching a parent that is not a View,
     * such as the view root, ends the walk and returns null. The getClass call rejects a null
     * starting view.
     */
    public static SessionState findTaggedParent(View view) {
        view.getClass();
        while (view != null) {
            SessionState sessionState = null;
            Object tag = view.getTag(2131362592);
            if (tag instanceof SessionState) {
                sessionState = (SessionState) tag;
            }
            if (sessionState != null) {
                return sessionState;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Stores the state under the same tag key that findTaggedParent reads. Passing null clears it.
     */
    public static void setTaggedState(View view, SessionState sessionState) {
        view.getClass();
        view.setTag(2131362592, sessionState);
    }

    /**
     * A non-empty collection is joined with ",\n" between items and a newline at each end,
     * indented line by line, and followed by "},". An empty collection gives " }" instead.
     */
    public static String formatCollectionBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return Strings.prependIndent(kotlin.collections.CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null)).concat("},");
        }
        return " }";
    }

    /**
     * Builds text whose lines start with whitespace and a '|' margin, which trimMargin then
     * strips. Columns and indices are sorted with their comparators, so the output does not depend
     * on map or set order. Foreign keys are printed in set order. A null index set prints as an
     * empty block, " }".
     */
    public static String tableInfoToString(TableInfo tableInfo) {
        StringBuilder builder = new StringBuilder("\n            |TableInfo {\n            |    name = '")
                .append(tableInfo.info.name).append("',\n            |    columns = {")
                .append(formatCollectionBlock(kotlin.collections.CollectionsKt.sortedWith(tableInfo.info.columns.values(), new ColumnMapper(7))))
                .append("\n            |    foreignKeys = {")
                .append(formatCollectionBlock(tableInfo.info.foreignKeys)).append("\n            |    indices = {");
        Set indices = tableInfo.info.indices;
        return Strings.trimMargin(builder.append(formatCollectionBlock(indices != null ? kotlin.collections.CollectionsKt.sortedWith(indices, new ColumnMapper(8)) : kotlin.collections.CollectionsKt.emptyList()))
                .append("\n            |}\n        ").toString());
    }

    public static void appendCloseBrace(Collection collection) {
        Strings.prependIndent(kotlin.collections.CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null));
        Strings.prependIndent(" }");
    }

    public static void appendCloseBraceComma(Collection collection) {
        Strings.prependIndent(kotlin.collections.CollectionsKt.joinToString(collection, ",", "", "", -1, "...", null));
        Strings.prependIndent("},");
    }

    // Matches raw either directly or after removing one pair of parentheses that wraps the whole string.
    public static boolean matchesWrapped(String nested, String raw) {
        // An exact match wins before any parsing. An empty nested string only matches an empty raw
        // string.
        if (Strings.areEqual(nested, raw)) {
            return true;
        }
        if (nested.length() == 0) {
            return false;
        }
        // bracketLevel counts open parentheses. charIndex moves in step with i and is used to tell
        // the first character and the last character apart.
        int bracketLevel = 0;
        int charIndex = 0;
        for (int i = 0; i < nested.length(); i++) {
            char currentChar = nested.charAt(i);
            int nextIndex = charIndex + 1;
            // The first character must be '('. For example "a(b)" fails at once.
            if (charIndex == 0) {
                if (currentChar != '(') {
                    return false;
                }
                currentChar = '(';
                charIndex = 0;
            }
            if (currentChar == '(') {
                bracketLevel++;
            } else if (currentChar == ')') {
                bracketLevel--;
                // A closing parenthesis that brings the level back to zero before the last
                // character means the outer pair does not wrap the whole string. "(a)(b)" fails
                // here.
                if (bracketLevel == 0 && charIndex != nested.length() - 1) {
                    return false;
                }
            }
            charIndex = nextIndex;
        }
        // Unbalanced input such as "((a)" is rejected.
        if (bracketLevel != 0) {
            return false;
        }
        // Drops the outer pair and trims, so "( x )" matches raw "x".
        String sub = nested.substring(1, nested.length() - 1);
        sub.getClass();
        return Strings.areEqual(Strings.trim(sub).toString(), raw);
    }

    /**
     * Names, columns and foreign keys must all be equal. Indices are compared only when both sides
     * have them; a null index set on either side counts as a match.
     */
    public static boolean tableInfoEquals(TableInfo info, Object object) {
        if (info == object) {
            return true;
        }
        if (!(object instanceof TableInfo)) {
            return false;
        }
        String name = info.info.name;
        TableInfo other = (TableInfo) object;
        if (!Strings.areEqual(name, other.info.name)) {
            return false;
        }
        if (!Strings.areEqual(info.info.columns, other.info.columns)) {
            return false;
        }
        Set set = info.info.foreignKeys;
        if (Strings.areEqual(set, other.info.foreignKeys)) {
            return info.info.indices == null || other.info.indices == null || Strings.areEqual(info.info.indices, other.info.indices);
        }
        return false;
    }

    /**
     * The holder keeps at most one cache. It is reused only when built for an equal database.
     * Otherwise a new cache for db replaces it, so alternating between two databases rebuilds the
     * cache on each call.
     */
    public static DatabaseCache getOrCreateCache(CacheHolder holder, SQLiteDatabase db) {
        holder.getClass();
        Object cached = holder.cache;
        if (cached != null) {
            DatabaseCache existing = (DatabaseCache) cached;
            if (Strings.areEqual(existing.database, db)) {
                return existing;
            }
        }
        DatabaseCache created = new DatabaseCache(db);
        holder.cache = created;
        return created;
    }

    public static ConnectivityHelper createFlow(SavedStateRegistryOwner sessionState) {
        return new ConnectivityHelper(
                new StartStopFlag(sessionState, new FlowFactory(sessionState, 20)));
    }

    /**
     * The second int is printed first: (3, 5, "index: ", ", size: ") gives "index: 5, size: 3".
     */
    public static String formatIndexSize(int i, int i2, String str, String str2) {
        return str + i2 + str2 + i;
    }

    public static String wrapObject(Object cur, String prefix, String suffix) {
        return prefix + cur + suffix;
    }

    /**
     * cur is printed before previous, so the order is prefix, cur, middle, previous.
     */
    public static String wrapTwoObjects(Object previous, Object cur, String prefix, String middle) {
        return prefix + cur + middle + previous;
    }

    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    public static String wrapString(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Codes 1..6 have names. Any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String getModeName(int mode) {
        switch (mode) {
            case 1:
                return "NONE";
            case 2:
                return "SIMPLE";
            case 3:
                return "CHOICE";
            case 4:
                return "PLURAL";
            case 5:
                return "SELECT";
            case 6:
                return "SELECTORDINAL";
            default:
                return "null";
        }
    }

    /**
     * True only for 4 and 6, which getModeName names PLURAL and SELECTORDINAL.
     */
    public static boolean isSelectOrPlural(int type) {
        if (type != 4) {
            return type == 6;
        }
        return true;
    }

    /**
     * Uses the same 1..4 state codes as applyVisibilityChange and mapVisibilityToState. Any other
     * code returns the string "null".
     */
    public static String getVisibilityLabel(int version) {
        switch (version) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    // State 1 removes the view, 2 shows it, 3 makes it GONE and any other state makes it INVISIBLE.
    public static void applyVisibilityChange(int visibility, View view, ViewGroup viewGroup) {
        // Shifting by one makes state 1 map to 0 (remove), 2 to 1 (visible) and 3 to 2 (gone). Any
        // other state falls through to INVISIBLE.
        int i = visibility - 1;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Logging happens only when FragmentManager logging is on at Log.VERBOSE,
                    // which is level 2.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        String tag = "FragmentManager";
                        String message = wrapObject(view, "SpecialEffectsController: Setting view ",
                                " to GONE");
                        Log.v(tag, message);
                    }
                    // 8 is View.GONE.
                    view.setVisibility(8);
                    return;
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    String str = "FragmentManager";
                    String nullSafe = wrapObject(view, "SpecialEffectsController: Setting view ",
                            " to INVISIBLE");
                    Log.v(str, nullSafe);
                }
                // 4 is View.INVISIBLE.
                view.setVisibility(4);
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", wrapObject(view,
                        "SpecialEffectsController: Setting view ",
                        " to VISIBLE"));
            }
            // The view is added to the container only when it has no ViewGroup parent. Calling
            // addView on a view that already has a parent would throw IllegalStateException.
            ViewParent parent = view.getParent();
            if ((parent instanceof ViewGroup ? (ViewGroup) parent : null) == null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", wrapTwoObjects(viewGroup, view,
                            "SpecialEffectsController: Adding view ",
                            " to Container "));
                }
                viewGroup.addView(view);
            }
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            return;
        }
        // For removal, a view whose parent is not a ViewGroup is left untouched.
        ViewParent viewParent = view.getParent();
        ViewGroup viewGroup2 = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (viewGroup2 != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager",
                        wrapTwoObjects(viewGroup2, view, "SpecialEffectsController: Removing view ", " from container "));
            }
            viewGroup2.removeView(view);
        }
    }

    /**
     * Reverses applyVisibilityChange's codes: VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and GONE
     * (8) gives 3. Any other value throws.
     */
    public static int mapVisibilityToState(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility != 8) {
            throw new IllegalArgumentException(prefixInt(visibility, "Unknown visibility "));
        }
        return 3;
    }

    public static int getVisibilityState(View view) {
        // A view that is VISIBLE but fully transparent is reported as state 4, the same as
        // INVISIBLE.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : mapVisibilityToState(view.getVisibility());
    }

    /**
     * States 1..3 have names. Any other state returns the string "null".
     */
    public static String getOperationStateName(int state) {
        if (state == 1) {
            return "NONE";
        }
        if (state == 2) {
            return "ADDING";
        }
        if (state == 3) {
            return "REMOVING";
        }
        return "null";
    }

    /**
     * The controller is cached on the container under a fixed tag key. The first call creates and
     * stores it, and later calls return that same instance. viewHelper is only checked for null.
     */
    public static SpecialEffectsController getOrCreateSpecialEffectsController(ViewGroup container, ViewHelper viewHelper) {
        viewHelper.getClass();
        Object tag = container.getTag(2131362407);
        SpecialEffectsController controller;
        if (tag instanceof SpecialEffectsController) {
            controller = (SpecialEffectsController) tag;
        } else {
            controller = null;
        }
        if (controller != null) {
            return controller;
        }

        SpecialEffectsController newController = new SpecialEffectsController(container);
        container.setTag(2131362407, newController);
        return newController;
    }

    /**
     * The function fills in a fresh, empty builder, and that same builder is wrapped in the
     * result.
     */
    public static ModelResult buildWithBuilder(Function1 builder) {
        ModelBuilder builder1 = new ModelBuilder((char[]) null, (byte[]) null);
        builder.invoke(builder1);
        return new ModelResult(builder1);
    }

    /**
     * A time equal to the source's current time counts as reached.
     */
    public static boolean isAtOrAfter(TimeSource timeSource, long l) {
        return l >= timeSource.getTime();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Binary-searches the first size entries of hashes. An IndexOutOfBoundsException means size no
     * longer fits the arrays, which happens when the array was changed during the call, so it is
     * reported as a ConcurrentModificationException.
     */
    public static int indexOfKey(KeyValueArray keyValuePacket, int i) {
        try {
            return BinarySearchHelper.binarySearch(keyValuePacket.hashes, keyValuePacket.size, i);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * hashes is sorted, so entries with equal hashes sit next to each other. A binary-search hit
     * on the hash is followed by a scan forward and then backward for an equal value. A negative
     * search result means no entry has that hash and is returned as is. An empty array gives -1,
     * which is ~0.
     */
    public static int indexOfValue(KeyValueArray array, Object obj, int i) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int indexOfKey = indexOfKey(array, i);
        if (indexOfKey < 0 || Strings.areEqual(obj, array.values[indexOfKey])) {
            return indexOfKey;
        }
        int forward = indexOfKey + 1;
        while (forward < size && array.hashes[forward] == i) {
            if (Strings.areEqual(obj, array.values[forward])) {
                return forward;
            }
            forward++;
        }
        for (int backward = indexOfKey - 1; backward >= 0 && array.hashes[backward] == i; backward--) {
            if (Strings.areEqual(obj, array.values[backward])) {
                return backward;
            }
        }
        // When the value is missing, the result is the insertion point after the run of equal
        // hashes. With hashes [3,5,5,7], hash 5 and no matching value, forward stops at 3 and the
        // result is ~3 = -4.
        return ~forward;
    }

    public static int indexOfNull(KeyValueArray keyValuePacket2) {
        // Null values are looked up under hash 0.
        return indexOfValue(keyValuePacket2, null, 0);
    }

    /**
     * Replaces both arrays with fresh ones of capacity i. Old contents are dropped, and size is
     * left unchanged.
     */
    public static void allocateArrays(KeyValueArray array, int i) {
        array.hashes = new int[i];
        array.values = new Object[i];
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order. -1L, read unsigned as the
     * largest value, becomes Long.MAX_VALUE and so compares greater than 1.
     */
    public static int compareUnsigned(long first, long second) {
        return Long.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }

    public static float getSecondDimension(ShadowPaddingDelegate windowBounds) {
        return ((RoundRectDimensions) windowBounds.dimensions).second;
    }

    public static float getFirstDimension(ShadowPaddingDelegate bounds) {
        return ((RoundRectDimensions) bounds.dimensions).first;
    }

    /**
     * Without compat padding, all four padding values are cleared. Otherwise the horizontal and
     * vertical paddings are rounded up to whole pixels, so 2.1 becomes 3. Left and right get the
     * horizontal value; top and bottom get the vertical value.
     */
    public static void updateBounds(ShadowPaddingDelegate bounds) {
        if (!bounds.getUseCompatPadding()) {
            bounds.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float secondDimension = getSecondDimension(bounds);
        float firstDimension = getFirstDimension(bounds);
        int ceil = (int) Math.ceil(SplitMath.calculateHorizontalPadding(secondDimension, firstDimension, bounds.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(SplitMath.calculateVerticalPadding(secondDimension, firstDimension, bounds.getPreventCornerOverlap()));

        bounds.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * A null activity list raises a NullPointerException here instead of being stored.
     */
    public static StackData toStackData(ActivityStack stack) {
        return new StackData(Objects.requireNonNull(stack.getActivities()), stack.isEmpty(), null);
    }

    public static void checkDividerColorOpaque(int i) {
        // The top 8 bits hold alpha and must be 0xFF. 0x80FF0000 has alpha 0x80, so it throws with
        // "80ff0000".
        if (i >>> 24 != 255) {
            throw new IllegalArgumentException("Divider color must be opaque. Got: ".concat(String.valueOf(Integer.toHexString(i))));
        }
    }

    public static void checkWidthDp(int i) {
        // -1 is allowed as the system default, and 0 and above are accepted. Any other negative
        // value throws.
        if (i != -1 && i < 0) {
            throw new IllegalArgumentException(prefixInt(i, "widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got: "));
        }
    }

    public static EmbeddingDimension readEmbeddingBounds(Bundle bundle, String key) {
        Bundle embeddingBundle = bundle.getBundle(key);
        // A missing nested bundle fails here with a NullPointerException.
        embeddingBundle.getClass();

        String dimensionType = embeddingBundle.getString("androidx.window.embedding.EmbeddingBounds.dimension_type");

        // expanded and hinge are shared constants. pixel reads an int and ratio a float, both from
        // the same value key. A missing or unknown type reaches the throw, so a missing type
        // reports "Illegal type null".
        if (dimensionType != null) {
            switch (dimensionType) {
                case "expanded":
                    return EmbeddingDimension.EXPANDED;
                case "hinge":
                    return EmbeddingDimension.HINGE;
                case "pixel":
                    return new PixelDimension(embeddingBundle.getInt("androidx.window.embedding.EmbeddingBounds.dimension_value"));
                case "ratio":
                    return new RatioDimension(embeddingBundle.getFloat("androidx.window.embedding.EmbeddingBounds.dimension_value"));
                default:
                    break;
            }
        }

        throw new IllegalArgumentException("Illegal type " + dimensionType);
    }

    /**
     * Always throws. The boolean return type lets an add method return its call.
     */
    public static boolean throwReadOnlyAdd() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static String wrapToString(Object object, String prefix, String suffix) {
        // Calls toString explicitly, so a null object throws NullPointerException instead of
        // printing "null".
        return prefix + object.toString() + suffix;
    }

    public static String formatFiveStrings(String part1, String part2, String part3, String part4, String part5) {
        // Uses a fixed order: part3, part2, part4, part1, part5. ("a","b","c","d","e") gives
        // "cbdae".
        return part3 + part2 + part4 + part1 + part5;
    }

    public static String formatPositionDescription(String content, AttributeSet attributeSet, String unknownResourceContent) {
        // Puts the attribute set's position description first, then unknownResourceContent, then
        // content.
        return attributeSet.getPositionDescription() + unknownResourceContent + content;
    }

    public static String formatIntPair(int secondInt, int firstInt, String prefix, String middle, String suffix) {
        // firstInt is printed before secondInt: (1, 2, "[", ",", "]") gives "[2,1]".
        return prefix + firstInt + middle + secondInt + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapSuffix(String truncatedName, String prefix, String suffix) {
        // The suffix comes before truncatedName, not after it.
        return prefix + suffix + truncatedName;
    }

    public static String prefixString(String secondArg, String prefix) {
        return prefix + secondArg;
    }

    public static String wrapFourStrings(String firstArg, String secondArg, String thirdArg, String fourthArg) {
        // Uses a fixed order: thirdArg, secondArg, fourthArg, firstArg.
        return thirdArg + secondArg + fourthArg + firstArg;
    }

    public static String suffixLong(long duration, String suffix) {
        return suffix + duration;
    }

    public static void logError(LoggingApi childContext, String level, String tag, String format, char type, String formatResult, Throwable th) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) childContext).withCause(th)).withInjectedLogSite(tag, format, type, formatResult)).log(level);
    }

    /** The same, for callers that give the log site's line as an int. */
    public static void logError(LoggingApi childContext, String level, String tag, String format, int line, String formatResult, Throwable th) {
        logError(childContext, level, tag, format, (char) line, formatResult, th);
    }

    public static String suffixObject(Object value, String suffix) {
        // A null value throws NullPointerException because toString is called directly.
        return suffix + value.toString();
    }

    public static String suffixBoolean(boolean value, String suffix) {
        return suffix + value;
    }

    public static boolean throwReadOnlyRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static Object throwReadOnlySet() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static void throwReadOnlyTrim() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static Object throwReadOnlyPoll() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Only codes 3, 5, 9, 14, 15 and 16 are mapped. Every other code returns fallback, which may
     * itself be null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int code, PorterDuff.Mode fallback) {
        switch (code) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }

    public static int hashBoolean(boolean b) {
        // Returns the same values as Boolean.hashCode.
        return b ? 1231 : 1237;
    }

    public static long floatsToLong(float a, float b) {
        // a fills the high 32 bits and b the low 32 bits. The mask stops sign extension: without
        // it, b = -0.0f (bits 0x80000000) would set every high bit.
        return (Float.floatToRawIntBits(b) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(a) << 32);
    }

    public static int hashLong(long value) {
        // Uses the same folding as Long.hashCode, XORing the high half into the low half.
        return (int) (value ^ (value >>> 32));
    }

    public static boolean intsEqual(int expected, int actual) {
        return expected == actual;
    }

    public static boolean longsEqual(long expected, long actual) {
        return expected == actual;
    }

    /**
     * Retries only while the reference still holds expected. It returns false as soon as a
     * different value is seen, so false means another value is now present.
     */
    public static boolean compareAndSetReference(AtomicReference reference, Object expected, Object newValue) {
        do {
            if (reference.compareAndSet(expected, newValue)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * Retries only while the reference is still null. It returns false once another thread has
     * stored a non-null value.
     */
    public static boolean setIfNull(AtomicReference reference, Object newValue) {
        do {
            if (reference.compareAndSet(null, newValue)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }

    /**
     * Works like compareAndSetReference, but on a field reached through the updater on obj.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object obj, Object expected, Object newValue) {
        do {
            if (updater.compareAndSet(obj, expected, newValue)) {
                return true;
            }
        } while (updater.get(obj) == expected);
        return false;
    }

    /**
     * Keeps waiting through interrupts and only records them. The thread's interrupt flag is
     * restored before returning or rethrowing. Failures such as ExecutionException propagate
     * unchanged through sneakyThrow, without a checked declaration.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void shutdownUninterruptibly(ExecutorService executorService) {
        // The common pool cannot be shut down, and a terminated executor needs nothing more, so
        // both return at once.
        if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean isTerminated = false;
        boolean requested = false;
        while (!isTerminated) {
            try {
                // Waits in one-day chunks until termination. The first interrupt escalates to
                // shutdownNow exactly once, and waiting then continues.
                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!requested) {
                    executorService.shutdownNow();
                }
                requested = true;
            }
        }
        // Restores the interrupt that was absorbed during the wait.
        if (requested) {
            Thread.currentThread().interrupt();
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal. A null a with a non-null b is unequal, without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Tokens 1..9 have names. Every other value, including 0, reports END_DOCUMENT.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            default:
                return "END_DOCUMENT";
        }
    }

    public static Bundle createBasicActivityOptions() {
        // From API 35, builds options with background start mode 1. Older versions get the shared
        // Bundle.EMPTY, which callers must not modify.
        if (Build.VERSION.SDK_INT >= 35) {
            return ActivityOptions.makeBasic().setPendingIntentCreatorBackgroundActivityStartMode(1).toBundle();
        }
        return Bundle.EMPTY;
    }

    /**
     * The provider is called only when reason is present.
     */
    public static Set createSetOrEmpty(Optional reason, Provider provider) {
        // When reason is absent, the provider is never called and the fixed empty-case set is
        // returned.
        if (reason.isPresent()) {
            Object item = provider.get();
            return ImmutableSet.of(item);
        }
        return hxn.a;
    }

    public static byte[] concatByteArrays(Queue queue, int length) {
        // An empty queue yields an empty array whatever the requested length.
        if (queue.isEmpty()) {
            return new byte[0];
        }

        byte[] first = (byte[]) queue.remove();
        // A first chunk of exactly the right length is returned itself, without copying.
        if (first.length == length) {
            return first;
        }

        // copyOf pads with zeros or truncates to length. If the first chunk is longer, remaining
        // turns negative and the loop is skipped.
        byte[] buffer = Arrays.copyOf(first, length);
        int remaining = length - first.length;

        // Chunks are removed from the head until length bytes are filled, and the unused tail of
        // the last chunk is discarded. With chunks of 3 and 4 bytes and length 5, two bytes of the
        // second chunk land at offset 3. Too few bytes in the queue make remove throw
        // NoSuchElementException.
        while (remaining > 0) {
            byte[] next = (byte[]) queue.remove();
            int copyLength = Math.min(remaining, next.length);
            System.arraycopy(next, 0, buffer, length - remaining, copyLength);
            remaining -= copyLength;
        }

        return buffer;
    }

    public static String getVersionValue(FirebaseApp info) {
        // A sender id, when present, takes priority over the application id.
        String versionName = info.getOptions().getGcmSenderId();
        if (versionName != null) {
            return versionName;
        }

        String version = info.getOptions().getApplicationId();
        // An application id without the "1:" prefix is returned whole.
        if (!version.startsWith("1:")) {
            return version;
        }

        // Otherwise the second colon-separated field is returned, so "1:42:x" gives "42". A
        // missing or empty second field gives null.
        String[] parts = version.split(":");
        if (parts.length < 2) {
            return null;
        }

        String suffix = parts[1];
        if (!suffix.isEmpty()) {
            return suffix;
        }

        return null;
    }

    public static FeatureName getStatusOrUnknown(int status) {
        // A number with no matching entry maps to UNKNOWN instead of null.
        FeatureName featureName = FeatureName.forNumber(status);
        if (featureName != null) {
            return featureName;
        }
        return FeatureName.UNKNOWN;
    }

    public static void requireNonNullWithMessage(Object obj, String message) {
        // Unlike Objects.requireNonNull, this returns nothing, so callers keep using their own
        // reference.
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static int[] createOneToSixArray() {
        // Returns a new array on every call, so callers may modify it.
        return new int[]{1, 2, 3, 4, 5, 6};
    }

    /**
     * Always false, whatever the object's state.
     */
    public boolean hasSavedState() {
        return false;
    }

    public boolean containsAny(int[] ints) {
        // Always false, whatever ints holds.
        return false;
    }

    /**
     * The marker argument is ignored.
     */
    public SupportUtils(char[] marker) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable propagates unchanged without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(e),
        // which ends their code path.
        throw (T) thrown;
    }
}
