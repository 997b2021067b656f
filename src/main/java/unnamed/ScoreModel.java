/*
 * One method: reduces a whole deque to a single double score.
 */
package unnamed;

import java.util.Deque;

public interface ScoreModel {
    double score(Deque deque);
}
