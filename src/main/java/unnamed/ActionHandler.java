package unnamed;

import android.content.Intent;

/**
 * Handler for one broadcast action; the coex state service keeps one per action and hands it each
 * intent of that action.
 */
public interface ActionHandler {
    void handle(Intent intent);
}
