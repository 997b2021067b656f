/*
 * Turns a history of UsabilitySample objects into the 45-value standardized vector that the score
 * model expects. Each sample contributes 15 fields in a fixed order. NaN values are filled from
 * the history's column mean, or from the stored mean when a whole column is NaN. The newest row,
 * the column means and the population standard deviations are then joined and standardized with
 * the shared means and scales tables. setMeans and setScales must fill those tables before
 * extraction. The scorer also reads means directly as per-sample defaults.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public final class WifiFeatureExtractor {
    /**
     * Entries 0–14 are both the fallback for all-NaN columns and the scorer's first-sample
     * defaults. All 45 entries are used to center the output.
     */
    public static final double[] means = new double[45];
    private static final double[] scales = new double[45];

    /**
     * Copies by position from index 0. A list longer than 45 throws an index error, and a
     * non-Double element fails the cast. Entries beyond a shorter list keep their old values.
     */
    public static void setMeans(List list) {
        for (int i = 0; i < list.size(); i++) {
            means[i] = (Double) list.get(i);
        }
    }

    public static void setScales(List list) {
        for (int i = 0; i < list.size(); i++) {
            scales[i] = (Double) list.get(i);
        }
    }

    /**
     * The deque must be non-empty and ordered oldest to newest. With no samples, rows[size - 1]
     * would index -1 and throw.
     */
    public static double[] extractFeatures(Deque deque) {
        int size = deque.size();
        int[] dimensions = {size, 15};
        double[][] rows = (double[][]) Array.newInstance(Double.TYPE, dimensions);
        Iterator it = deque.iterator();
        int index = 0;
        while (it.hasNext()) {
            UsabilitySample usabilitySample = (UsabilitySample) it.next();
            // Standard order expected by weights
            rows[index] = new double[]{
                usabilitySample.feature,
                usabilitySample.linkSpeed,
                usabilitySample.rssi,
                usabilitySample.ccaRatio,
                usabilitySample.radioOnFreqTime,
                usabilitySample.activeRatio,
                usabilitySample.rxEfficiency,
                usabilitySample.txTimeRatio,
                usabilitySample.roamScanTime,
                usabilitySample.rxSuccess,
                usabilitySample.scanTime,
                usabilitySample.totalFrames,
                usabilitySample.txBad,
                usabilitySample.txRetryRatio,
                usabilitySample.txSuccessRatio
            };
            index++;
        }

        // Handle NaNs - use mean imputation from current history
        double[] meansCopy = means;
        // Example: a column holding 2, NaN and 4 gets mean (2+4)/2 = 3 from its two real values,
        // and the NaN is then replaced by 3.
        double[] historyMeans = new double[15];
        for (int i = 0; i < 15; i++) {
            int count = 0;
            for (double[] row : rows) {
                if (!Double.isNaN(row[i])) {
                    historyMeans[i] += row[i];
                    count++;
                }
            }
            if (count > 0) {
                historyMeans[i] /= count;
            } else {
                historyMeans[i] = meansCopy[i];
            }
        }

        for (int i = 0; i < 15; i++) {
            for (double[] row : rows) {
                if (Double.isNaN(row[i])) {
                    row[i] = historyMeans[i];
                }
            }
        }

        // Calculate Standard Deviation
        double[] stdDevs = new double[15];
        for (int i = 0; i < 15; i++) {
            for (double[] row : rows) {
                double diff = row[i] - historyMeans[i];
                stdDevs[i] = stdDevs[i] + (diff * diff);
            }
            // Divides by the row count, not count − 1, so the deviation is the population kind.
            // For 2, 3 and 4 it is sqrt(2/3) ≈ 0.82, and a single-sample history gives 0.
            stdDevs[i] = Math.sqrt(stdDevs[i] / rows.length);
        }

        // Combine: Current (0-14), Mean (15-29), StdDev (30-44)
        double[] combined = new double[45];
        for (int i = 0; i < 15; i++) {
            // The last row is the newest sample, because the scorer appends to the deque's tail.
            combined[i] = rows[size - 1][i];
            combined[i + 15] = historyMeans[i];
            combined[i + 30] = stdDevs[i];
        }

        double[] scalesCopy = scales;
        double[] result = new double[45];
        for (int i = 0; i < 45; i++) {
            // Standard z-score: a value equal to its stored mean becomes 0, and one a full scale
            // above becomes 1.
            result[i] = (combined[i] - meansCopy[i]) / scalesCopy[i];
        }

        return result;
    }
}
