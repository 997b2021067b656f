/* Stand-in name: the bundled AppCompat copy's name for AndroidX core's ViewPropertyAnimatorListener. */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface ViewAnimatorListener extends ViewPropertyAnimatorListener {
}
