/*
 * Gives an Activity its own LifecycleRegistry as its lifecycle and sends key events through
 * KeyDispatchHelper. dispatchKeyEventCompat leads back to the platform's default key dispatch.
 * onCreate attaches LifecycleHelper to the activity, and onSaveInstanceState moves the registry to
 * CREATED before the superclass saves state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class BaseActivity extends Activity implements LifecycleOwner, KeyEventHandler {
  /**
   * Created in the constructor with this activity as owner, returned by getLifecycle and moved to
   * CREATED in onSaveInstanceState.
   */
  public final LifecycleRegistry lifecycleRegistry;

  public BaseActivity() {
    new androidx.collection.SimpleArrayMap(null);
    lifecycleRegistry = new LifecycleRegistry(this);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent keyEvent) {
    // getClass on a null event throws NullPointerException, so a null event fails here before any
    // dispatch.
    keyEvent.getClass();
    getWindow().getDecorView().getClass();
    int[] ids = ViewTransition.ids;
    // The activity is passed on as a KeyEventHandler, and its dispatchKeyEventCompat is the route
    // to Activity's own dispatchKeyEvent.
    return KeyDispatchHelper.dispatchKey(this, keyEvent);
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
    keyEvent.getClass();
    getWindow().getDecorView().getClass();
    int[] ids = ViewTransition.ids;
    return super.dispatchKeyShortcutEvent(keyEvent);
  }

  @Override
  public final boolean dispatchKeyEventCompat(KeyEvent keyEvent) {
    keyEvent.getClass();
    // Calling super directly skips the override above, so this path never re-enters
    // KeyDispatchHelper.
    return super.dispatchKeyEvent(keyEvent);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    int flags = ActivityConstants.FLAGS;
    LifecycleHelper.attach(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle bundle) {
    bundle.getClass();
    // The registry reaches CREATED before super saves state.
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    super.onSaveInstanceState(bundle);
  }
}
