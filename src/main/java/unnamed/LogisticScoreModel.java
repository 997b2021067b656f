/*
 * Scores a history of Wi-Fi samples with a fixed logistic model. The 45 standardized features from
 * WifiFeatureExtractor are combined with the 45 coefficients and an intercept, and the sigmoid
 * maps the sum to a score between 0 and 100.
 */
package unnamed;

import java.util.Deque;

public final class LogisticScoreModel implements ScoreModel {
    /**
     * Entry i multiplies feature i from extractFeatures, so the order must match the extractor's
     * current, mean and standard-deviation blocks of 15.
     */
    private static final double[] coefficients = {
            -2.9112d, 4.3478d, 0.7736d, -0.0462d, -0.4683d, -0.1052d, -0.0331d, -0.0244d, -0.0469d,
            0.2017d, 0.075d, 0.0184d, -0.084d, -0.5373d, 0.5373d, -1.7957d, 0.5056d, -0.3651d,
            -0.033d, 0.1967d, -0.0348d, -0.0562d, -0.0616d, 0.0602d, -0.3227d, -0.2838d, 0.1739d,
            -0.039d, -0.0694d, 0.0694d, 0.4123d, -0.2062d, 0.082d, -0.0389d, 0.0514d, 0.0434d,
            0.1311d, 0.0466d, -0.0662d, 0.2929d, 0.1237d, -0.0806d, 0.0488d, -0.0889d, -0.0889d
    };

    @Override
    public final double score(Deque history) {
        double[] weights = coefficients;
        double[] features = WifiFeatureExtractor.extractFeatures(history);
        // Intercept that the weighted sum starts from; with every feature at zero the score is 100
        // / (e^-5.8769 + 1), about 99.7.
        double bias = 5.8769d;

        // Dot product
        for (int i = 0; i < 45; i++) {
            bias += features[i] * weights[i];
        }

        // Sigmoid function scaled to 0-100
        return 100.0d / (Math.exp(-bias) + 1.0d);
    }
}
