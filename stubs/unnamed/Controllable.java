/*
 * Stand-in for AndroidX core's ViewPropertyAnimatorListener as the bundled AppCompat copy's
 * visibility animation listener implements it: the shrinker dropped the unused View argument of
 * the three hooks, so the served calls reach the copy's no-argument ones.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface Controllable extends ViewPropertyAnimatorListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();

    @Override
    default void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    default void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    default void onAnimationCancel(View view) {
        onAnimationCancel();
    }
}
