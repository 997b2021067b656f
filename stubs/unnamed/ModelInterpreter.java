/*
 * Stand-in for the on-device model interpreter the data stall estimator runs its action models with
 * (a TensorFlow Lite interpreter as the app bundles it; no registry serves that copy under these
 * names): one inference over the input buffers into the output map. No model file or loader is in
 * the tree, so running one throws.
 */
package unnamed;

import java.util.Map;

public final class ModelInterpreter {
    public void runInference(Object[] inputs, Map outputs) {
        throw new UnsupportedOperationException("no data stall action model is known here");
    }
}
