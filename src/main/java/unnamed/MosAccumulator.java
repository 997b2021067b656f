/*
 * Estimates MOS scores from CallQuality counter deltas and gathers them into time-weighted
 * statistics. addSample feeds each score with its duration, snapshot summarises everything since
 * the last reset, and reset restores the constructor's starting values.
 */
package unnamed;

import android.telephony.CallQuality;

public final class MosAccumulator {

  private double weightedSum;

  private double maxMosSeen;

  private double minMosSeen;

  private double lastMos;

  private double maxMosDelta;

  private double totalSeconds;

  public MosAccumulator() {
    this.weightedSum = 0.0D;
    this.maxMosSeen = 0.0D;
    // minMosSeen starts at 5 and maxMosSeen at 0, so the first sample replaces both.
    this.minMosSeen = 5.0D;
    // A negative lastMos marks that no sample has arrived yet, so the first sample records no
    // delta.
    this.lastMos = -1.0D;
    this.maxMosDelta = 0.0D;
    this.totalSeconds = 0.0D;
  }

  // Estimates a MOS value from the counter deltas between two samples, clamped to [1.0, 4.5].
  public static final CallQualityMos estimateMos(CallQuality first, CallQuality last) {
    int received = last.getNumRtpPacketsReceived() - first.getNumRtpPacketsReceived();
    if (received == 0) {
      // With no received packets the result is the lowest score, and both loss ratios are 1.
      return new CallQualityMos(1.0D, 1.0D, 1.0D);
    }

    int notReceived = last.getNumRtpPacketsNotReceived() - first.getNumRtpPacketsNotReceived();
    int dropped = last.getNumDroppedRtpPackets() - first.getNumDroppedRtpPackets();
    int voiceFrames = last.getNumVoiceFrames() - first.getNumVoiceFrames();
    int noDataFrames = last.getNumNoDataFrames() - first.getNumNoDataFrames();
    int sidPackets = last.getNumRtpSidPacketsReceived() - first.getNumRtpSidPacketsReceived();
    double receivedCount = (double) received;
    double notReceivedCount = (double) notReceived;
    // Not-received plus dropped packets per received packet: 2 missing and 1 dropped against 100
    // received gives 0.03. rtpPacketLoss counts only the missing packets, giving 0.02.
    double packetLoss = (notReceived + dropped) / receivedCount;
    // Each delta is shifted and scaled by fixed constants, then weighted and summed with a loss
    // term and an intercept. The result is clamped to the range 1.0 to 4.5.
    double mos = (-282.6462D + receivedCount) / 44.3439D * -0.0895D + (-31.4148D + notReceivedCount) / 23.4442D * -0.3831D
        + (dropped + -0.0585D) / 0.2858D * -0.0088D + (voiceFrames + -209.0877D) / 42.439D * 0.1659D
        + (noDataFrames + -781.484D) / 46.8221D * 0.1308D + (sidPackets + -88.0186D) / 8.8724D * -0.1704D
        + -3.4689D * packetLoss + 3.957D;
    if (mos > 4.5D) {
      return new CallQualityMos(packetLoss, 4.5D, notReceivedCount / receivedCount);
    } else if (mos < 1.0D) {
      return new CallQualityMos(packetLoss, 1.0D, notReceivedCount / receivedCount);
    } else {
      return new CallQualityMos(packetLoss, mos, notReceivedCount / receivedCount);
    }
  }

  public final CallQualityMosStats snapshot() {
    if (this.totalSeconds == 0.0D) {
      return new CallQualityMosStats(0.0D, 0.0D, 5.0D, 0.0D);
    }

    // The average is weighted by seconds: 2000 ms at 4.0 and 1000 ms at 1.0 give 9 / 3 = 3.0, and
    // the largest delta is 3.0.
    double aveMos = this.weightedSum / this.totalSeconds;
    double maxMos = this.maxMosSeen;
    double minMos = this.minMosSeen;
    double diffMos = this.maxMosDelta;
    return new CallQualityMosStats(aveMos, maxMos, minMos, diffMos);
  }

  public final void addSample(int durationMs, double mos) {
    this.totalSeconds += (double) durationMs / 1000.0D;
    this.weightedSum += (double) durationMs * mos / 1000.0D;
    this.maxMosSeen = Math.max(this.maxMosSeen, mos);
    this.minMosSeen = Math.min(this.minMosSeen, mos);
    if (this.lastMos > 0.0D) {
      this.maxMosDelta = Math.max(this.maxMosDelta, Math.abs(mos - this.lastMos));
    }

    this.lastMos = mos;
  }

  public final void reset() {
    this.weightedSum = 0.0D;
    this.maxMosSeen = 0.0D;
    this.minMosSeen = 5.0D;
    this.lastMos = -1.0D;
    this.maxMosDelta = 0.0D;
    this.totalSeconds = 0.0D;
  }
}
