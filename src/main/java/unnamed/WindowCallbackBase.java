/*
 * Abstract WindowCallback whose onWindowAttached does nothing unless a subclass overrides it.
 */
package unnamed;

import android.view.Window;

abstract class WindowCallbackBase implements WindowCallback {
   public WindowCallbackBase() {
   }

   @Override
   public void onWindowAttached(Window window) {
   }
}
