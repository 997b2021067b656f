package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * The settings observer of ImsSettingsMonitor, the older copy of ImsPreconditionHandler2 (the same
 * as SettingsObserver over that copy's fields). onChange runs on the handler given at construction.
 * The compared URIs carry this subscription's id, so a change for another subscription reaches the
 * unknown-URI log.
 */
final class ImsSettingsObserver extends ContentObserver {
    final ImsSettingsMonitor owner;
    public ImsSettingsObserver(ImsSettingsMonitor owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        String message = "uri: " + String.valueOf(uri);
        ImsSettingsMonitor owner = this.owner;
        TaggedLogger logger = owner.logger;
        logger.debugWithDetail("onUserSettingChanged", message);
        // Each match returns, so one change triggers one evaluation at most. Advanced calling
        // feeds both VoLTE flags.
        if (owner.advancedCallingUri.equals(uri)) {
            owner.evaluateVoLteSetting(false);
            owner.evaluateVoLteSetting(true);
            return;
        }
        if (owner.wfcEnabledUri.equals(uri)) {
            owner.evaluateWfcSetting(false);
            return;
        }
        if (owner.wfcRoamingEnabledUri.equals(uri)) {
            owner.evaluateWfcSetting(true);
            return;
        }
        if (owner.wfcRoamingModeUri.equals(uri)) {
            owner.evaluateWfcMode(true);
            return;
        }
        if (owner.wfcModeUri.equals(uri)) {
            owner.evaluateWfcMode(false);
            return;
        }
        if (owner.crossSimUri.equals(uri)) {
            owner.evaluateCrossSimSetting();
            return;
        }
        logger.debugWithDetail("onSettingsChanged", "Unknown uri: ".concat(String.valueOf(String.valueOf(uri))));
    }
}
