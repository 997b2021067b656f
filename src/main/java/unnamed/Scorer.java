package unnamed;

import java.util.Deque;

public interface Scorer {
    double score(Deque deque);
}
