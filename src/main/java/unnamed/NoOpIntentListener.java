package unnamed;

import android.content.Intent;

/**
 * The container receiver's one listener in the graph (its listener set holds a new one per
 * receiver): it is handed each intent the receiver gets. Nothing in the app reads or acts on
 * these intents further, so it takes them and does nothing more.
 */
public final class NoOpIntentListener implements IntentListener {
    @Override
    public void onIntent(Intent intent) {
    }
}
