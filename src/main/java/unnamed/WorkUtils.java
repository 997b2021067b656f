/*
 * Static helpers for background work and animation. The WorkManager helpers turn maps into Data,
 * check them by encoding them in a tagged binary form capped at 10240 bytes, and turn numeric work
 * and network states into names. They also read SystemIdInfo rows through Room, get
 * StartStopTokens keyed by spec id and generation, and start foreground services without letting
 * start failures escape. The Lottie helpers wrap KeyframeListParser to build animatable values,
 * scaled by display density where a value is a screen measure. Colors are blended in linear light
 * through the two private sRGB conversions, and strings are formatted with ICU MessageFormat.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.StrictMode;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.Data;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.KeyframeListParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.ShapeDataParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;

public class WorkUtils {
    public static volatile Lazy cachedValue;

    public WorkUtils() {}

    /**
     * serializeData is called only for its checks, and the bytes are dropped. An unsupported value
     * type throws IllegalArgumentException, and an encoding over 10240 bytes throws
     * IllegalStateException, both here when the Data is built.
     */
    public static Data buildData(Map map) {
        Data dataVar = new Data(map);
        serializeData(dataVar);
        return dataVar;
    }

    public static void putValue(String key, Object value, Map map) {
        map.put(key, value);
    }

    /**
     * The boolean is boxed to Boolean on the way in, and Map.put replaces any earlier value stored
     * under the same key.
     */
    public static void putBoolean(String key, boolean value, Map map) {
        putValue(key, value, map);
    }

    public static Executor createBackgroundExecutor(boolean z) {
        // The pool size is the processor count minus one, clamped to between 2 and 4. With 8
        // processors, min(7, 4) gives 4 threads; with 2 processors, min(1, 4) is 1, and max(2, 1)
        // raises it to 2.
        ExecutorService executorService = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new WorkThreadFactory(z));
        executorService.getClass();
        return executorService;
    }

    // Runs the block on the executor; the returned future is not kept.
    public static void executeAsync(WorkUtils owner, String name, Executor executor, TaskBlock block) {
        // getClass() is used only to throw NullPointerException at once when no executor is given.
        executor.getClass();
        AtomicCell cell = new AtomicCell(AsyncMarkers.PENDING);
        // CallbackToFutureAdapter.getFuture runs the task's attachCompleter on this thread before
        // returning, so the task is set up within this call.
        CallbackToFutureAdapter.getFuture(new AsyncExecuteTask(executor, name, block, cell));
    }

    public static void applyWorkInfo(ConnectivityHelper connectivityHelper, StartStopToken workInfoById) {
        // The null check fails fast before the token and its fixed flag value reach the helper.
        workInfoById.getClass();
        connectivityHelper.submitWithFlag(workInfoById, -512);
    }

    public static String formatString(Context context, int resId, Object... args) {
        // The format locale is the JVM default, while the pattern text is resolved through the
        // context's resources.
        Locale locale = Locale.getDefault();
        String pattern = context.getResources().getString(resId);
        // allowThreadDiskReads returns the previous policy, and the finally block puts it back, so
        // disk reads are allowed only while this format runs, even if the format throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            StringBuilder builder = new StringBuilder(pattern.length());
            // Arguments fill numbered placeholders: the pattern "{0} of {1}" with args 3 and 10
            // yields "3 of 10".
            builder.append(new android.icu.text.MessageFormat(pattern, locale).format(args));
            return builder.toString();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    // Interpolates two ARGB colors; the color channels are blended in linear space.
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Equal colors return unchanged, which skips the six power calls for a blend that could
        // only give the same value back.
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha is not run through the sRGB curve. It is interpolated directly, together with the
        // other channels.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
        // Example: from 0xFF000000 to 0xFFFFFFFF at fraction 0.5, each channel goes 0 to 1 in
        // linear light, giving 0.5. linearToSrgb(0.5) is about 0.7354, and times 255 that rounds
        // to 188. The result is 0xFFBCBCBC rather than the 0xFF808080 of a plain sRGB average.
        float red = startRed + (srgbToLinear((endColor >> 16 & 0xff) / 255.0F) - startRed) * fraction;
        float green = startGreen + (srgbToLinear((endColor >> 8 & 0xff) / 255.0F) - startGreen) * fraction;
        float blue = startBlue + fraction * (srgbToLinear((endColor & 0xff) / 255.0F) - startBlue);
        float redOut = linearToSrgb(red) * 255.0F;
        float greenOut = linearToSrgb(green) * 255.0F;
        float blueOut = linearToSrgb(blue) * 255.0F;
        int alphaBits = Math.round((startAlpha + ((endColor >> 24 & 0xff) / 255.0F - startAlpha) * fraction) * 255.0F) << 24;
        // Each channel is rounded to the nearest integer and shifted into its ARGB byte; alpha is
        // already in place in alphaBits.
        return Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8 | Math.round(blueOut);
    }

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE));
    }

    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloatScaled(reader, composition, true);
    }

    public static AnimatableFloatValue parseFloatScaled(JsonReader reader, LottieComposition composition, boolean scaled) throws IOException {
        // When scaled, values are multiplied by Lottie's display density factor, turning dp into
        // pixels; when not, the factor is 1 and values are kept as parsed.
        return new AnimatableFloatValue(parseScaledKeyframes(reader, scaled ? Utils.dpScale() : 1.0F, composition, FloatParser.INSTANCE));
    }

    public static AnimatableGradientColorValue parseGradient(JsonReader reader, LottieComposition composition, int points) throws IOException {
        // points is handed to GradientColorParser as the number of color stops to read from each
        // keyframe.
        return new AnimatableGradientColorValue(parseKeyframes(reader, composition, new GradientColorParser(points)));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE));
    }

    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        // Unlike the other wrappers, this passes true for KeyframeListParser's multi-dimensional
        // flag, so x and y may animate as separate components; positions are also scaled by
        // density.
        return new AnimatablePointValue(KeyframeListParser.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, true));
    }

    public static AnimatableShapeValue parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableShapeValue(parseScaledKeyframes(reader, Utils.dpScale(), composition, ShapeDataParser.INSTANCE));
    }

    public static List parseKeyframes(JsonReader reader, LottieComposition composition, Object parser) throws IOException {
        // A scale of 1 leaves parsed values as they are, which suits colors and integers that are
        // not screen measures.
        return KeyframeListParser.parse(reader, composition, 1.0F, parser, false);
    }

    public static List parseScaledKeyframes(JsonReader reader, float scale, LottieComposition composition, Object parser) throws IOException {
        return KeyframeListParser.parse(reader, composition, scale, parser, false);
    }

    public static Paint.Join toPaintJoin(int type) {
        // 1 maps to MITER and 2 to ROUND; every other value, including 0, falls back to BEVEL.
        int index = type - 1;
        if (index != 0) {
            if (index != 1) {
                return Paint.Join.BEVEL;
            }
            return Paint.Join.ROUND;
        }
        return Paint.Join.MITER;
    }

    public static WorkGenerationalId toWorkSpecId(WorkSpec workSpec) {
        workSpec.getClass();
        // The generation is part of the key, so two specs with the same id but different
        // generations give distinct ids.
        return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    public static SystemIdInfo toSystemIdInfo(WorkGenerationalId id, int i) {
        return new SystemIdInfo(id.getWorkSpecId(), id.getGeneration(), i);
    }

    public static SystemIdInfo getSystemIdInfo(SystemIdInfoDao dao, WorkGenerationalId id) {
        String workSpecId = id.getWorkSpecId();
        // The pooled query is sized for two bind arguments, which Room binds from index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        query.bindString(1, workSpecId);
        query.bindLong(2, id.getGeneration());
        // Reaching the database requires the DAO to be SystemIdInfoDaoImpl; any other
        // implementation throws ClassCastException.
        RoomDatabase database = ((SystemIdInfoDaoImpl) dao).database;
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        SystemIdInfo result;
        try {
            // Each lookup throws IllegalArgumentException when the column is missing from the
            // cursor.
            int workSpecIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generation");
            int systemIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            // Only the first row is read, and with no matching row the method returns null.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(workSpecIdColumn);
                int generation = cursor.getInt(generationColumn);
                int systemId = cursor.getInt(systemIdColumn);
                result = new SystemIdInfo(string, generation, systemId);
            } else {
                result = null;
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool in every outcome,
            // including a failed column lookup.
            cursor.close();
            query.release();
        }
        return result;
    }

    public static StartStopTokens createDefaultTracker() {
        return createTracker(true);
    }

    public static StartStopTokens createTracker(boolean z) {
        StartStopTokens result;
        // Each call builds a new registry, so tokens are shared only among callers that keep the
        // same returned instance.
        StartStopTokens base = new StartStopTokens();
        if (z) {
            // The served StartStopTokens (work-runtime 2.9) locks each call itself.
            result = base;
        } else {
            result = base;
        }
        return result;
    }

    public static StartStopToken getWorkInfoById(StartStopTokens registry, WorkSpec workSpec) {
        workSpec.getClass();
        // The token is looked up under the spec's id and generation, the same key that
        // toWorkSpecId builds.
        return registry.tokenFor(toWorkSpecId(workSpec));
    }

    public static ListenableFuture launchCoroutine(CoroutineContext coroutineContext, Function2 stateKey) {
        coroutineContext.getClass();
        return CallbackToFutureAdapter.getFuture(new CallbackResolver(coroutineContext, stateKey, 1));
    }

    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        try {
            // This three-argument form also passes the foreground service type.
            service.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkManagerLogger.getInstance();
            Log.w(WorkManagerLogger.tagFor("SystemFgService"), "Unable to start foreground service", e);
        } catch (SecurityException e2) {
            WorkManagerLogger.getInstance();
            Log.w(WorkManagerLogger.tagFor("SystemFgService"), "Unable to start foreground service", e2);
        }
    }

    public static File getWorkDatabasePath(Context context) {
        // getDatabasePath only builds the path inside the app's database directory; the file may
        // not exist yet.
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        return databasePath;
    }

    public static String stateName(int i) {
        // Values 1 to 6 map to their names in order; any other value, such as 0 or 7, yields the
        // four-letter string "null", not a null reference.
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    // True for SUCCEEDED, FAILED and CANCELLED.
    public static boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    public static String networkTypeName(int i) {
        // Values 1 to 5 map in order to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and
        // METERED. Any other value, such as 0 or 6, gives TEMPORARILY_UNMETERED.
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i != 5) {
            return "TEMPORARILY_UNMETERED";
        }
        return "METERED";
    }

    public static byte[] serializeData(Data data) {
        data.getClass();
        try {
            // The encoding is a header, the entry count, and then for each entry a type tag, the
            // value, and the key. Example: {"k": 5} takes 2 + 2 + 4 header bytes, a tag byte, 4
            // bytes for the int and 3 bytes for writeUTF("k"), 16 bytes in all.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteArrayOutputStream);
            byte[] byteArray;
            try {
                // Header: magic number and format version.
                out.writeShort(-21521);
                out.writeShort(1);
                Map map = data.getKeyValueMap();
                // The count comes first so that a reader knows how many tagged entries follow.
                out.writeInt(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Tag 0 marks a null value and writes no payload.
                    if (value == null) {
                        out.writeByte(0);
                    } else if (value instanceof Boolean) {
                        out.writeByte(1);
                        out.writeBoolean(((Boolean) value).booleanValue());
                    } else if (value instanceof Byte) {
                        out.writeByte(2);
                        out.writeByte(((Number) value).byteValue());
                    } else if (value instanceof Integer) {
                        out.writeByte(3);
                        out.writeInt(((Number) value).intValue());
                    } else if (value instanceof Long) {
                        out.writeByte(4);
                        out.writeLong(((Number) value).longValue());
                    } else if (value instanceof Float) {
                        out.writeByte(5);
                        out.writeFloat(((Number) value).floatValue());
                    } else if (value instanceof Double) {
                        out.writeByte(6);
                        out.writeDouble(((Number) value).doubleValue());
                    } else if (value instanceof String) {
                        out.writeByte(7);
                        out.writeUTF((String) value);
                    } else if (value instanceof Object[]) {
                        Object[] objArr = (Object[]) value;
                        ClassReference type = new ClassReference(objArr.getClass());
                        int i;
                        if (ObjectChecks.areEqual(type, new ClassReference(Boolean[].class))) {
                            i = 8;
                        } else if (ObjectChecks.areEqual(type, new ClassReference(Byte[].class))) {
                            i = 9;
                        } else if (ObjectChecks.areEqual(type, new ClassReference(Integer[].class))) {
                            i = 10;
                        } else if (ObjectChecks.areEqual(type, new ClassReference(Long[].class))) {
                            i = 11;
                        } else if (ObjectChecks.areEqual(type, new ClassReference(Float[].class))) {
                            i = 12;
                        } else if (ObjectChecks.areEqual(type, new ClassReference(Double[].class))) {
                            i = 13;
                        } else {
                            if (!ObjectChecks.areEqual(type, new ClassReference(String[].class))) {
                                throw new IllegalArgumentException("Unsupported value type ".concat(String.valueOf(new ClassReference(objArr.getClass()).getSimpleName())));
                            }
                            i = 14;
                        }
                        out.writeByte(i);
                        int length = objArr.length;
                        // The element count is written before the elements, so an empty array
                        // writes the tag and a zero length only.
                        out.writeInt(length);
                        for (int i2 = 0; i2 < length; i2++) {
                            Object element = objArr[i2];
                            // A null or mismatched element is written as false, 0, 0.0 or an empty
                            // string, so Integer[]{1, null} encodes as 1 followed by 0.
                            if (i == 8) {
                                Boolean bool = null;
                                if (element instanceof Boolean) {
                                    bool = (Boolean) element;
                                }
                                out.writeBoolean(bool != null ? bool.booleanValue() : false);
                            } else if (i == 9) {
                                Byte b = null;
                                if (element instanceof Byte) {
                                    b = (Byte) element;
                                }
                                out.writeByte(b != null ? b.byteValue() : 0);
                            } else if (i == 10) {
                                Integer num = null;
                                if (element instanceof Integer) {
                                    num = (Integer) element;
                                }
                                out.writeInt(num != null ? num.intValue() : 0);
                            } else if (i == 11) {
                                Long l = null;
                                if (element instanceof Long) {
                                    l = (Long) element;
                                }
                                out.writeLong(l != null ? l.longValue() : 0);
                            } else if (i == 12) {
                                Float f = null;
                                if (element instanceof Float) {
                                    f = (Float) element;
                                }
                                out.writeFloat(f != null ? f.floatValue() : 0.0f);
                            } else if (i == 13) {
                                Double d = null;
                                if (element instanceof Double) {
                                    d = (Double) element;
                                }
                                out.writeDouble(d != null ? d.doubleValue() : 0.0d);
                            } else {
                                String str2 = null;
                                if (element instanceof String) {
                                    str2 = (String) element;
                                }
                                if (str2 == null) {
                                    str2 = "";
                                }
                                out.writeUTF(str2);
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Unsupported value type ".concat(String.valueOf(new ClassReference(value.getClass()).getQualifiedName())));
                    }
                    // The key comes after its value, not before it.
                    out.writeUTF(key);
                }
                out.flush();
                // size() counts every byte written, header included, so exactly 10240 bytes passes
                // and one more throws. IllegalStateException is not an IOException, so it reaches
                // the caller.
                if (out.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                // closeFinally closes the stream and adds any close failure as suppressed on th,
                // so the original error is the one rethrown.
                kotlin.io.CloseableKt.closeFinally(out, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(out, null);
            byteArray.getClass();
            return byteArray;
        } catch (IOException e) {
            String tag = WorkManagerLogger.tagFor("Data");
            WorkManagerLogger.getInstance();
            Log.e(tag, "", e);
            // After an IOException the result is a zero-length array. That is shorter than any
            // successful result, because even an empty map writes 8 bytes.
            return new byte[0];
        }
    }

    // Copies the entries, boxing primitive arrays into object arrays.
    public static void copyConvertingArrays(Map map, Map target) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null key throws NullPointerException here, after earlier entries have already been
            // copied into target.
            key.getClass();
            // Null values are copied as null without any type check.
            if (value != null) {
                ClassReference type = new ClassReference(value.getClass());
                // Values whose class matches one of these supported types are copied unchanged;
                // the rest go through the boxing branches below.
                if (!ObjectChecks.areEqual(type, new ClassReference(boolean.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(byte.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(int.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(long.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(float.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(double.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(String.class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Boolean[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Byte[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Integer[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Long[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Float[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(Double[].class))
                        && !ObjectChecks.areEqual(type, new ClassReference(String[].class))) {
                    Object[] boxed;
                    // Each primitive array is copied element by element into a new boxed array of
                    // the same length: int[]{1, 2} becomes Integer[]{1, 2}, and an empty array
                    // becomes an empty boxed one.
                    if (ObjectChecks.areEqual(type, new ClassReference(boolean[].class))) {
                        boolean[] zArr = (boolean[]) value;
                        int length = zArr.length;
                        Boolean[] boolArr = new Boolean[length];
                        for (int i = 0; i < length; i++) {
                            boolArr[i] = zArr[i];
                        }
                        boxed = boolArr;
                    } else if (ObjectChecks.areEqual(type, new ClassReference(byte[].class))) {
                        byte[] bArr = (byte[]) value;
                        int length = bArr.length;
                        Byte[] bArr2 = new Byte[length];
                        for (int i = 0; i < length; i++) {
                            bArr2[i] = bArr[i];
                        }
                        boxed = bArr2;
                    } else if (ObjectChecks.areEqual(type, new ClassReference(int[].class))) {
                        int[] iArr = (int[]) value;
                        int length = iArr.length;
                        Integer[] numArr = new Integer[length];
                        for (int i = 0; i < length; i++) {
                            numArr[i] = iArr[i];
                        }
                        boxed = numArr;
                    } else if (ObjectChecks.areEqual(type, new ClassReference(long[].class))) {
                        long[] jArr = (long[]) value;
                        int length = jArr.length;
                        Long[] lArr = new Long[length];
                        for (int i = 0; i < length; i++) {
                            lArr[i] = jArr[i];
                        }
                        boxed = lArr;
                    } else if (ObjectChecks.areEqual(type, new ClassReference(float[].class))) {
                        float[] fArr = (float[]) value;
                        int length = fArr.length;
                        Float[] fArr2 = new Float[length];
                        for (int i = 0; i < length; i++) {
                            fArr2[i] = fArr[i];
                        }
                        boxed = fArr2;
                    } else {
                        if (!ObjectChecks.areEqual(type, new ClassReference(double[].class))) {
                            // Any other type, such as char[] or a List, throws with the key and
                            // type in the message. Entries copied before it stay in target.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                        }
                        double[] dArr = (double[]) value;
                        int length = dArr.length;
                        Double[] dArr2 = new Double[length];
                        for (int i = 0; i < length; i++) {
                            dArr2[i] = dArr[i];
                        }
                        boxed = dArr2;
                    }
                    value = boxed;
                }
            }
            // put replaces any value already in target under this key.
            target.put(key, value);
        }
    }

    // sRGB to linear light.
    private static float srgbToLinear(float f) {
        double d;
        // Below 0.04045 the sRGB curve is a straight line; above it, a power curve. Example: 0.5
        // gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214, and 1.0 maps to 1.0.
        if (f <= 0.04045f) {
            d = (double) (f / 12.92f);
        } else {
            d = Math.pow((double) ((f + 0.055f) / 1.055f), 2.4000000953674316d);
        }
        return (float) d;
    }

    // Linear light to sRGB.
    private static float linearToSrgb(float f) {
        double d;
        // This is the inverse of srgbToLinear, with a linear part below 0.0031308 and exponent
        // 1/2.4 above it. The constants are the sRGB standard's, stored as float-rounded doubles,
        // so a round trip may differ in the last bits.
        if (f <= 0.0031308f) {
            d = (double) (f * 12.92f);
        } else {
            d = (Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) + -0.054999999701976776d;
        }
        return (float) d;
    }

    protected WorkUtils(byte[] bs) {}

    public WorkUtils(short[] ss) {
        List first = Collections.EMPTY_LIST;
        List second = Collections.EMPTY_LIST;
    }
}
