package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings gateway's click that starts an Intent, chosen by kind: 7 a button preference, 8 a
 * warning banner's action (the owner is then the preference fragment), 9 a view. Each goes through
 * SettingsGatewayContentController, which logs and swallows a missing handler.
 */
public final class IntentClickListener implements View.OnClickListener {
    private final int kind;
    public final Object owner;
    public final Intent intent;

    public IntentClickListener(Object owner, Intent intent, int kind, byte[] unused) {
        this.kind = kind;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                ((SettingsGatewayContentController) this.owner).startActivityOnButtonClick(this.intent);
                return;
            case 8:
                SettingsGatewayContentController.startActivityIfAvailable((PreferenceFragmentCompat) this.owner, this.intent);
                return;
            default:
                ((SettingsGatewayContentController) this.owner).startActivityOnClick(this.intent);
                return;
        }
    }
}
