/*
 * Immutable value object holding a direction flag, three latencies in milliseconds and a list of
 * audio interrupts, with equals, hashCode and toString over all five fields. The list must be
 * non-null at construction, which lets those three methods use it directly.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class AudioInfo {
    public final boolean isMt;
    public final int setupLatencyMs;
    public final int imsSetupToFirstTxPktLatencyMs;
    private final ImmutableList audioInterrupts;
    public final int imsConnectToFirstRxPktLatencyMs;

    /**
     * Always throws NullPointerException, because throwing null raises one; instances come only
     * from the five-argument constructor.
     */
    public AudioInfo() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AudioInfo) {
            AudioInfo other = (AudioInfo) o;
            // All five fields take part. The interrupt lists are compared through
            // Iterables.elementsEqual rather than equals.
            if (isMt == other.isMt && setupLatencyMs == other.setupLatencyMs
                    && imsSetupToFirstTxPktLatencyMs == other.imsSetupToFirstTxPktLatencyMs
                    && Iterables.elementsEqual(audioInterrupts, other.audioInterrupts)
                    && imsConnectToFirstRxPktLatencyMs == other.imsConnectToFirstRxPktLatencyMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the Boolean hash of isMt (1231 for true, 1237 for false) XOR a seed, then
        // for each later field multiplies by 1000003 and XORs it in; ImmutableList hashes by its
        // ordered elements, so lists that are elementsEqual hash alike.
        int hash = (((((isMt ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ setupLatencyMs) * 1000003
                ^ imsSetupToFirstTxPktLatencyMs) * 1000003 ^ audioInterrupts.hashCode()) * 1000003;
        return imsConnectToFirstRxPktLatencyMs ^ hash;
    }

    @Override
    public final String toString() {
        String interrupts = audioInterrupts.toString();
        return "AudioInfo{isMt=" + isMt + ", setupLatencyMs=" + setupLatencyMs + ", imsSetupToFirstTxPktLatencyMs="
                + imsSetupToFirstTxPktLatencyMs + ", audioInterrupts=" + interrupts
                + ", imsConnectToFirstRxPktLatencyMs=" + imsConnectToFirstRxPktLatencyMs + "}";
    }

    public AudioInfo(boolean isMt, int setupLatencyMs, int imsSetupToFirstTxPktLatencyMs, ImmutableList audioInterrupts,
            int imsConnectToFirstRxPktLatencyMs) {
        this.isMt = isMt;
        this.setupLatencyMs = setupLatencyMs;
        this.imsSetupToFirstTxPktLatencyMs = imsSetupToFirstTxPktLatencyMs;
        // Null is refused here rather than stored, since equals, hashCode and toString all
        // dereference the list.
        if (audioInterrupts == null) {
            throw new NullPointerException("Null audioInterrupts");
        }
        this.audioInterrupts = audioInterrupts;
        this.imsConnectToFirstRxPktLatencyMs = imsConnectToFirstRxPktLatencyMs;
    }
}
