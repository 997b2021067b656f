/*
 * Stand-in for AppCompat's window delegate (AppCompatDelegateImpl) as a third version of the
 * bundled AppCompat copy names it: the fade listener reads the fading action mode view and its
 * animator. The delegate copy itself is not in the tree, so nothing makes one.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class FadeHost {
    public View fadeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
}
