package unnamed;

import java.util.Deque;
import java.util.List;

/** Normalizes samples. */
public final class FeatureNormalizer {

  public static final double[] means = new double[54];

  private static final double[] stdDevs = new double[54];

  public static void setMeans(List newMeans) {
    for (int i = 0; i < newMeans.size(); ++i) {
      means[i] = (double) newMeans.get(i);
    }
  }

  public static void setStdDevs(List newStdDevs) {
    for (int i = 0; i < newStdDevs.size(); ++i) {
      stdDevs[i] = (double) newStdDevs.get(i);
    }
  }

  /**
   * Returns a vector of model features.
   *
   * This function maps the WifiSampleStats to the model's input format. For each feature the
   * latest value, the mean and the standard deviation over the given samples are included;
   * missing values are replaced by the mean.
   *
   * <p>Finally, features are normalized by subtracting the configured mean and dividing by the
   * configured standard deviation.
   */
  public static double[] extractFeatures(Deque samples) {
    int featureCount = (Boolean) WifiScorerFlags.enableModelWithRxLinkSpeedBeaconRx.get() ? 18 : 15;
    double[][] aggSamples = new double[samples.size()][featureCount];

    int row = 0;
    for (UsabilitySample sample : (Deque<UsabilitySample>) samples) {
      double[] values = new double[featureCount];
      if (featureCount == 18) {
        values[0] = sample.rxThroughput;
        values[1] = sample.feature;
        values[2] = sample.linkSpeed;
        values[3] = sample.rssi;
        values[4] = sample.rxLinkSpeed;
        values[5] = sample.beaconRx;
        values[6] = sample.ccaRatio;
        values[7] = sample.radioOnFreqTime;
        values[8] = sample.activeRatio;
        values[9] = sample.rxEfficiency;
        values[10] = sample.txTimeRatio;
        values[11] = sample.roamScanTime;
        values[12] = sample.rxSuccess;
        values[13] = sample.scanTime;
        values[14] = sample.totalFrames;
        values[15] = sample.txBad;
        values[16] = sample.txRetryRatio;
        values[17] = sample.txSuccessRatio;
      } else {
        values[0] = sample.feature;
        values[1] = sample.linkSpeed;
        values[2] = sample.rssi;
        values[3] = sample.ccaRatio;
        values[4] = sample.radioOnFreqTime;
        values[5] = sample.activeRatio;
        values[6] = sample.rxEfficiency;
        values[7] = sample.txTimeRatio;
        values[8] = sample.roamScanTime;
        values[9] = sample.rxSuccess;
        values[10] = sample.scanTime;
        values[11] = sample.totalFrames;
        values[12] = sample.txBad;
        values[13] = sample.txRetryRatio;
        values[14] = sample.txSuccessRatio;
      }
      aggSamples[row] = values;
      row++;
    }

    double[] avg = FeatureNormalizer.means;
    double[] total = new double[featureCount];
    for (int j = 0; j < total.length; j++) {
      int count = 0;
      for (double[] aggSample : aggSamples) {
        if (!Double.isNaN(aggSample[j])) {
          total[j] += aggSample[j];
          count++;
        }
      }
      if (count > 0) {
        total[j] /= (double) count;
      } else {
        total[j] = avg[j];
      }
    }

    // swap in mean features for NaN values
    for (int j = 0; j < total.length; j++) {
      for (double[] aggSample : aggSamples) {
        if (Double.isNaN(aggSample[j])) {
          aggSample[j] = total[j];
        }
      }
    }

    // Populate std array with the standard deviation for each feature in aggSamples.
    double[] totalOfDiff = new double[featureCount];
    for (int j = 0; j < totalOfDiff.length; j++) {
      for (double[] aggSample : aggSamples) {
        double diff = (double) aggSample[j] - total[j];
        totalOfDiff[j] += diff * diff;
      }
      totalOfDiff[j] /= (double) aggSamples.length;
      totalOfDiff[j] = Math.sqrt(totalOfDiff[j]);
    }

    // Latest values, then the means over time, then the standard deviations over time.
    double[] aggregatedFeatures = new double[3 * featureCount];
    for (int j = 0; j < featureCount; j++) {
      aggregatedFeatures[j] = aggSamples[samples.size() - 1][j];
      aggregatedFeatures[j + featureCount] = total[j];
      aggregatedFeatures[j + 2 * featureCount] = totalOfDiff[j];
    }

    // Normalize the features by subtracting the mean and dividing by the standard deviation.
    double[] stddevData = FeatureNormalizer.stdDevs;
    double[] means = FeatureNormalizer.means;

    double[] normalizedFeatures = new double[3 * featureCount];
    for (int i = 0; i < 3 * featureCount; i++) {
      normalizedFeatures[i] = (aggregatedFeatures[i] - means[i]) / stddevData[i];
    }

    return normalizedFeatures;
  }
}
