/*
 * Static helpers for the Wi-Fi scorer. They react to a flag change by starting, updating or
 * stopping WifiScorerService and running a supplied callback. They also provide a length-split
 * 64-bit byte hash, a salted SHA-256 lookup of the device type, listener-holder and Task
 * completion helpers, a location-renouncing Context, and vector and angle math for azimuth and
 * elevation. The hash path hands 64-byte blocks to weakHashLen32WithSeeds, which writes into
 * two-element arrays owned by the caller, and every word is read through the little-endian
 * readers.
 */
package unnamed;

import android.content.Context;
import android.content.ContextParams;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.UserManager;
import android.util.Log;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import kotlin.coroutines.CoroutineContext;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Utility functions.
 */
public final class WifiScorerUtil {

  public static volatile GrpcMethodDescriptor primary;
  public static volatile GrpcMethodDescriptor secondary;

  private WifiScorerUtil() {
  }

  /**
   * Only the system user acts; other users just log. With the service and model updates enabled, a
   * FIRST_BOOT or PH_UPDATE action is sent first. Next the service is started or updated if it is
   * enabled and the usability-score permission is granted, and stopped otherwise. Last, the
   * callback in configHolder runs when present.
   */
  public static void onPhenotypeFlagsChanged(Context context, com.google.common.base.Optional configHolder, boolean isFirstBoot) {
    Log.i("WifiScorer", "Phenotype flags changed");
    if (!context.getSystemService(UserManager.class).isSystemUser()) {
      Log.d("WifiScorer", "Not system user");
    } else {
      if (BuildInfo.isEnabled() && BuildInfo.isMddModelUpdateEnabled()) {
        // isFirstBoot only picks which action string goes through the same sendAction path.
        if (isFirstBoot) {
          WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.FIRST_BOOT");
        } else {
          WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.PH_UPDATE");
        }
      }
      boolean permissionGranted = hasWifiUsabilityPermission(context);

      Log.d("WifiScorer", "Service enabled=" + BuildInfo.isEnabled()
              + " permissionGranted=" + permissionGranted);
      if (BuildInfo.isEnabled() && permissionGranted) {
        WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL");
      } else {
        // One stop covers both a disabled flag and a missing permission.
        context.stopService(new Intent(context, WifiScorerService.class));
      }
      if (configHolder.isPresent()) {
        if (hasWifiUsabilityPermission(context) && BuildInfo.isEnabled()) {
          ((Boolean) WifiScorerFlags.debugActivityEnable.get()).booleanValue();
        }
        // configHolder must hold a ScoreCallback or the cast throws ClassCastException; get cannot
        // throw here because isPresent was checked first.
        ScoreCallback config = (ScoreCallback) configHolder.get();
        config.execute();
      }
    }
  }

