/*
 * Immutable value describing a Lottie file: its last frame, two sets of key paths and an optional
 * fill opacity. create builds one with no opacity. equals, hashCode and toString are based on all
 * four fields.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableSet;

public final class LottieFileMetadata {
    public final int lastFrame;

    /** The set of key paths that paint strokes. */
    public final ImmutableSet strokeKeyPaths;

    /** The set of key paths that paint fills. */
    public final ImmutableSet fillKeyPaths;

    public final Optional fillOpacity;

    public LottieFileMetadata(int lastFrame, ImmutableSet strokeKeyPaths, ImmutableSet fillKeyPaths, Optional fillOpacity) {
        this.lastFrame = lastFrame;
        // Either set being null raises a NullPointerException that names the argument; fillOpacity
        // is stored without a check.
        if (strokeKeyPaths == null) {
            throw new NullPointerException("Null strokeKeyPaths");
        }
        this.strokeKeyPaths = strokeKeyPaths;
        if (fillKeyPaths == null) {
            throw new NullPointerException("Null fillKeyPaths");
        }
        this.fillKeyPaths = fillKeyPaths;
        this.fillOpacity = fillOpacity;
    }

    public static LottieFileMetadata create(
            int lastFrame, ImmutableSet strokeKeyPaths, ImmutableSet fillKeyPaths) {
        return new LottieFileMetadata(
                lastFrame,
                strokeKeyPaths,
                fillKeyPaths,
                /*fillOpacity=*/ Optional.empty());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LottieFileMetadata) {
            LottieFileMetadata that = (LottieFileMetadata) o;
            // The sets and the Optional compare by content, so instances built from equal but
            // distinct set objects match.
            return lastFrame == that.lastFrame
                    && strokeKeyPaths.equals(that.strokeKeyPaths)
                    && fillKeyPaths.equals(that.fillKeyPaths)
                    && fillOpacity.equals(that.fillOpacity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from lastFrame xored with a fixed constant, then mixes in each set and
        // the Optional by xor and multiplication by 1000003.
        int h = (lastFrame ^ 0xc4dd8cc5) * 1000003;
        h ^= strokeKeyPaths.hashCode();
        h *= 1000003;
        h ^= fillKeyPaths.hashCode();
        h *= 1000003;
        h ^= fillOpacity.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // frameRate 30 and firstFrame 0 are printed as constants; no field holds them.
        return "LottieFileMetadata{frameRate=30, firstFrame=0, lastFrame=" + lastFrame
                + ", strokeKeyPaths=" + strokeKeyPaths.toString()
                + ", fillKeyPaths=" + fillKeyPaths.toString()
                + ", fillOpacity=" + fillOpacity.toString() + "}";
    }

    public LottieFileMetadata() {
        throw null;
    }
}
