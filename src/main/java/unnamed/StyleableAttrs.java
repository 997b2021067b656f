package unnamed;

import com.google.android.apps.scone.R;

/**
 * The attributes TopIntroPreference reads from its XML, by index: 1 is the number of lines shown
 * while collapsed and 2 whether the intro can collapse.
 */
public final class StyleableAttrs {
    public static final int[] ATTRS = R.styleable.TopIntroPreference;

    private StyleableAttrs() {}
}
