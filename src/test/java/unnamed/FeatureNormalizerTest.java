/*
 * Turns on the rx-link-speed model flag and checks the feature vector built from a one-sample
 * history.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureNormalizerTest {
  @After
  public void clearOverrides() {
    FlagStore.clear();
  }

  @Test
  public void rxLinkSpeedModelGetsAllEighteenFeatures() {
    FlagStore.put("WifiUsabilityScorer__enable_model_with_rx_link_speed_beacon_rx", true);
    // Zero means and unit deviations for all 54 slots make the asserted features equal the raw
    // sample values.
    FeatureNormalizer.setMeans(Collections.nCopies(54, 0.0d));
    FeatureNormalizer.setStdDevs(Collections.nCopies(54, 1.0d));
    UsabilitySample sample = new UsabilitySample(null);
    sample.rxLinkSpeed = 866.0d;
    sample.txSuccessRatio = 0.9d;
    ArrayDeque<UsabilitySample> history = new ArrayDeque<>();
    history.add(sample);

    double[] features = FeatureNormalizer.extractFeatures(history);

    // The 54 slots form three blocks of 18: latest values from 0, history means from 18,
    // deviations from 36.
    assertEquals(54, features.length);
    assertEquals(866.0d, features[4], 0);       // latest rx link speed
    assertEquals(0.9d, features[17], 0);        // latest tx success ratio
    assertEquals(0.9d, features[18 + 17], 0);   // its mean over the history
    // With one sample the mean equals the value and the deviation is 0.
    assertEquals(0.0d, features[36 + 17], 0);   // its deviation
  }
}