  /** 64-bit hash of the given bytes. */
  public static long cityHash64(byte[] bytes) {
    long hash;
    int length = bytes.length;

    // Inputs split by length into 0 to 3, 4 to 7, 8 to 16, 17 to 32, 33 to 64 and over 64 bytes.
    // The short branches read overlapping words from the start and the end, so no padding is
    // needed. For example, a 20-byte input reads words at offsets 0, 8, 12 and 4.
    if (length <= 32) {
      if (length <= 16) {
        if (length >= 8) {
          // mul grows with length, so length feeds the mix. For 10 bytes, the words at offsets 0
          // and 2 overlap in bytes 2 to 7.
          long mul = length + length + -7286425919675154353L;
          long a = readLongLE(bytes, 0) + -7286425919675154353L;
          long b = readLongLE(bytes, length - 8);
          long c = Long.rotateRight(b, 37) * mul + a;
          long d = (Long.rotateRight(a, 25) + b) * mul;
          return hashLen16(c, d, mul);
        }
        if (length >= 4) {
          // The first 4-byte word is zero-extended and shifted left by 3 before the length is
          // added; for length 4 the same word is read twice.
          return hashLen16((long) length + ((readIntLE(bytes, 0) & 0xffffffffL) << 3),
                  readIntLE(bytes, length - 4) & 0xffffffffL,
                  (-7286425919675154353L + ((long) length << 1)));
        }
        if (length > 0) {
          // Takes the first, middle (index length >> 1) and last bytes: for length 1 all three are
          // byte 0, for length 3 they are bytes 0, 1 and 2. Each is masked to 0..255 before
          // combining.
          byte a = bytes[0];
          byte b = bytes[length >> 1];
          byte c = bytes[length - 1];
          int y = (a & 0xff) + ((b & 0xff) << 8);
          int z = length + ((c & 0xff) << 2);
          return shiftMix(y * -7286425919675154353L ^ z * -4348849565147123417L)
              * -7286425919675154353L;
        }
        // An empty array returns this constant without reading any byte.
        return -7286425919675154353L;
      }
      long a = readLongLE(bytes, 0) * -5435081209227447693L;
      long b = readLongLE(bytes, 8);
      long c = readLongLE(bytes, length - 8) * (-7286425919675154353L + ((long) length << 1));
      long d = readLongLE(bytes, length - 16) * -7286425919675154353L;
      return hashLen16(Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d,
              a + Long.rotateRight(b + -7286425919675154353L, 18) + c,
              (-7286425919675154353L + ((long) length << 1)));

    }
    // Two rounds of the 17-to-32 mix. The first reads offsets 0, 8, length-16 and length-8; the
    // second reads 16, 24, length-32 and length-24 and chains in e and the first round's hash. For
    // 40 bytes the second round reads offsets 16, 24, 8 and 16.
    if (length <= 64) {
      long mul = (-7286425919675154353L + ((long) length << 1));
      long a = readLongLE(bytes, 0) * -7286425919675154353L;
      long b = readLongLE(bytes, 8);
      long c = readLongLE(bytes, length - 8) * mul;
      long d = readLongLE(bytes, length - 16) * -7286425919675154353L;
      long e = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
      long f = a + Long.rotateRight(b + -7286425919675154353L, 18) + c;
      hash = hashLen16(e, f, mul);
      long hash1 = readLongLE(bytes, 16) * mul;
      long hash2 = readLongLE(bytes, 24);
      long hash3 = (e + readLongLE(bytes, length - 32)) * mul;
      long hash4 = (hash + readLongLE(bytes, length - 24)) * mul;
      hash = hashLen16(Long.rotateRight(hash1 + hash2, 43) + Long.rotateRight(hash3, 30) + hash4,
              hash1 + Long.rotateRight(hash2 + a, 18) + hash3,
              mul);
    } else {
      // v and w hold two 128-bit running states as pairs of longs, updated in place by
      // weakHashLen32WithSeeds, while x, y and z start from fixed values plus the first word.
      long[] v = new long[2];
      long[] w = new long[2];
      long x = readLongLE(bytes, 0) + 95310865018149119L;
      long z = shiftMix(-7956866745689871395L) * -7286425919675154353L;
      long y = 2480279821605975764L;
      int index = 0;
      while (true) {
        int lastIndex = length - 1;
        // end is floor((length - 1) / 64) * 64, so the loop mixes whole blocks before end and
        // always leaves at least one final byte for the tail step. For 100 bytes end is 64, giving
        // one pass; for 129 bytes end is 128, giving two.
        int end = (lastIndex >> 6) * 64;
        long hash1 = Long.rotateRight(x + y + v[0] + readLongLE(bytes, index + 8), 37) * -5435081209227447693L;
        long hash2 = Long.rotateRight(y + v[1] + readLongLE(bytes, index + 48), 42) * -5435081209227447693L;
        long mixed = hash1 ^ w[1];
        long v0 = v[0];
        long sum = readLongLE(bytes, index + 40) + v0;
        x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
        // hash1, hash2 and sum read v and w before these calls overwrite them, and v is refreshed
        // before the second call rewrites w; reordering changes the result.
        weakHashLen32WithSeeds(bytes, index, v[1] * -5435081209227447693L, mixed + w[0], v);
        long seed = x + w[1];
        long fetched = readLongLE(bytes, index + 16);
        y = hash2 + sum;
        weakHashLen32WithSeeds(bytes, index + 32, seed, fetched + y, w);
        index += 64;
        if (index == end) {
          // last64Offset is the index of the final byte, so last64Offset - 63 starts the last 64
          // bytes, which may overlap blocks already mixed. For 100 bytes tailLength is 35,
          // last64Offset is 99 and the tail reads bytes 36 to 99; for 129 bytes it reads 65 to
          // 128.
          int tailLength = lastIndex & 0x3f;
          int last64Offset = end + tailLength;
          long low = mixed & 0xffL;
          // The tail multiplier is the low byte of mixed, doubled, plus an odd constant, so it
          // stays odd and varies with the data.
          long mul = low + low + -5435081209227447693L;
          long w0 = w[0] + tailLength;
          long v0Tail = v[0] + w0;
          v[0] = v0Tail;
          w[0] = w0 + v0Tail;
          long hash3 = Long.rotateRight(x + y + v0Tail + readLongLE(bytes, last64Offset - 55), 37) * mul;
          long hash4 = Long.rotateRight(y + v[1] + readLongLE(bytes, last64Offset - 15), 42) * mul;
          long w1Times9 = w[1] * 9L;
          long v0Times9 = v[0] * 9L + readLongLE(bytes, last64Offset - 23);
          long zMixed = Long.rotateRight(mixed + w[0], 33) * mul;
          long v1Mul = v[1] * mul;
          long w0Current = w[0];
          long xMixed = hash3 ^ w1Times9;
          weakHashLen32WithSeeds(bytes, last64Offset - 63, v1Mul, xMixed + w0Current, v);
          long seed2 = w[1] + zMixed;
          long fetched2 = readLongLE(bytes, last64Offset - 47);
          long yMixed = hash4 + v0Times9;
          weakHashLen32WithSeeds(bytes, last64Offset - 31, seed2, fetched2 + yMixed, w);
          long first = hashLen16(v[0], w[0], mul);
          long second = hashLen16(v[1], w[1], mul);
          return hashLen16(first + shiftMix(yMixed) * -4348849565147123417L + xMixed, second + zMixed, mul);
        }
        // z carries this block's mixed value into the next pass.
        z = mixed;
      }
    }
    return hash;
  }

