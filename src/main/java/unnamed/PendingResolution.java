/*
 * A resolution picker whose pick always throws IllegalStateException, reporting that resolution is
 * pending.
 */
package unnamed;

final class PendingResolution extends ResolutionPicker {
        public PendingResolution() {
            super(0);
        }

        @Override
        public final PickOutcome pick() {
            throw new IllegalStateException("Resolution is pending");
        }
    }
