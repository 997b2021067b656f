/*
 * Stand-in for AndroidX core's KeyEventDispatcher.Component under the bundled copy's names: the
 * activity base's dispatchKeyEventCompat is the component's superDispatchKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventHandler extends KeyEventDispatcher.Component {
    boolean dispatchKeyEventCompat(KeyEvent event);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent event) {
        return dispatchKeyEventCompat(event);
    }
}
