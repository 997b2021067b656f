package unnamed;

import com.google.android.apps.scone.R;

/**
 * The attributes WarningView reads from its XML, in the order it reads them: the icon, the title,
 * the summary and whether the divider shows.
 */
public final class WarningViewAttrs {
    public static final int[] a = R.styleable.WarningView;

    private WarningViewAttrs() {}
}
