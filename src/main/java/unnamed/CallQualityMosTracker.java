/*
 * Turns pairs of android.telephony.CallQuality samples into MOS estimates and accumulates them
 * into duration-weighted statistics. computeMos is static and keeps no state. Callers pass each
 * score to addSample along with the interval length, read the aggregate through snapshot, and call
 * reset to start a new window. The fields hold running sums and extremes, and start at sentinel
 * values that the first sample replaces.
 */
package unnamed;

import android.telephony.CallQuality;

public final class CallQualityMosTracker {

    private double mosWeightedSum = 0.0;
    private double maxMos = 0.0;
    /**
     * Starts at 5.0, with maxMos at 0.0, so the first sample sets both; a lastMos of -1.0 marks
     * that no previous sample exists yet.
     */
    private double minMos = 5.0;
    private double lastMos = -1.0;
    private double maxMosDelta = 0.0;
    private double totalSeconds = 0.0;

    // Estimates a MOS score from the counter deltas between two CallQuality samples (clamped to 1.0..4.5).
    public static final CallQualityMos computeMos(CallQuality prev, CallQuality curr) {
        int rtpReceivedDelta = curr.getNumRtpPacketsReceived() - prev.getNumRtpPacketsReceived();
        // With no packets received, the ratios below would divide by zero, so the lowest triple is
        // returned instead.
        if (rtpReceivedDelta == 0) {
            return new CallQualityMos(1.0, 1.0, 1.0);
        }

        int rtpNotReceivedDelta = curr.getNumRtpPacketsNotReceived() - prev.getNumRtpPacketsNotReceived();
        int droppedPacketsDelta = curr.getNumDroppedRtpPackets() - prev.getNumDroppedRtpPackets();
        int voiceFramesDelta = curr.getNumVoiceFrames() - prev.getNumVoiceFrames();
        int noDataFramesDelta = curr.getNumNoDataFrames() - prev.getNumNoDataFrames();
        int sidPacketsDelta = curr.getNumRtpSidPacketsReceived() - prev.getNumRtpSidPacketsReceived();
        double packetLossRatio = (rtpNotReceivedDelta + droppedPacketsDelta) / (double) rtpReceivedDelta;
        // Each counter delta is shifted by a fixed offset, divided by a fixed scale and weighted,
        // then summed with a loss-ratio term and an intercept.
        double mos = (-0.0895 * ((rtpReceivedDelta - 282.6462) / 44.3439)) + (-0.3831 * ((rtpNotReceivedDelta - 31.4148) / 23.4442)) + (-0.0088 * ((droppedPacketsDelta - 0.0585) / 0.2858)) + (0.1659 * ((voiceFramesDelta - 209.0877) / 42.439)) + (0.1308 * ((noDataFramesDelta - 781.484) / 46.8221)) + (-0.1704 * ((sidPacketsDelta - 88.0186) / 8.8724)) + (-3.4689 * packetLossRatio) + 3.957;

        if (mos > 4.5) {
            mos = 4.5;
        } else if (mos < 1.0) {
            mos = 1.0;
        }

        // The third value counts only not-received packets against received ones and leaves out
        // dropped packets.
        return new CallQualityMos(packetLossRatio, mos, rtpNotReceivedDelta / (double) rtpReceivedDelta);
    }

    public final CallQualityMosStats snapshot() {
        // Zero accumulated time returns the same values as the reset sentinels and avoids dividing
        // by zero.
        if (totalSeconds == 0.0) {
            return new CallQualityMosStats(0.0, 0.0, 5.0, 0.0);
        } else {
            double averageMos = mosWeightedSum / totalSeconds;
            double maxMos = this.maxMos;
            double minMos = this.minMos;
            double diffMos = this.maxMosDelta;
            return new CallQualityMosStats(averageMos, maxMos, minMos, diffMos);
        }
    }

    public final void addSample(int durationMs, double mos) {
        double durationSec = durationMs / 1000.0;
        totalSeconds += durationSec;
        // Each score is weighted by its duration: 2000 ms at 4.0 then 1000 ms at 1.0 gives a sum
        // of 9.0 over 3.0 s, so snapshot averages 3.0.
        mosWeightedSum += (double) durationMs * mos / 1000.0;
        maxMos = Math.max(maxMos, mos);
        minMos = Math.min(minMos, mos);
        // The first sample after construction or reset sees lastMos at -1.0, so it adds no jump to
        // maxMosDelta.
        if (lastMos > 0.0) {
            maxMosDelta = Math.max(maxMosDelta, Math.abs(mos - lastMos));
        }
        lastMos = mos;
    }

    public final void reset() {
        mosWeightedSum = 0.0;
        maxMos = 0.0;
        minMos = 5.0;
        lastMos = -1.0;
        maxMosDelta = 0.0;
        totalSeconds = 0.0;
    }
}
