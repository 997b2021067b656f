/*
 * Immutable value holding four boolean enablement inputs. isFullyEnabled is their logical AND, and
 * equals, hashCode and toString all cover the same four fields in declaration order.
 */
package unnamed;

public final class SatelliteEnablementInputs {
    public final boolean phenotypeFlagEnabled;
    public final boolean googleMessagesDefaultSmsApp;
    public final boolean apkVersionsSupported;
    public final boolean setupWizardComplete;

    public SatelliteEnablementInputs(boolean phenotypeFlagEnabled, boolean googleMessagesDefaultSmsApp, boolean apkVersionsSupported, boolean setupWizardComplete) {
        this.phenotypeFlagEnabled = phenotypeFlagEnabled;
        this.googleMessagesDefaultSmsApp = googleMessagesDefaultSmsApp;
        this.apkVersionsSupported = apkVersionsSupported;
        this.setupWizardComplete = setupWizardComplete;
    }

    /**
     * True only when all four inputs are true; a single false input, such as setup not complete,
     * disables the whole feature.
     */
    public final boolean isFullyEnabled() {
        return this.phenotypeFlagEnabled && this.googleMessagesDefaultSmsApp && this.apkVersionsSupported && this.setupWizardComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SatelliteEnablementInputs) {
            SatelliteEnablementInputs inputs = (SatelliteEnablementInputs) obj;
            if (this.phenotypeFlagEnabled == inputs.phenotypeFlagEnabled && this.googleMessagesDefaultSmsApp == inputs.googleMessagesDefaultSmsApp && this.apkVersionsSupported == inputs.apkVersionsSupported && this.setupWizardComplete == inputs.setupWizardComplete) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1231 when true and 1237 when false. The contributions are
        // folded in declaration order by XOR and multiplication by 1000003, so values that are
        // equal under equals get equal hashes.
        return (((((((this.phenotypeFlagEnabled ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.googleMessagesDefaultSmsApp ? 1231 : 1237)) * 1000003) ^ (this.apkVersionsSupported ? 1231 : 1237)) * 1000003) ^ (this.setupWizardComplete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SatelliteEnablementInputs{phenotypeFlagEnabled=" + this.phenotypeFlagEnabled + ", googleMessagesDefaultSmsApp=" + this.googleMessagesDefaultSmsApp + ", apkVersionsSupported=" + this.apkVersionsSupported + ", setupWizardComplete=" + this.setupWizardComplete + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor can never produce an instance.
     */
    public SatelliteEnablementInputs() {
        throw null;
    }
}
