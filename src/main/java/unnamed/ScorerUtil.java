/*
 * Reacts to flag changes by starting, updating or stopping the scorer service, and separately
 * computes a 64-bit hash of a byte array. onFlagsChanged acts only for the system user: it first
 * sends a model-update action when model file updates are enabled, then starts or stops the
 * service based on the enabled flag and the score permission, and finally runs the optional
 * callback. hash64 picks a mixing path by input length, reads little-endian words and folds them
 * with mix, shiftMix and weakHash, with all arithmetic wrapping modulo 2^64.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.UserManager;
import android.util.Log;
import androidx.core.content.ContextCompat;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

import com.google.common.base.Optional;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

public final class ScorerUtil {
    public static volatile GrpcMethodDescriptor cachedFlagA = null;
    public static volatile GrpcMethodDescriptor cachedFlagB = null;

    private ScorerUtil() {
    }

    /**
     * firstBoot selects the FIRST_BOOT action over PH_UPDATE; schedulerConfig, when present, must
     * hold a ScoreCallback, which is executed after the service decision.
     */
    public static void onFlagsChanged(Context context, Optional schedulerConfig, boolean firstBoot) {
        Log.i("WifiScorer", "Phenotype flags changed");
        // Other users get no service actions, and the callback is not run for them.
        if (!context.getSystemService(UserManager.class).isSystemUser()) {
            Log.d("WifiScorer", "Not system user");
            return;
        }
        if (WifiScorerFlags.isEnabled() && WifiScorerFlags.isModelFileUpdateEnabled()) {
            if (firstBoot) {
                WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.FIRST_BOOT");
            } else {
                WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.PH_UPDATE");
            }
        }
        boolean permissionGranted = hasScorePermission(context);
        StringBuilder sb = new StringBuilder();
        sb.append("Service enabled=");
        sb.append(WifiScorerFlags.isEnabled());
        sb.append(" permissionGranted=");
        sb.append(permissionGranted);
        Log.d("WifiScorer", sb.toString());
        // Both conditions are needed to start or refresh the service; if either fails, any running
        // instance is stopped, so a revoked permission shuts scoring down.
        if (WifiScorerFlags.isEnabled() && permissionGranted) {
            WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL");
        } else {
            context.stopService(new Intent(context, WifiScorerService.class));
        }
        if (schedulerConfig.isPresent()) {
            if (hasScorePermission(context) && WifiScorerFlags.isEnabled()) {
                ((Boolean) WifiScorerFlags.debugActivityEnable.get()).booleanValue();
            }
            ((ScoreCallback) schedulerConfig.get()).execute();
        }
    }

    private static boolean hasScorePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.WIFI_UPDATE_USABILITY_STATS_SCORE") == 0;
    }

    /**
     * Reads four little-endian longs from offset to offset+31, mixes them with the two seeds and
     * writes two results into out. hash64 passes its v and w state arrays here, and the seed
     * arguments are evaluated before out is overwritten.
     */
    private static void weakHash(byte[] bytes, int offset, long seedA, long seedB, long[] out) {
        long a = seedA + readLongLE(bytes, offset);
        long b = readLongLE(bytes, offset + 8);
        long c = readLongLE(bytes, offset + 16);
        long d = readLongLE(bytes, offset + 24);
        long sum = b + a + c;
        long rotated = Long.rotateRight(seedB + a + d, 21) + Long.rotateRight(sum, 44);
        out[0] = sum + d;
        out[1] = rotated + a;
    }

    private static long readLongLE(byte[] bytes, int offset) {
        // wrap sets the read position to offset, so getLong takes exactly bytes offset to
        // offset+7; callers keep offset+8 within the array.
        ByteBuffer wrap = ByteBuffer.wrap(bytes, offset, 8);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return wrap.getLong();
    }

    private static int readIntLE(byte[] bytes, int offset) {
        // Masking with 255 stops negative bytes from sign-extending; callers mask the result with
        // 0xffffffffL to use it as unsigned.
        return (((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8)) | ((bytes[offset + 2] & 255) << 16)) | ((bytes[offset + 3] & 255) << 24);
    }

    private static long shiftMix(long value) {
        return value ^ (value >>> 47);
    }

    private static long mix(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = (a ^ a >>> 47 ^ v) * mul;
        return (b ^ b >>> 47) * mul;
    }

    public ScorerUtil(byte[] bytes) {
        new HashMap<>();
    }

    public static long hash64(byte[] bytes) {
        int length = bytes.length;
        // Inputs of up to 32 bytes take one of five fixed paths with no loop.
        if (length <= 32) {
            if (length <= 16) {
                // For 8 to 16 bytes, the first and last eight bytes are read, and they overlap
                // when length < 16; for length 10 the words start at 0 and 2.
                if (length >= 8) {
                    long mul = length + length + -7286425919675154353L;
                    long a = readLongLE(bytes, 0) + -7286425919675154353L;
                    length -= 8;
                    long b = readLongLE(bytes, length);
                    return mix(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                }
                if (length >= 4) {
                    // For 4 to 7 bytes, the first and last four bytes are read; for length 5 these
                    // are the ints at 0 and 1.
                    return mix(length + ((readIntLE(bytes, 0) & 0xffffffffL) << 3), readIntLE(bytes, length - 4) & 0xffffffffL,
                            length + length + -7286425919675154353L);
                }
                if (length > 0) {
                    // For 1 to 3 bytes, the first, middle and last byte are used; for length 3
                    // these are bytes 0, 1 and 2.
                    return shiftMix(((bytes[0] & 0xff) + ((bytes[length >> 1] & 0xff) << 8)) * -7286425919675154353L
                            ^ (length + ((bytes[length - 1] & 0xff) << 2)) * -4348849565147123417L) * -7286425919675154353L;
                }
                return -7286425919675154353L;
            }
            // For 17 to 32 bytes, words are read at 0, 8, length-8 and length-16; for length 20
            // that is 0, 8, 12 and 4.
            long a = readLongLE(bytes, 0) * -5435081209227447693L;
            long b = readLongLE(bytes, 8);
            long c = readLongLE(bytes, length - 8);
            long mul = length + length + -7286425919675154353L;
            long cMul = c * mul;
            length -= 16;
            long d = readLongLE(bytes, length) * -7286425919675154353L;
            return mix(Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30) + d,
                    a + Long.rotateRight(b + -7286425919675154353L, 18) + cMul, mul);
        }
        if (length <= 64) {
            // Inputs of 33 to 64 bytes also read words at 16, 24, length-32 and length-24, so
            // every byte is read at least once; for length 40 the offsets are 0, 8, 32, 24, 16,
            // 24, 8 and 16.
            long a = readLongLE(bytes, 0) * -7286425919675154353L;
            long b = readLongLE(bytes, 8);
            long c = readLongLE(bytes, length - 8);
            long mul = length + length + -7286425919675154353L;
            long cMul = c * mul;
            long d = readLongLE(bytes, length - 16) * -7286425919675154353L;
            long y = Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30);
            long z = Long.rotateRight(b + -7286425919675154353L, 18) + a;
            long e = readLongLE(bytes, 16) * mul;
            long f = readLongLE(bytes, 24);
            long g = readLongLE(bytes, length - 32);
            long yd = y + d;
            long h = readLongLE(bytes, length - 24);
            long u = mix(yd, z + cMul, mul) + h;
            long rotated = Long.rotateRight(e + f, 43);
            long v = (yd + g) * mul;
            return mix(rotated + Long.rotateRight(v, 30) + u * mul, e + Long.rotateRight(f + a, 18) + v, mul);
        }
        long[] v = new long[2];
        long[] w = new long[2];
        long x = readLongLE(bytes, 0) + 95310865018149119L;
        long z = shiftMix(-7956866745689871395L) * -7286425919675154353L;
        long y = 2480279821605975764L;
        int offset = 0;
        // Processes 64-byte chunks; the last block is mixed with the trailing bytes.
        while (true) {
            int last = length - 1;
            // end is the start of the final 64-byte window; the loop exits after the block at
            // end-64. For length 100, end is 64, so one full block runs and the tail pass covers
            // bytes 36 to 99.
            int end = (last >> 6) * 64;
            long rotatedX = Long.rotateRight(x + y + v[0] + readLongLE(bytes, offset + 8), 37) * -5435081209227447693L;
            long rotatedY = Long.rotateRight(y + v[1] + readLongLE(bytes, offset + 48), 42) * -5435081209227447693L;
            long mixedX = rotatedX ^ w[1];
            long firstV = v[0];
            long addY = readLongLE(bytes, offset + 40) + firstV;
            x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
            weakHash(bytes, offset, v[1] * -5435081209227447693L, mixedX + w[0], v);
            long seedW = x + w[1];
            long chunk16 = readLongLE(bytes, offset + 16);
            y = rotatedY + addY;
            weakHash(bytes, offset + 32, seedW, chunk16 + y, w);
            offset += 64;
            if (offset == end) {
                // Because tail is (length-1) mod 64, the last block read is always the final 64
                // bytes, and it overlaps earlier bytes unless length is a multiple of 64; length
                // 129 gives tail 0 and a final block of 65 to 128.
                int tail = last & 0x3f;
                int tailEnd = end + tail;
                long low = mixedX & 0xffL;
                // mul depends on the low byte of mixedX, so it is the constant plus an even number
                // from 0 to 510.
                long mul = low + low + -5435081209227447693L;
                long w0 = w[0] + tail;
                long v0 = v[0] + w0;
                v[0] = v0;
                w[0] = w0 + v0;
                long newX = Long.rotateRight(x + y + v0 + readLongLE(bytes, tailEnd - 55), 37) * mul;
                long newY = Long.rotateRight(y + v[1] + readLongLE(bytes, tailEnd - 15), 42) * mul;
                long w1Times9 = w[1] * 9L;
                long yAdd = v[0] * 9L + readLongLE(bytes, tailEnd - 23);
                long newZ = Long.rotateRight(mixedX + w[0], 33) * mul;
                long seedV = v[1] * mul;
                long w0After = w[0];
                long xFinal = newX ^ w1Times9;
                weakHash(bytes, tailEnd - 63, seedV, xFinal + w0After, v);
                long seedW2 = w[1] + newZ;
                long chunk47 = readLongLE(bytes, tailEnd - 47);
                long yFinal = newY + yAdd;
                weakHash(bytes, tailEnd - 31, seedW2, chunk47 + yFinal, w);
                long first = mix(v[0], w[0], mul);
                long second = mix(v[1], w[1], mul);
                return mix(first + shiftMix(yFinal) * -4348849565147123417L + xFinal, second + newZ, mul);
            }
            z = mixedX;
        }
    }
}
