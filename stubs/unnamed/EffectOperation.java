/*
 * Stand-in for one operation of the fragment library's special effects controller
 * (SpecialEffectsController.Operation) as DispatchRunnable kind 0 reads it: the state its
 * fragment's view ends in and the fragment (only its view is read).
 */
package unnamed;

import android.view.View;

public class EffectOperation {
    public int finalState;
    public FragmentViewHolder fragment;

    /** The operation's fragment as far as it is read here: its root view. */
    public static class FragmentViewHolder {
        public View view;
    }
}
