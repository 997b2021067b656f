/*
 * Static helpers for the I/O layer. They unlink a node from the timeout queue, decode Base64 and
 * hex into ByteData, encode UTF-8, adapt files and byte ranges, get or create JSON objects, search
 * a segment directory, and map small integers to their successors. Only removeFromQueue touches
 * shared state, namely QueuedTimeout.head.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.logging.Logger;

import org.chromium.net.UploadDataProvider;
import org.json.JSONException;
import org.json.JSONObject;

public final class IoUtil {
    public static final void removeFromQueue(QueuedTimeout node) {
        // The walk starts at the head sentinel and compares each p.next, so the head itself can
        // never be removed. A null head or a node that isn't found ends in IllegalStateException.
        QueuedTimeout p = QueuedTimeout.head;
        while (true) {
            if (p != null) {
                if (p.next == node) {
                    p.next = node.next;
                    node.next = null;
                    return;
                }
                p = p.next;
            } else {
                break;
            }
        }
        IllegalStateException illegalStateException = new IllegalStateException("node was not found in the queue");
        throw illegalStateException;
    }

    public static int nextPowerStep(int n) {
        // Returns n + 1 for 0 to 14 and for 99; for example, 7 gives 8. Every other input, such as
        // 15 or -1, gives 0.
        switch (n) {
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
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 99:
                return 100;
            default:
                return 0;
        }
    }

    public static ByteSink fileSink(File file) throws FileNotFoundException {
        Logger logger = StreamAdapters.LOGGER;
        // Passing false truncates an existing file instead of appending to it. A path that can't
        // be opened throws FileNotFoundException before any sink is built.
        FileOutputStream hmmm = new FileOutputStream(file, false);
        return StreamAdapters.sink(hmmm);
    }

    public static final ByteData decodeBase64Bytes(String base64) {
        byte[] map = Base642.ALPHABET;
        int last = base64.length();
        // trailing padding and whitespace are ignored
        while (last > 0) {
            char lastChar = base64.charAt(last - 1);
            if (lastChar != '=' && lastChar != '\n' && lastChar != '\r' && lastChar != ' ' && lastChar != '\t') {
                break;
            }
            last--;
        }
        // This is an upper bound at 6 bits per symbol, so 8 symbols give 6 bytes. Whitespace
        // inside the input makes it too large, and the final copy corrects that.
        int limit = (int) (last * 6L / 8L);
        byte[] decode = new byte[limit];
        int pos = 0;
        int inCount = 0;
        int outCount = 0;
        int word = 0;
        while (pos < last) {
            char c = base64.charAt(pos);
            int bits;
            // Letters and digits map to 0 to 61 by offset: 'a' minus 'G' is 26 and '0' plus 4 is
            // 52. Both the standard and the URL-safe symbols are accepted for 62 and 63.
            if (c >= 'A' && c < '[') {
                bits = c - 'A';
            } else if (c >= 'a' && c < '{') {
                bits = c - 'G';
            } else if (c >= '0' && c < ':') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                pos++;
                continue;
            } else {
                // Any other character, including an '=' that comes before the trailing padding,
                // rejects the whole input with null.
                return null;
            }
            word = (word << 6) | bits;
            inCount++;
            // Every fourth symbol completes 24 bits, which are written as three bytes; older bits
            // still in word are dropped by the byte casts.
            if (inCount % 4 == 0) {
                decode[outCount] = (byte) (word >> 16);
                decode[outCount + 1] = (byte) (word >> 8);
                decode[outCount + 2] = (byte) word;
                outCount += 3;
            }
            pos++;
        }
        // Leftover symbols are handled here. A single symbol carries only 6 bits and is rejected.
        // Two symbols give one byte: their 12 bits are shifted up so the top 8 land in place.
        // Three symbols give two bytes.
        switch (inCount % 4) {
            case 1:
                return null;
            case 2:
                decode[outCount] = (byte) ((word << 12) >> 16);
                outCount++;
                break;
            case 3:
                int shifted = word << 6;
                decode[outCount] = (byte) (shifted >> 16);
                decode[outCount + 1] = (byte) (shifted >> 8);
                outCount += 2;
                break;
            default:
                break;
        }
        if (outCount != limit) {
            decode = Arrays.copyOf(decode, outCount);
        }
        return new ByteData(decode);
    }

    public static final ByteData decodeHex(String hex) {
        int i = 0;
        // Odd-length input is rejected with an IllegalArgumentException that names the string.
        // Each pair becomes (first digit << 4) + second, so digits 1 and 15 give 31.
        if (hex.length() % 2 == 0) {
            byte[] result = new byte[(hex.length() / 2)];
            int length = result.length;
            while (i < length) {
                result[i] = (byte) ((HexDigits.decodeDigit(hex.charAt(i + i)) << 4) + HexDigits.decodeDigit(hex.charAt(i + i + 1)));
                i++;
            }
            return new ByteData(result);
        }
        String str = "Unexpected hex string: ";
        throw new IllegalArgumentException(str.concat(hex));
    }

    public static final ByteData encodeUtf8(String text) {
        byte[] c = text.getBytes(StandardCharsets.UTF_8);
        ByteData result = new ByteData(c);
        result.utf8 = text;
        return result;
    }

    public static ByteData of(byte[] array) {
        int length = array.length;
        long count = length;
        RangeChecks.checkOffsetAndCount(count, 0L, count);
        // The array is copied, so later changes by the caller don't reach the returned ByteData.
        return new ByteData(Arrays.copyOf(array, length));
    }

    public static UploadDataProvider wrapUploadBytes(byte[] data, int offset, int length) {
        // After slice(), position 0 of the provider's buffer falls on offset and the buffer holds
        // exactly length bytes. It still shares the caller's array rather than copying it.
        return new ByteBufferUploadProvider(ByteBuffer.wrap(data, offset, length).slice());
    }

    public static JSONObject optJsonObject(JSONObject json, String key) {
        // optJSONObject also yields null when the key holds a value that isn't an object, so such
        // a value is replaced by the new empty object.
        JSONObject obj = json.optJSONObject(key);
        if (obj != null) {
            return obj;
        }
        JSONObject obj2 = new JSONObject();
        try {
            json.put(key, obj2);
            return obj2;
        } catch (JSONException e) {
            String message = StringUtil.wrap(key, "Failed adding a default object for key [", "]");
            throw new IllegalArgumentException(message, e);
        }
    }

    public static final int segmentIndex(SegmentedBytes segmented, int pos) {
        int left = 0;
        int right = segmented.segments.length - 1;
        int index;
        // binary search for pos + 1; a miss yields the insertion point
        while (true) {
            if (left > right) {
                index = -left - 1;
                break;
            }
            int midSize = pos + 1;
            // The sum is halved with >>>, so an overflowing sum still gives a non-negative index.
            int mid = left + right >>> 1;
            int midVal = segmented.directory[mid];
            if (midVal < midSize) {
                left = mid + 1;
            } else if (midVal <= midSize) {
                index = mid;
                break;
            } else {
                right = mid - 1;
            }
        }
        // A miss at insertion point left is stored as -left - 1, and ~ turns it back into left.
        // Example with directory {3, 7, 10}: pos 2 searches for 3 and finds index 0, pos 3
        // searches for 4 and misses with insertion point 1, and pos 6 finds 7 at index 1.
        return index >= 0 ? index : ~index;
    }
}