  /**
   * The exception class is chosen by whether status.g is set: hiy when it is, plain ApiException
   * otherwise; the status is passed to either.
   */
  public static ApiException toException(Status status) {
    if (status.g != null) {
      return new hiy(status);
    }
    return new ApiException(status);
  }

  /**
   * A null listener or key fails first, then the key goes through checkArgument with the not-empty
   * message before the pair is wrapped.
   */
  public static RegisteredListenerKey createListenerHolder(Object listener, String listenerKey) {
    BuildInfo.checkNotNull(listener, "Listener must not be null");
    BuildInfo.checkNotNull(listenerKey, "Listener type must not be null");
    BuildInfo.checkArgument(listenerKey, "Listener type must not be empty");
    return new RegisteredListenerKey(listener, listenerKey);
  }

  /**
   * Same holder type as the executor variant, but dispatching through a Looper instead of an
   * Executor.
   */
  public static RegisteredListenerHolder createListenerHolderOnLooper(Object listener, Looper looper, String listenerKey) {
    BuildInfo.checkNotNull(looper, "Looper must not be null");
    BuildInfo.checkNotNull(listenerKey, "Listener type must not be null");
    return new RegisteredListenerHolder(looper, listener, listenerKey);
  }

  public static RegisteredListenerHolder createListenerHolderOnExecutor(Object listener, Executor executor, String listenerKey) {
    BuildInfo.checkNotNull(listener, "Listener must not be null");
    BuildInfo.checkNotNull(executor, "Executor must not be null");
    BuildInfo.checkNotNull(listenerKey, "Listener type must not be null");
    return new RegisteredListenerHolder(executor, listener, listenerKey);
  }

