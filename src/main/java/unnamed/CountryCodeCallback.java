/*
 * Feeds Wi-Fi active country code changes into StateService's regulatory domain, passing an
 * inactive country code on as an empty string. The device-state task is updated and posted only
 * when updateRegulatoryDomain returns true.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;

import com.google.android.apps.scone.coex.StateService;

public final class CountryCodeCallback implements WifiManager.ActiveCountryCodeChangedCallback {
    final StateService stateService;

    public CountryCodeCallback(StateService stateService) {
        this.stateService = stateService;
    }

    private final void refreshCountryCode(String str) {
        StateService stateService = this.stateService;
        if (stateService.updateRegulatoryDomain(str)) {
            Handler handler = stateService.handler;
            DeviceStateTask deviceStateTask = stateService.getDeviceStateTask();
            // Takes the domain StateService holds after the update, not the str argument.
            deviceStateTask.setRegulatoryDomainName(stateService.regulatoryDomain);
            handler.post(deviceStateTask);
        }
    }

    @Override
    public final void onActiveCountryCodeChanged(String str) {
        StateService.logDebug("onActiveCountryCodeChanged called: ".concat(String.valueOf(str)));
        refreshCountryCode(str);
    }

    @Override
    public final void onCountryCodeInactive() {
        StateService.logDebug("onCountryCodeInactive called");
        refreshCountryCode("");
    }
}
