/*
 * Stand-in for the bundled holder whose location-on-settings state SuspendLambdaImpl case 0
 * collects (the first commit names it StateHolder, a name the menu item holder keeps). Nothing
 * builds that case; only the state it reads is here.
 */
package unnamed;

public final class LocationSettingsHolder {
    public final Object isLocationOnSettings;

    private LocationSettingsHolder(Object isLocationOnSettings) {
        this.isLocationOnSettings = isLocationOnSettings;
    }
}
