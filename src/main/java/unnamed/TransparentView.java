/*
 * A View that skips drawing because setWillNotDraw is true, and that always reports 0 as its
 * window system UI visibility, whatever the real window flags are.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class TransparentView extends View {
    public TransparentView(Context context)  {
        super(context);
        this.setWillNotDraw(true);
    }

    @Override
    public final int getWindowSystemUiVisibility()  {
        return 0;
    }
}
