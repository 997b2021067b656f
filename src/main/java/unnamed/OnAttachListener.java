package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;

/**
 * Ends a view's recomposer when the view leaves its window (kind 0, as AwarenessUtils'
 * createViewComposer attaches it): it stops listening and cancels the recomposer.
 */
public final class OnAttachListener implements View.OnAttachStateChangeListener {
    private final View view;
    private final Recomposer recomposer;
    private final int kind;

    public OnAttachListener(View view, Recomposer recomposer, int kind) {
        this.view = view;
        this.recomposer = recomposer;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
        view.removeOnAttachStateChangeListener(this);
        recomposer.cancel();
    }
}
