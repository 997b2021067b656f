/*
 * Summarizes throughput samples into the mean, the coefficient of variation (population standard
 * deviation divided by mean), a count of peaks, and the mean and population standard deviation of
 * gaps in seconds between consecutive peaks in list order. The analyzer reads only the public mean
 * and CV, while the other fields take part in equality and printing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class SpeedStats extends ValueBase {
    public final double avgSpeedKbps;
    public final double speedCv;
    private final int peakCount;
    private final double avgIntervalSeconds;
    private final double intervalStdDev;

    public SpeedStats(double avgSpeedKbps, double speedCv, int peakCount, double avgIntervalSeconds, double intervalStdDev) {
        super(null);
        this.avgSpeedKbps = avgSpeedKbps;
        this.speedCv = speedCv;
        this.peakCount = peakCount;
        this.avgIntervalSeconds = avgIntervalSeconds;
        this.intervalStdDev = intervalStdDev;
    }

    public static SpeedStats fromSamples(ImmutableList<BandwidthSet> samples) {
        double avgSpeed;
        double speedCv;
        int peakCount;
        double avgIntervalSeconds;
        double intervalStdDev;

        // An empty list yields all zeros, which the analyzer's boost check treats as no signal
        // because the average is not positive.
        if (samples.isEmpty()) {
            return new SpeedStats(0.0d, 0.0d, 0, 0.0d, 0.0d);
        } else {
            double sum = 0.0d;
            for (int i = 0; i < samples.size(); i++) {
                sum += (double) samples.get(i).l3RxDataTputKbps;
            }
            avgSpeed = sum / ((double) samples.size());

            double sumDiffSqr = 0.0d;
            for (int i2 = 0; i2 < samples.size(); i2++) {
                sumDiffSqr += Math.pow(((double) samples.get(i2).l3RxDataTputKbps) - avgSpeed, 2.0d);
            }
            // This divides by n, the population form. Example: speeds 100, 100, 400 give mean 200,
            // squared deviations 10000+10000+40000 = 60000, variance 20000, and deviation ≈141.4.
            double speedStdDev = Math.sqrt(sumDiffSqr / ((double) samples.size()));
            // A zero mean gives CV 0 instead of dividing by zero. In the example, CV ≈ 141.4/200 ≈
            // 0.71.
            speedCv = avgSpeed > 0.0d ? speedStdDev / avgSpeed : 0.0d;

            // Samples above mean + one standard deviation count as peaks.
            double threshold = avgSpeed + speedStdDev;

            List<Long> peakTimestamps = new ArrayList<>();
            for (int i3 = 0; i3 < samples.size(); i3++) {
                BandwidthSet sample = samples.get(i3);
                // The comparison is strict, so all-equal speeds, where the deviation is 0 and the
                // threshold equals the mean, produce no peaks. In the example, only 400 exceeds
                // 341.4.
                if (((double) sample.l3RxDataTputKbps) > threshold) {
                    peakTimestamps.add(Long.valueOf(sample.timestampMillis));
                }
            }
            peakCount = peakTimestamps.size();

            // Gaps need at least two peaks, and fewer leaves both interval statistics at 0.
            if (peakCount > 1) {
                List<Double> intervals = new ArrayList<>();
                double sumIntervals = 0.0d;
                for (int i4 = 0; i4 < peakTimestamps.size() - 1; i4++) {
                    // abs makes each gap positive whatever the timestamp order. Example: peaks at
                    // 1000, 3000 and 7000 ms give gaps of 2 and 4 s, a mean of 3 and a deviation
                    // of 1.
                    double diff = ((double) Math.abs(((Long) peakTimestamps.get(i4)).longValue() - ((Long) peakTimestamps.get(i4 + 1)).longValue())) / 1000.0d;
                    intervals.add(Double.valueOf(diff));
                    sumIntervals += diff;
                }
                avgIntervalSeconds = sumIntervals / ((double) intervals.size());

                double sumIntervalDiffSqr = 0.0d;
                for (int i5 = 0; i5 < intervals.size(); i5++) {
                    sumIntervalDiffSqr += Math.pow(((Double) intervals.get(i5)).doubleValue() - avgIntervalSeconds, 2.0d);
                }
                intervalStdDev = Math.sqrt(sumIntervalDiffSqr / ((double) intervals.size()));
            } else {
                avgIntervalSeconds = 0.0d;
                intervalStdDev = 0.0d;
            }

            return new SpeedStats(avgSpeed, speedCv, peakCount, avgIntervalSeconds, intervalStdDev);
        }
    }

    public final boolean equals(Object other) {
        if (other instanceof SpeedStats) {
            SpeedStats that = (SpeedStats) other;
            // Doubles are compared with ==, so a NaN field never compares equal, while 0.0 and
            // −0.0 do.
            return this.peakCount == that.peakCount && this.avgSpeedKbps == that.avgSpeedKbps && this.speedCv == that.speedCv && this.avgIntervalSeconds == that.avgIntervalSeconds && this.intervalStdDev == that.intervalStdDev;
        }
        return false;
    }

    public final int hashCode() {
        // Combines all five fields with multiplier 31 in a fixed order, matching the fields that
        // equals compares.
        return (((((((this.peakCount * 31) + ModemUtils.hashDouble(this.avgSpeedKbps)) * 31) + ModemUtils.hashDouble(this.speedCv)) * 31) + ModemUtils.hashDouble(this.avgIntervalSeconds)) * 31) + ModemUtils.hashDouble(this.intervalStdDev);
    }

    public final String toString() {
        // keys and values are paired by index, so their orders must stay aligned.
        String[] keys = {"avgSpeedKbps", "speedCv", "peakCount", "avgIntervalSeconds", "intervalStdDev"};
        Object[] values = {Double.valueOf(this.avgSpeedKbps), Double.valueOf(this.speedCv), Integer.valueOf(this.peakCount), Double.valueOf(this.avgIntervalSeconds), Double.valueOf(this.intervalStdDev)};
        StringBuilder sb = new StringBuilder("ewl[");
        for (int i = 0; i < keys.length; i++) {
            sb.append(keys[i]).append("=").append(values[i]);
            if (i != keys.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
