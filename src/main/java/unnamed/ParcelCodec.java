/*
 * Encodes and decodes tagged fields on an Android Parcel, and also holds unrelated static helpers:
 * argument and thread checks, resource lookup, status conversion, two lazily built jwq values for
 * pointing calls, and pointing-status mapping. Each field starts with an int header. Its low 16
 * bits are the field id. Its high 16 bits hold the payload size, or 0xFFFF when the size follows
 * in the next int. Writers emit fixed-size primitives with writeHeader, and variable-size values
 * with beginHeader, the payload, then finishHeader, which back-patches the length. A reader gets
 * the object's end from readHeader, then passes each field's header int to a typed reader or
 * skipField, and finally checks ensureFullyRead against that end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Objects;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ParcelCodec extends SafeParcelReader {
	/**
	 * Volatile so the unlocked first read in getPointingInfoMethod sees a fully published value
	 * once another thread has set it.
	 */
	private static volatile jwq pointingInfoMethod;
	/**
	 * Cached result of getPointingActivityInfoMethod, published the same way as
	 * pointingInfoMethod.
	 */
	private static volatile jwq pointingActivityInfoMethod;
	
	public static volatile RpcServiceDescriptor extensionRegistry;

	public ParcelCodec() {}

	public static void writeStringArray(Parcel parcel, int id, String[] value) {
		// A null value writes nothing, not even a header, so the field is simply absent; the same
		// rule applies to every variable-size writer below.
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeStringArray(value);
		finishHeader(parcel, off);
	}

	public static void writeStringList(Parcel parcel, int id, List value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeStringList(value);
		finishHeader(parcel, off);
	}

	public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] value, int
			  flags) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		int size = value.length;
		// Layout is a count, then for each element either a 0 for null or the object written by
		// writeParcelableWithSize with its byte length in front.
		parcel.writeInt(size);
		for (int i = 0; i < size; i++) {
			Parcelable parcelable = value[i];
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				writeParcelableWithSize(parcel, parcelable, flags);
			}
		}
		finishHeader(parcel, off);
	}

	public static void writeParcelableList(Parcel parcel, int id, List value) {
		if (value == null) {
			return;
		}
		int pos = beginHeader(parcel, id);
		int size = value.size();
		parcel.writeInt(size);
		for (int i = 0; i < size; i++) {
			Parcelable child = (Parcelable)value.get(i);
			if (child == null) {
				parcel.writeInt(0);
			} else {
				// Always writes elements with flags 0, unlike writeParcelableArray, which passes
				// the caller's flags through.
				writeParcelableWithSize(parcel, child, 0);
			}
		}
		finishHeader(parcel, pos);
	}

	public static byte readByte(Parcel parcel, int out) {
		// The byte travels as a full 4-byte int, matching writeByte; the cast keeps only the low 8
		// bits, so 0x1FF reads back as -1.
		enforceSize(parcel, out, 4);
		return (byte) parcel.readInt();
	}

	public static double readDouble(Parcel parcel, int out) {
		enforceSize(parcel, out, 8);
		return parcel.readDouble();
	}

	public static float readFloat(Parcel parcel, int out) {
		enforceSize(parcel, out, 4);
		return parcel.readFloat();
	}

	/**
	 * Casting to char keeps the low 16 bits, which is the field id: header 0x00040003 gives 3.
	 */
	public static int toChar(int out) {
		return (char) out;
	}

	public static int readInt(Parcel parcel) {
		return parcel.readInt();
	}

	public static int readIntField(Parcel parcel, int out) {
		enforceSize(parcel, out, 4);
		return parcel.readInt();
	}

	public static int readSize(Parcel parcel, int out) {
		// When the high half is not 0xFFFF, it is the size itself: header 0x00080005 gives 8. When
		// it is 0xFFFF, as beginHeader writes, the size is the next int, and reading it advances
		// the parcel.
		if ((out & 0xFFFF0000) != 0xFFFF0000) {
			return (out >> 16) & 0xFFFF;
		}
		return parcel.readInt();
	}

	/**
	 * Called at the start of an object; returns the absolute position where its fields end, e.g.
	 * payload starting at 100 with size 40 gives 140.
	 */
	public static int readHeader(Parcel parcel) {
		int out = readInt(parcel);
		int size = readSize(parcel, out);
		int fid = toChar(out);
		int start = parcel.dataPosition();
		// Only the object id 0x4F45, which beginObjectHeader writes, is accepted.
		if (fid != 0x4F45) {
			throw new ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer
					.toHexString(out))), parcel);
		}
		int end = start + size;
		// end < start catches int overflow from a huge size, and end > dataSize catches a size
		// running past the parcel's data.
		if (end < start || end > parcel.dataSize()) {
			throw new ParseException(SupportUtils.formatIndexSize(end, start, "Size read is invalid start=", " end="),
					  parcel);
		}
		return end;
	}

	public static long readLong(Parcel parcel, int out) {
		enforceSize(parcel, out, 8);
		return parcel.readLong();
	}

	public static android.os.Bundle readBundle(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		// A zero-length field yields null without reading anything further.
		if (size == 0) {
			return null;
		}
		android.os.Bundle bundle = parcel.readBundle();
		// Forcing the position to start + size keeps the stream aligned on the next header even if
		// the nested read consumed fewer bytes than declared; every variable-size reader below
		// does the same.
		parcel.setDataPosition(start + size);
		return bundle;
	}

	public static android.os.IBinder readBinder(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		android.os.IBinder binder = parcel.readStrongBinder();
		parcel.setDataPosition(start + size);
		return binder;
	}

	@SuppressWarnings("unchecked")
	public static Parcelable readParcelable(Parcel parcel, int out, android.os.Parcelable
			.Creator creator) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		// The creator reads the payload directly; any bytes it leaves are skipped by the
		// reposition that follows.
		Parcelable object = (Parcelable) creator.createFromParcel(parcel);
		parcel.setDataPosition(start + size);
		return object;
	}

	public static String readString(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String string = parcel.readString();
		parcel.setDataPosition(start + size);
		return string;
	}

	public static ArrayList readLongList(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList longList = new ArrayList();
		// Payload is an int count followed by that many longs, the layout writeLongList produces;
		// each long is boxed into the list.
		for (int i = 0, count = parcel.readInt(); i < count; i++) {
			longList.add(parcel.readLong());
		}
		parcel.setDataPosition(start + size);
		return longList;
	}

	public static ArrayList readStringList(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList stringList = parcel.createStringArrayList();
		parcel.setDataPosition(start + size);
		return stringList;
	}

	public static ArrayList readTypedList(Parcel parcel, int out, android.os.Parcelable
			.Creator creator) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList arrayList = parcel.createTypedArrayList(creator);
		parcel.setDataPosition(start + size);
		return arrayList;
	}

	public static void ensureFullyRead(Parcel parcel, int end) {
		int position = parcel.dataPosition();
		// Any mismatch fails, whether a field reader went past end or the object left bytes
		// unread.
		if (position != end) {
			throw new ParseException(SupportUtils.prefixInt(end, "Overread allowed size end="), parcel);
		}
	}

	public static void skipField(Parcel parcel, int out) {
		// After readSize has consumed any extended size int, the payload is jumped over without
		// being decoded.
		int offset = readSize(parcel, out);
		int start = parcel.dataPosition();
		parcel.setDataPosition(start + offset);
	}

	public static boolean readBoolean(Parcel parcel, int out) {
		enforceSize(parcel, out, 4);
		// Any non-zero int reads as true, not only the 1 that writeBoolean writes.
		return parcel.readInt() != 0;
	}

	public static byte[] readByteArray(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		byte[] bArray = parcel.createByteArray();
		parcel.setDataPosition(start + size);
		return bArray;
	}

	public static int[] readIntArray(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		int[] iArray = parcel.createIntArray();
		parcel.setDataPosition(start + size);
		return iArray;
	}

	public static Object[] readTypedArray(Parcel parcel, int out, android.os.Parcelable
			.Creator creator) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Object[] objArray = parcel.createTypedArray(creator);
		parcel.setDataPosition(start + size);
		return objArray;
	}
	
	public static jwq getPointingActivityInfoMethod() {
		// Double-checked lazy initialization: the unlocked read returns the cached value on most
		// calls, and the second read inside the class lock keeps two racing threads from each
		// building one.
		jwq pointingActivityInfoMethodRef = pointingActivityInfoMethod;
		if (pointingActivityInfoMethodRef == null) {
			synchronized (ParcelCodec.class) {
				pointingActivityInfoMethodRef = pointingActivityInfoMethod;
				if (pointingActivityInfoMethodRef == null) {
					jwn builder = jwq.a();
					// Marked UNARY here, whereas getPointingInfoMethod uses SERVER_STREAMING.
					builder.c = jwp.UNARY;
					builder.d = jwq.c("com.google.android.apps.scone" +
							".satellite.pointingui.server.SatellitePointing",
							"SatellitePointingActivityInfo");
					builder.b();
					SatellitePointingActivityInfoRequest requestDefault = SatellitePointingActivityInfoRequest
							.DEFAULT_INSTANCE;
					jcl registry = kly.a;
					builder.a = new klx(requestDefault);
					SatellitePointingActivityInfo responseDefault = SatellitePointingActivityInfo
							.defaultInstance;
					builder.b = new klx(responseDefault);
					jwq method = builder.a();
					pointingActivityInfoMethodRef = method;
					// Assigned only after builder.a() has returned the finished value, so unlocked
					// readers never see a partly built one.
					pointingActivityInfoMethod = method;
				}
			}
		}
		return pointingActivityInfoMethodRef;
    }

	public static String[] readStringArray(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String[] strArray = parcel.createStringArray();
		parcel.setDataPosition(start + size);
		return strArray;
	}

	public static byte[][] readByteArrayArray(Parcel parcel, int out) {
		int size = readSize(parcel, out);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		// Payload is an int count, then each array in Parcel's own byte-array encoding, mirroring
		// writeByteArrayArray.
		int count = parcel.readInt();
		byte[][] bArrayArray = new byte[count][];
		for (int i = 0; i < count; i++) {
			bArrayArray[i] = parcel.createByteArray();
		}
		parcel.setDataPosition(start + size);
		return bArrayArray;
	}

	/**
	 * Like enforceSize, but for a size the caller already holds; fails with a ParseException
	 * naming both numbers.
	 */
	public static void checkExpectedSize(Parcel parcel, int actual, int expected) {
		if (actual != expected) {
			throw new ParseException("Expected size " + expected + " got " + actual + "" +
					  Integer.toHexString(actual) + ")", parcel);
		}
	}
	
	/**
	 * Retrieve the string value given a name
	 * @param name Name of the string to retrieve.
	 * @param resources A instance of {@link Resources} to retrieve the string from.
	 * @param packageName The package name where this string should be located.
	 * @return The string value associated with the name.
	 */
	public static String getStringByName(String name, Resources resources, String packageName) {
		int resourceId = resources.getIdentifier(name, "string", packageName);
		// getIdentifier returns 0 when no string resource of that name exists in the package; this
		// becomes a null result instead of an exception from getString.
		if (resourceId == 0) {
			return null;
		}
		return resources.getString(resourceId);
	}

	public static void checkArgument(boolean expression) {
		if (!expression)
			throw new IllegalArgumentException();
	}

	public static void checkArgumentWithMessage(boolean expression, Object messageObj) {
		if (!expression)
			throw new IllegalArgumentException(String.valueOf(messageObj));
	}

	/* varargs */
	public static void checkArgumentFormatted(boolean expression, String messageFormat, Object...
		  messageFormatArgs) {
		if (!expression)
			throw new IllegalArgumentException(String.format(messageFormat, messageFormatArgs));
	}

	public static void checkHandlerThread(Handler handler) {
		Looper myLooper = Looper.myLooper();
		// Compares loopers, not threads; a calling thread with no looper always fails, and a fixed
		// text stands in for its name in the message.
		if (myLooper != handler.getLooper()) {
			String currentThreadName = myLooper != null ? myLooper.getThread().getName() : "null current looper";
			throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + currentThreadName + ".");
		}
	}

	public static void checkNotGoogleApiThread() {
		Looper myLooper = Looper.myLooper();
		// Matched only by thread name, so any looper thread named GoogleApiHandler is rejected;
		// threads without a looper pass.
		if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
			throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
		}
	}

	public static void checkNotMainThread() {
		// Passes on every thread whose looper is not the main one, including threads with no
		// looper at all.
		if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
			throw new IllegalStateException("Must not be called on the main application thread");
		}
	}

	public static void checkState(boolean expression) {
		if (!expression)
			throw new IllegalStateException();
	}

	public static void checkStateWithMessage(boolean expression, Object
		  errorMessage) {
		if (!expression)
			throw new IllegalStateException((String) errorMessage);
	}

	public static void checkNotEmpty(String string) {
		// TextUtils.isEmpty treats both null and the empty string as empty.
		if (TextUtils.isEmpty(string))
			throw new IllegalArgumentException("Given String is empty or null");
	}

	public static void checkNotEmptyWithMessage(String string, Object
		  errorMessage) {
		if (TextUtils.isEmpty(string))
			throw new IllegalArgumentException((String) errorMessage);
	}

	public static void checkNotNull(Object obj) {
		if (obj == null) {
			throw new NullPointerException("null reference");
		}
	}

	public static void checkNotNullWithMessage(Object obj, Object errorMessage) {
		if (obj == null) {
			throw new NullPointerException((String) errorMessage);
		}
	}

	public static PhenotypeTask awaitResult(BasePendingResult resultSource, PendingResultConverter functionObject) {
		// Does not block: the bridge and converter go to a ResultToTaskAdapter registered as a
		// status listener, and the bridge's target is returned at once as the task.
		ServiceBridge bridge = new ServiceBridge(null, null);
		resultSource.addStatusListener(new ResultToTaskAdapter(resultSource, bridge, functionObject));
		return (PhenotypeTask) bridge.target;
	}

	public static PhenotypeTask awaitResultDefault(BasePendingResult resultSource) {
		// Same as awaitResult, with a NullResultConverter as the converter.
		return awaitResult(resultSource, new NullResultConverter());
	}

	/**
	 * Builds ClassName{a, b} from the object's simple class name and the list entries, which must
	 * be Strings; a Foo with "x=1" and "y=2" gives Foo{x=1, y=2}, and an empty list gives Foo{}.
	 */
	public static String describeList(List list, Object obj) {
		StringBuilder sb = new StringBuilder(100);
		sb.append(obj.getClass().getSimpleName());
		sb.append('{');
		int size = list.size();
		for (int index = 0; index < size; index++) {
			sb.append((String) list.get(index));
			// The separator goes only between entries, so none trails the last.
			if (index < size - 1) {
				sb.append(", ");
			}
		}
		sb.append('}');
		return sb.toString();
	}

	public static void addDescriptionField(String fieldName, Object fieldValue, List descriptionFields) {
		// Produces the name=value entries that describeList joins; string concatenation renders a
		// null value as "null".
		descriptionFields.add(fieldName + "=" + fieldValue);
	}

	public static ApiException createStatusResult(Status status) {
		// Picks hiy when the status's g field is non-null, and a plain ApiException otherwise.
		return status.g != null ? new hiy(status) : new ApiException(status);
	}

	public static ClearcutMetricsClient createClient(Context context) {
		return new ClearcutMetricsClient(context);
    }

	private static void writeParcelableWithSize(Parcel parcel, Parcelable parcelable, int
			  parcelableFlags) {
		// Writes a placeholder 1, then the object, then overwrites the placeholder with the
		// object's byte length; e.g. placeholder at 40 and object spanning 44 to 68 stores 24 at
		// 40.
		int start = parcel.dataPosition();
		parcel.writeInt(1);
		int executeTimeSeconds = parcel.dataPosition();
		parcelable.writeToParcel(parcel, parcelableFlags);
		int mimeTypeLength = parcel.dataPosition();
		parcel.setDataPosition(start);
		parcel.writeInt(mimeTypeLength - executeTimeSeconds);
		// Restoring the end position is required, or the next element would be written over this
		// one's data.
		parcel.setDataPosition(mimeTypeLength);
	}

	private static void enforceSize(Parcel parcel, int out, int size) {
		// Primitive readers call this so a field declared with another size fails instead of being
		// read as the wrong type; readSize may itself consume an extended size int first.
		int fieldSize = readSize(parcel, out);
		if (fieldSize != size) {
			throw new ParseException("Expected size " + size + " got " + fieldSize + "" +
					  Integer.toHexString(fieldSize) + ")", parcel);
		}
	}
	
	public static jwq getPointingInfoMethod() {
		jwq pointingInfoMethodRef = pointingInfoMethod;
		if (pointingInfoMethodRef == null) {
			synchronized (ParcelCodec.class) {
				pointingInfoMethodRef = pointingInfoMethod;
				if (pointingInfoMethodRef == null) {
					jwn builder = jwq.a();
					// SERVER_STREAMING, unlike the UNARY activity-info call; otherwise built
					// exactly like getPointingActivityInfoMethod.
					builder.c = jwp.SERVER_STREAMING;
					builder.d = jwq.c("com.google.android.apps.scone" +
							".satellite.pointingui.server.SatellitePointing",
							"SatellitePointingInfo");
					builder.b();
					SatellitePointingInfoRequest requestDefault = SatellitePointingInfoRequest
							.defaultInstance;
					jcl registry = kly.a;
					builder.a = new klx(requestDefault);
					SatellitePointingInfoResponse responseDefault = SatellitePointingInfoResponse
							.defaultInstance;
					builder.b = new klx(responseDefault);
					jwq method = builder.a();
					pointingInfoMethodRef = method;
					pointingInfoMethod = method;
				}
			}
		}
		return pointingInfoMethodRef;
	}

	/**
	 * Copies the current configuration with the display's initial density and a font scale of 1.
	 * The density is -1 when it cannot be read.
	 */
	public static Configuration getCompatConfiguration(Context context)
	{
		// A copy, so the changes below do not alter the context's live configuration.
		Configuration compatConfiguration = new Configuration(context.getResources().getConfiguration());
		int densityDpi = -1;
		try
		{
			// WindowManagerGlobal is reached by reflection because it is not part of the public
			// SDK.
			Class windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
			Method getWindowManagerService = windowManagerGlobalClass.getMethod("getWindowManagerService", (Class[]) null);
			getWindowManagerService.setAccessible(true);
			Object windowManager = getWindowManagerService.invoke(windowManagerGlobalClass, (Object[]) null);
			Method getInitialDisplayDensity = windowManager.getClass().getMethod("getInitialDisplayDensity", int.class);
			getInitialDisplayDensity.setAccessible(true);
			// Asks for the initial density of display 0.
			densityDpi = (Integer) getInitialDisplayDensity.invoke(windowManager, 0);
		}
		catch (Exception e)
		{
		}
		// Still -1 here when any reflective step threw, since the catch swallows every Exception.
		compatConfiguration.densityDpi = densityDpi;
		compatConfiguration.fontScale = 1.0f;
		return compatConfiguration;
	}

	public static String getPointingStatusName(int status) {
		// Only 2 through 5 have names; 0, 1, 6 and every other value print UNRECOGNIZED.
		switch (status) {
			case 2:
				return "POINTING_STATUS_UNKNOWN";
			case 3:
				return "POINTING_STATUS_NOT_POINTING";
			case 4:
				return "POINTING_STATUS_TRYING_TO_POINT";
			case 5:
				return "POINTING_STATUS_POINTING";
			default:
				return "UNRECOGNIZED";
		}
	}

	public static int toPointingStateNumber(int state) {
		// Shifts states 0 to 4 up by two and maps anything else to 0; e.g. state 1 becomes 3,
		// which getPointingStatusName prints as POINTING_STATUS_NOT_POINTING, while state 4
		// becomes 6, which it prints as UNRECOGNIZED.
		switch (state) {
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
			default:
				return 0;
		}
	}
	
	/**
	 * Returns true if the given context is running on a watch device
	 */
	public static boolean isWatch(Context context) {
		return context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.type.watch");
	}

	public static int beginObjectHeader(Parcel parcel) {
		return beginHeader(parcel, 0x4F45);
	}

	public static int beginHeader(Parcel parcel, int fieldId) {
		// Writes the extended header, with 0xFFFF in the size half, and a 0 placeholder for the
		// length; the returned position just after the placeholder must be passed to finishHeader,
		// and the id must fit in 16 bits.
		parcel.writeInt(0xFFFF0000 | fieldId);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static void finishHeader(Parcel parcel, int start) {
		int position = parcel.dataPosition();
		int size = position - start;
		// Back-patches the placeholder 4 bytes before start with the payload length; e.g. start
		// 108 and position 132 store 24 at 104.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(size);
		// Restores the end position so later writes append after the payload instead of
		// overwriting it.
		parcel.setDataPosition(position);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value ? 1 : 0);
	}

	public static void writeByte(Parcel parcel, int id, byte value) {
		writeHeader(parcel, id, 4);
		// Sign-extended to a 4-byte int, so readByte's size check of 4 passes.
		parcel.writeInt(value);
	}

	public static void writeDouble(Parcel parcel, int id, double value) {
		writeHeader(parcel, id, 8);
		parcel.writeDouble(value);
	}

	public static void writeFloat(Parcel parcel, int id, float value) {
		writeHeader(parcel, id, 4);
		parcel.writeFloat(value);
	}

	public static void writeHeader(Parcel parcel, int id, int size) {
		// Packs the size into the high 16 bits and the id into the low 16, e.g. id 2 with size 4
		// gives 0x00040002; usable only for sizes below 0xFFFF, which readSize would treat as
		// extended.
		parcel.writeInt(size << 16 | id);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value);
	}

	public static void writeLong(Parcel parcel, int id, long value) {
		writeHeader(parcel, id, 8);
		parcel.writeLong(value);
	}

	public static void writeBundle(Parcel parcel, int id, android.os.Bundle bundle) {
		if (bundle == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeBundle(bundle);
		finishHeader(parcel, off);
	}

	public static void writeByteArray(Parcel parcel, int id, byte[] value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeByteArray(value);
		finishHeader(parcel, off);
	}

	public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		int size = value.length;
		parcel.writeInt(size);
		for (int i = 0; i < size; i++) {
			parcel.writeByteArray(value[i]);
		}
		finishHeader(parcel, off);
	}

	public static void writeBinder(Parcel parcel, int id, android.os.IBinder value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeStrongBinder(value);
		finishHeader(parcel, off);
	}

	public static void writeIntArray(Parcel parcel, int id, int[] value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeIntArray(value);
		finishHeader(parcel, off);
	}

	public static void writeLongList(Parcel parcel, int id, List value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		int size = value.size();
		parcel.writeInt(size);
		for (int index = 0; index < size; index++) {
			// Each element is unboxed as a Long, so a null element throws a NullPointerException.
			parcel.writeLong((Long) value.get(index));
		}
		finishHeader(parcel, off);
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable
			  parcelable, int flags) {
		if (parcelable == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		// Unlike writeParcelableArray's elements, no inner length is written; the back-patched
		// outer header size is the only length.
		parcelable.writeToParcel(parcel, flags);
		finishHeader(parcel, off);
	}

	public static void writeString(Parcel parcel, int id, String value) {
		if (value == null) {
			return;
		}
		int off = beginHeader(parcel, id);
		parcel.writeString(value);
		finishHeader(parcel, off);
	}

	public void onStart(RpcStreamObserver callback) {
		throw null;
	}

	public void onStop(RpcStreamObserver callback) {
		throw null;
	}

	public ParcelCodec(byte[] marker) {}
}
