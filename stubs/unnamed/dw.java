/*
 * Stand-in for AppCompat's window delegate (AppCompatDelegateImpl) as yet another version of the
 * bundled AppCompat copy names its fields: the window insets listener of the action mode bar reads
 * and sets them (o: the action mode bar, H/I: the two rects kept for the inset pass, t: the
 * sub-decor, u: the status bar guard view, h: the context, x: whether the content overlays the
 * status bar). The served delegate keeps them private and the copy of the delegate itself is not
 * in the tree, so nothing makes one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;

public class dw {
    public ActionBarContextView o;
    public Rect H;
    public Rect I;
    public ViewGroup t;
    public View u;
    public Context h;
    public boolean x;
}
