/*
 * Activity result callback whose branch is chosen by a type fixed at construction: 0 takes the
 * first case, and any other value takes the default.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultListener implements ActivityResultCallback {
    /**
     * Only compared against 0, so every other value, negatives included, ends up in the default
     * branch.
     */
    private final int type;

    public ResultListener(int type) {
        this.type = type;
    }

    /**
     * Both types only cast the result to ActivityResult, so any other object throws
     * ClassCastException.
     */
    @Override
    public final void onActivityResult(Object object) {
        switch (type) {
            case 0: {
                ActivityResult result = (ActivityResult) object;
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) object;
                break;
            }
        }
    }
}
