package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What a Geller sync read back for one corpus: its elements and the extra entries that came with
 * them, as the corpus loading steps hand it on.
 */
public final class CorpusResult {
    public final FeatureName corpus;
    public final ImmutableList elements;
    public final ImmutableList extras;

    public CorpusResult(FeatureName corpus, ImmutableList elements, ImmutableList extras) {
        this.corpus = corpus;
        this.elements = elements;
        this.extras = extras;
    }
}
