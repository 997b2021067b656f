/*
 * Clickable text span in a footer preference that starts the stored intent when tapped.
 */
package unnamed;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.settingslib.widget.FooterPreference;

public final class IntentLinkSpan extends ClickableSpan {
    final Intent intent;
    final FooterPreference preference;

    public IntentLinkSpan(FooterPreference preference, Intent intent) {
        super();
        this.intent = intent;
        this.preference = preference;
    }

    @Override
    public final void onClick(View widget) {
        // The clicked widget is not used; the activity is always started through the preference's
        // j field.
        this.preference.j.startActivity(this.intent);
    }
}
