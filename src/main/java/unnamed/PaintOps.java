/*
 * Holds either a list of packed rectangles or a wrapped android Paint, depending on the
 * constructor used. In the first role, data and extra are long arrays used by addEntry and
 * findEntry. In the second, data is a Paint for the setter methods. size counts used longs in the
 * first role but caches the last blend mode in the second, so calling a method of the other role
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Arrays;

public final class PaintOps {
    public java.lang.Object data;
    public int size;
    public java.lang.Object extra;

    public PaintOps() {
    }

    public PaintOps(byte[] data1) {
        // Both arrays start with 192 slots, room for 64 three-long entries.
        this.data = new long[192];
        this.extra = new long[(192)];
    }

    public PaintOps(android.graphics.Paint data1) {
        this.size = 3;
        this.data = data1;
    }

    public PaintOps(byte[] data1, byte[] data2) {
        this.size = 0;
        this.data = new int[16];
        this.extra = new CacheEntry[(16)];
    }

    public PaintOps(char[] data1) {
        // Flag 7 combines ANTI_ALIAS, FILTER_BITMAP and DITHER.
        this(new Paint(7));
    }

    public final void addEntry(int id, int left, int top, int right, int bottom, int pathId, boolean flag, boolean eventType) {
        int ix = this.size;
        this.size = ix + 3;
        long[] src = (long[]) this.data;
        int i2 = src.length;
        // Grows when the new entry would reach the end: with size 189 and length 192, both arrays
        // become 384 long, and extra is resized in step.
        if (i2 <= ix + 3) {
            int newLength = Math.max(i2 + i2, ix + 3);
            this.data = Arrays.copyOf(src, newLength);
            this.extra = Arrays.copyOf((long[]) this.extra, newLength);
        }
        long[] arr = (long[]) this.data;
        arr[ix] = ((long) left << 32) | (top & 0xffffffffL);
        arr[ix + 1] = ((long) right << 32) | (bottom & 0xffffffffL);
        int pathIndex = pathId & 0x3ffffff;
        // Third word: bit 63 is eventType, bit 62 is flag, bit 61 is always set, bits 26-51 hold
        // pathId and bits 0-25 hold id, leaving bits 52-60 for a back link.
        arr[ix + 2] = (long) (eventType ? 1 : 0) << 63 | (long) (flag ? 1 : 0) << 62 | 0x2000000000000000L | (long) pathIndex << 26 | (id & 0x3ffffff);
        if (pathId >= 0) {
            // Scans earlier entries, newest first, for one whose id equals this pathId and links
            // only the nearest.
            for (int k = ix - 3; k >= 0; k -= 3) {
                long prev = arr[k + 2];
                if ((((int) prev) & 0x3ffffff) == pathIndex) {
                    // Stores the gap in longs in bits 52-60, keeping only its low nine bits; an
                    // entry at 6 linking to one at 0 stores 6.
                    arr[k + 2] = (prev & 0xe00fffffffffffffL) | (((long) (ix - k) & 0x1ff) << 52);
                    return;
                }
            }
        }
    }

    public final void findEntry(int pathId, RectConsumer callback) {
        int i2 = 0;
        while (true) {
            long[] arr = (long[]) this.data;
            // Returns without a callback when no id matches; only the first match is reported, its
            // two packed words split into four ints.
            if (i2 >= arr.length - 2 || i2 >= this.size) {
                return;
            }
            if ((((int) arr[i2 + 2]) & 0x3ffffff) == (pathId & 0x3ffffff)) {
                long rect = arr[i2];
                long timestamps = arr[i2 + 1];
                callback.accept(
                        (int) (rect >> 32), (int) rect,
                        (int) (timestamps >> 32), (int) timestamps
                );
                return;
            }
            i2 += 3;
        }
    }

    public final void setBlendMode2(int fillStyles) {
        // Repeating the current mode skips the Paint call; the Paint constructor seeds size with
        // 3, so a first call with 3 changes nothing.
        if (!SupportUtils.intsEqual(this.size, fillStyles)) {
            this.size = fillStyles;
            Object paint = this.data;
            android.graphics.BlendMode blendMode = BlendModeMapper.toBlendMode(fillStyles);
            ((android.graphics.Paint) paint).setBlendMode(blendMode);
        }
    }

    public final void setColor2(long paint) {
        ((android.graphics.Paint) this.data).setColor(ColorConversions.toArgb(paint));
    }

    public final void setStrokeWidth2(float strokeWidth2) {
        ((android.graphics.Paint) this.data).setStrokeWidth(strokeWidth2);
    }

    public final void setStyle2(int fillStyles) {
        android.graphics.Paint thisPaint = (android.graphics.Paint) this.data;
        Object style;
        // Only 1 selects STROKE; every other value gives FILL.
        if (SupportUtils.intsEqual(fillStyles, 1)) {
            style = android.graphics.Paint.Style.STROKE;
        } else {
            style = android.graphics.Paint.Style.FILL;
        }
        thisPaint.setStyle((android.graphics.Paint.Style) style);
    }

    public final void clearColorFilter() {
        ((android.graphics.Paint) this.data).setColorFilter(null);
    }
}
