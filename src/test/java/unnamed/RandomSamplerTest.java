/*
 * Checks RandomSampler's decisions for fixed rates. Zero or negative rates return the shared
 * REJECTED instance and a rate of one returns ACCEPTED, while a rate in between samples about that
 * fraction of calls and records the rate on each decision. The decide helper builds a new sampler
 * for each call and waits on its future.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomSamplerTest {
  private static SamplingDecision decide(double rate) throws Exception {
    return (SamplingDecision) new RandomSampler(1, new RandomSamplerSettings(rate))
        .decide(null).get();
  }

  @Test
  public void edgeRatesDecideWithoutDrawingAndOthersSampleAtTheirRate() throws Exception {
    assertSame(SamplingDecision.REJECTED, decide(0.0));
    assertSame(SamplingDecision.REJECTED, decide(-0.5));
    assertSame(SamplingDecision.ACCEPTED, decide(1.0));

    RandomSampler sampler = new RandomSampler(1, new RandomSamplerSettings(0.5));
    int sampled = 0;
    for (int i = 0; i < 400; i++) {
      SamplingDecision decision = (SamplingDecision) sampler.decide(null).get();
      assertEquals(0.5, decision.rate, 0.0);
      if (decision.isSampled()) {
        sampled++;
      }
    }
    // Half the draws pass; 400 draws stay well inside [120, 280].
    assertTrue("sampled " + sampled, sampled > 120 && sampled < 280);

    // A tiny positive rate goes through the random path instead of the edge cases, so the decision
    // keeps its own rate of 1e-12 while almost surely not sampling.
    SamplingDecision never = decide(1e-12);
    assertFalse(never.isSampled());
    assertEquals(1e-12, never.rate, 0.0);
  }
}
