/*
 * Gives an illustration preference's view a spoken label for its click action. The label comes
 * from one of two string resources, chosen by the preference's c flag and read through its j
 * field.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.settingslib.widget.IllustrationPreference;

public final class ExpandCollapseAccessibilityDelegate extends View.AccessibilityDelegate {
    final IllustrationPreference preference;

    public ExpandCollapseAccessibilityDelegate(IllustrationPreference illustration) {
        super();
        this.preference = illustration;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        IllustrationPreference illustration = this.preference;
        String string;
        // The flag is read each time node info is built, so the label follows c's current value
        // after a toggle.
        if (illustration.c) {
            string = illustration.j.getString(2131886658);
        } else {
            string = illustration.j.getString(2131886657);
        }
        // Id 16 is AccessibilityNodeInfo.ACTION_CLICK, so this relabels the standard click action
        // instead of adding a custom one.
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, string));
    }
}
