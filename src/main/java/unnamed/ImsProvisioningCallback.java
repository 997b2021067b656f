/*
 * Passes each IMS provisioning int change on to the owning ImsSettingsMonitor. The changed item
 * picks which of its VoLTE or Wi-Fi calling evaluations runs, and any other item is only logged.
 * The new value is only logged and never passed on.
 */
package unnamed;

import android.telephony.ims.ProvisioningManager;

/**
 * The provisioning callback of ImsSettingsMonitor, the older copy of ImsPreconditionHandler2 (the
 * same as ProvisioningCallback over that copy's methods).
 */
final class ImsProvisioningCallback extends ProvisioningManager.Callback {
    final ImsSettingsMonitor owner;
    public ImsProvisioningCallback(ImsSettingsMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onProvisioningIntChanged(int item, int value) {
        ImsSettingsMonitor owner = this.owner;
        TaggedLogger logger = owner.logger;
        logger.debugWithDetail("onProvisioningIntChanged", ErrorLogger.formatIntPair(value, item, "item=", ", value="));

        // Item 10 re-evaluates the VoLTE setting with both flags, false first and then true,
        // before returning.
        if (item == 10) {
            owner.evaluateVoLteSetting(false);
            owner.evaluateVoLteSetting(true);
            return;
        }
        // Items 26 and 28 reach the same WFC setting evaluation, with true and false respectively.
        // Item 27 re-evaluates the WFC mode with false.
        switch (item) {
            case 26:
                owner.evaluateWfcSetting(true);
                return;
            case 27:
                owner.evaluateWfcMode(false);
                return;
            case 28:
                owner.evaluateWfcSetting(false);
                return;
            default:
                logger.debug(ErrorLogger.formatInt(item, "Not handled provisioning key: "));
        }
    }
}
