/*
 * Scores a feature history with a forest. The constructor wraps each tree of a ForestModel, and
 * score walks every tree from its first node down to a leaf, averages the leaf weights and scales
 * the result by 100.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class RandomForestScorer implements ScoreModel {
    private List trees = new ArrayList();

    public RandomForestScorer(ForestModel model) {
        for (WifiScoreStatsList wrapped : (Iterable<WifiScoreStatsList>) model.trees) {
            this.trees.add(new ServiceBridge(wrapped));
        }
    }

    @Override
    public final double score(Deque features) {
        double[] x = FeatureNormalizer.extractFeatures(features);
        double sum_scores = 0.0d;
        for (ServiceBridge serviceBridge : (List<ServiceBridge>) this.trees) {
            boolean goLeft;
            WifiScoreStatsList wrappedTree = (WifiScoreStatsList) serviceBridge.target;
            WifiScoreStats node = (WifiScoreStats) wrappedTree.items.get(0);
            while (true) {
                // An intervalCount of -1 marks a leaf; otherwise timestampCount indexes the
                // feature, ratio is the split threshold, intervalCount is the left child's index
                // and failureCount is the right child's.
                if (node.intervalCount != -1) {
                    if (x[node.timestampCount] <= node.ratio) {
                        goLeft = true;
                    } else {
                        goLeft = false;
                    }
                    int next = 0;
                    if (goLeft) {
                        next = node.intervalCount;
                    } else {
                        next = node.failureCount;
                    }
                    node = (WifiScoreStats) wrappedTree.items.get(next);
                } else {
                    sum_scores += node.scoreWeight;
                    break;
                }
            }
        }
        // For example, two trees reaching leaf weights 0.2 and 0.4 average to 0.3, giving (1 -
        // 0.3) * 100 = 70. With no trees the division is 0/0, so the result is NaN.
        return (1.0d - (sum_scores / ((double) this.trees.size()))) * 100.0d;
    }
}