  /**
   * Returns a Context that renounces coarse and fine location. Existing ContextParams are copied
   * into the builder so their settings stay; without params, only the attribution tag is carried
   * over. On NoSuchMethodError or SecurityException the original context comes back, so callers
   * cannot assume location was renounced.
   */
  public static Context withoutLocationPermissions(Context context) {
    int unused = BuildFlags.level;
    ImmutableSet renouncedPermissions = ImmutableSet.of(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION");
    try {
      ContextParams params = context.getParams();
      return context.createContext(
              params == null
                      ? new ContextParams.Builder()
                      .setRenouncedPermissions(renouncedPermissions)
                      .setAttributionTag(context.getAttributionTag())
                      .build()
                      : new ContextParams.Builder(params)
                      .setRenouncedPermissions(renouncedPermissions)
                      .build());
    } catch (NoSuchMethodError | SecurityException e) {
      return context;
    }
  }

  /**
   * Folds the top 17 bits into the low bits after a multiply, so high bits affect the low ones.
   */
  private static long shiftMix(long value) {
    return value ^ (value >>> 47);
  }

  /**
   * Both the action and the watch feature must match; action must be non-null since equals is
   * called on it.
   */
  public static boolean isWatchAppEnabledAction(Context context, String action) {
    return action.equals("com.android.clockwork.connectivity.action.APP_ENABLED")
            && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
  }

  /**
   * A result of 0, the value of PackageManager.PERMISSION_GRANTED, counts as granted; any other
   * result counts as denied.
   */
  private static boolean hasWifiUsabilityPermission(Context context) {
    return ContextCompatHelper.a(context, "android.permission.WIFI_UPDATE_USABILITY_STATS_SCORE") == 0;
  }

  /**
   * Whether the device is one of those in the device table below (any type but 24, the type of a
   * device the table does not list).
   */
  public static boolean isSupportedDevice() {
    return getDeviceType() != 24;
  }

  /** Maps the device, identified by a hash of its name, to a device type. */
  public static final int getDeviceType() {
    // Build.DEVICE is prefixed with a fixed salt and hashed with SHA-256. The first four digest
    // bytes, read as an int, pick a type from 1 to 23, each used once; any other hash gives 24. A
    // null Build.DEVICE becomes the text null through String.valueOf.
    int unused = HashingSeed.SEED;
    HashFunction hashFunction = Hashing.sha256();
    // The same salted name and hash as ModemConfigUtil.getDeviceModelIndex, whose switch holds the
    // same values.
    CharSequence device = "ebQi6LXjPvPn9XWr|".concat(String.valueOf(Build.DEVICE));
    int length = device.length();
    // putUnencodedChars feeds two bytes per char, so the expected input size is twice the char
    // count.
    Hasher hasher = hashFunction.newHasher(length + length);
    hasher.putUnencodedChars(device);
    switch (hasher.hash().asInt()) {
      case -1833132145:
        return 23;
      case -1793180340:
        return 21;
      case -1755865143:
        return 10;
      case -1692991526:
        return 17;
      case -1548680396:
        return 19;
      case -1410786197:
        return 12;
      case -695215867:
        return 3;
      case -509700161:
        return 16;
      case -258939797:
        return 18;
      case -102700930:
        return 6;
      case -33908212:
        return 1;
      case 65034151:
        return 9;
      case 235440333:
        return 14;
      case 285098582:
        return 11;
      case 523175171:
        return 5;
      case 599103596:
        return 8;
      case 745079511:
        return 4;
      case 786065589:
        return 20;
      case 920825944:
        return 15;
      case 1172030953:
        return 13;
      case 1619072017:
        return 7;
      case 1621996084:
        return 22;
      case 1711306342:
        return 2;
      default:
        return 24;
    }
  }

  /**
   * Reads four little-endian words from index to index + 31 and writes the pair into hashTo[0] and
   * hashTo[1], overwriting the caller's array; index + 32 must not exceed the array length.
   */
  private static void weakHashLen32WithSeeds(byte[] bytes, int index, long seedA, long seedB, long[] hashTo) {
    long a = seedA + readLongLE(bytes, index);
    long k1 = readLongLE(bytes, index + 8);
    long k2 = readLongLE(bytes, index + 16);
    long k3 = readLongLE(bytes, index + 24);
    long sum = k1 + a + k2;
    long b = Long.rotateRight(seedB + a + k3, 21) + Long.rotateRight(sum, 44);
    hashTo[0] = sum + k3;
    hashTo[1] = b + a;
  }

  private static long readLongLE(byte[] bytes, int index) {
    // wrap with length 8 throws IndexOutOfBoundsException when fewer than eight bytes remain after
    // index; little-endian order makes bytes[index] the lowest byte.
    ByteBuffer buffer = ByteBuffer.wrap(bytes, index, 8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return buffer.getLong();
  }

  private static long hashLen16(long a, long b, long mul) {
    // Mixes a and b with two rounds of multiply and xor-shift by 47, finished by a third multiply.
    long x = (a ^ b) * mul;
    long y = (b ^ (x ^ (x >>> 47))) * mul;
    return (y ^ (y >>> 47)) * mul;
  }

  private static int readIntLE(byte[] bytes, int index) {
    // Each byte is masked to 0..255 so sign bits do not spread; callers mask the int again with
    // 0xffffffffL to use it unsigned.
    return (bytes[index] & 255) | ((bytes[index + 1] & 255) << 8)
            | ((bytes[index + 2] & 255) << 16)
            | ((bytes[index + 3] & 255) << 24);
  }

  public static final CoroutineContext createDispatcherContext(ListeningScheduledExecutorService taskExecutor) {
    // The flag is read on every call, and ExtraCoroutineContext is added to the executor
    // dispatcher only while it is on.
    return SconeAppFlagsHolder.INSTANCE.getFlags().isEnableSconeCoroutineExceptionHandler()
            ? ExecutorsKt.from(taskExecutor).plus(ExtraCoroutineContext.INSTANCE)
            : ExecutorsKt.from(taskExecutor);
  }

  public static final boolean isWatch(Context context) {
    return context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.type.watch");
  }

  public static final double normalizeDegrees(double degrees) {
    // Inputs of -360 and above land in [0, 360): -90 gives 270 and 450 gives 90. Below -360,
    // Java's % keeps the sign, so -450 gives -90.
    return ((degrees + 360.0) % 360.0);
  }

  public static final double longitudeRadians(Direction3D direction3D) {
    return Math.toRadians(direction3D.azimuthDegrees);
  }

  public static final double latitudeRadians(Direction3D direction3D) {
    return Math.toRadians(direction3D.elevationDegrees);
  }

  public static final double dotProduct(Vector3D a, Vector3D b) {
    return a.x * b.x + (a.y * b.y) + (a.z * b.z);
  }

  public static final double clampNearZero(double value) {
    return isNearZero(value) ? 0.0 : value;
  }

  public static final double planarDistance(Direction3D direction3D, Direction3D direction3D2) {
    // Treats azimuth and elevation degrees as flat x and y without wrapping azimuth, so 359 and 1
    // at equal elevation are 358 apart.
    return Math.hypot(direction3D.azimuthDegrees - direction3D2.azimuthDegrees,
            (direction3D.elevationDegrees - direction3D2.elevationDegrees));
  }

  public static final Direction3D toAzimuthElevation(Matrix3D matrix3D, Vector3D vector3D) {
    // Rotates the vector by the matrix, each component being one matrix row dotted with it.
    Vector3D a = new Vector3D(dotProduct(new Vector3D(matrix3D.r0c0, matrix3D.r0c1, matrix3D.r0c2), vector3D), dotProduct(new Vector3D(matrix3D.r1c0, matrix3D.r1c1, matrix3D.r1c2), vector3D), dotProduct(new Vector3D(matrix3D.r2c0, matrix3D.r2c1, matrix3D.r2c2), vector3D));
    // Azimuth is 90 minus atan2(y, x) in degrees, measured from +y toward +x and normalized to [0,
    // 360): (1, 0, 0) gives 90 and (0, 1, 0) gives 0. Elevation is the angle above the xy plane,
    // with values within 1e-9 of zero set to exactly 0.
    return new Direction3D(
            normalizeDegrees(Math.toDegrees((Math.PI / 2.0) - Math.atan2(a.y, a.x))),
            clampNearZero(
              Math.toDegrees(Math.atan2(a.z, Math.hypot(a.x, a.y))
            )
    ));
  }

  public static int hashDouble(double value) {
    // Folds 64 bits into 32 the same way Double.hashCode does, so all NaNs share one hash while
    // 0.0 and -0.0 differ.
    long bits = Double.doubleToLongBits(value);
    return (int) (bits ^ (bits >>> 32));
  }

  public static final boolean isNearZero(double value) {
    // An absolute threshold, not scaled by the size of the value.
    return Math.abs(value) < 1.0E-9d;
  }

  public static final Vector3D crossProduct(Vector3D a, Vector3D b) {
    double ax = a.x;
    double ay = a.y;
    double az = a.z;
    double bx = b.x;
    double by = b.y;
    double bz = b.z;
    // Right-handed: (1, 0, 0) crossed with (0, 1, 0) gives (0, 0, 1).
    return new Vector3D((ay * bz) - (az * by), (az * bx) - (ax * bz), (ax * by) - (ay * bx));
  }

  public static void notifyResult(Status status, TaskCompletionSource gmsTasks$TaskCompletionSource) {
    // Success completes the task with a null result.
    notifyResultWithValue(status, null, gmsTasks$TaskCompletionSource);
  }

  public static void notifyResultWithValue(Status status, Object obj, TaskCompletionSource gmsTasks$TaskCompletionSource) {
    // status.c() chooses the path; on failure the status goes through toException, so a status
    // with g set fails the task with hiy.
    if (status.c()) {
      gmsTasks$TaskCompletionSource.setResult(obj);
    } else {
      gmsTasks$TaskCompletionSource.setException(toException(status));
    }
  }

  public WifiScorerUtil(int i) {
  }
}
