package unnamed;

import com.google.android.apps.scone.R;

/**
 * The attributes BreakdownView reads from its XML, in the order it reads them: the icon, the
 * title, the summary and the icon's content description.
 */
public final class BreakdownViewAttrs {
    public static final int[] a = R.styleable.BreakdownView;

    private BreakdownViewAttrs() {}
}
