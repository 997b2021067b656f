/*
 * Collects a request's values in public fields, which the setters and the caller fill, and turns
 * them into a ServiceEntitlementRequest in build. The two string setters shown reject null at
 * once, while build checks the rest: when everything is present it passes every value on, and
 * otherwise it gathers the name of each missing one and throws. The int notificationAction can't
 * be null, so only bit 2 of setFlags shows whether it is present.
 */
package unnamed;

/**
 * Mutable builder for ServiceEntitlementRequest; ServiceEntitlementRequest.createDefault fills it.
 * Bit 1 of setFlags marks the configuration version as set and bit 2 notificationAction; build
 * needs both bits and every string, and reports each missing one at once.
 */
public final class ServiceEntitlementRequestBuilder {
    /**
     * Only bits 1 and 2 are read here; build's first test needs the byte to equal 3, with both
     * bits set and no other.
     */
    public byte setFlags;
    public String entitlementVersion;
    public String authenticationToken;
    public String temporaryToken;
    public String terminalId;
    public String terminalVendor;
    public String terminalModel;
    public String terminalSoftwareVersion;
    public String appName;
    public String appVersion;
    public String notificationToken;
    public int notificationAction;
    public String acceptContentType;
    public String boostType;

    public final void setAuthenticationToken(String authenticationToken) {
        if (authenticationToken == null) {
            throw new NullPointerException("Null authenticationToken");
        }
        this.authenticationToken = authenticationToken;
    }

    public final void setNotificationToken(String notificationToken) {
        if (notificationToken == null) {
            throw new NullPointerException("Null notificationToken");
        }
        this.notificationToken = notificationToken;
    }

    /** createDefault has already filled the terminal fields; this keeps them. */
    public final void setDefaultTerminalInfo() {
    }

    /** createDefault has already filled the app fields; this keeps them. */
    public final void setDefaultAppInfo() {
    }

    public final ServiceEntitlementRequest build() {
        if (setFlags == 3 && entitlementVersion != null && authenticationToken != null && temporaryToken != null
                && terminalId != null && terminalVendor != null && terminalModel != null && terminalSoftwareVersion != null
                && appName != null && appVersion != null && notificationToken != null && acceptContentType != null
                && boostType != null) {
            // The last argument is setFlags as decimal text, which on this path is always "3".
            return new ServiceEntitlementRequest(entitlementVersion, authenticationToken, temporaryToken, terminalId,
                    terminalVendor, terminalModel, terminalSoftwareVersion, appName, appVersion, notificationToken,
                    notificationAction, acceptContentType, boostType, Byte.toString(setFlags));
        }
        // Each missing name is appended with a leading space, so with only boostType and the
        // version bit unset the message reads "Missing required properties: configurationVersion
        // boostType".
        StringBuilder sb = new StringBuilder();
        // A clear bit 1 is reported as configurationVersion; no field carries that name, and the
        // bit alone stands for it.
        if ((setFlags & 1) == 0) {
            sb.append(" configurationVersion");
        }
        if (entitlementVersion == null) {
            sb.append(" entitlementVersion");
        }
        if (authenticationToken == null) {
            sb.append(" authenticationToken");
        }
        if (temporaryToken == null) {
            sb.append(" temporaryToken");
        }
        if (terminalId == null) {
            sb.append(" terminalId");
        }
        if (terminalVendor == null) {
            sb.append(" terminalVendor");
        }
        if (terminalModel == null) {
            sb.append(" terminalModel");
        }
        if (terminalSoftwareVersion == null) {
            sb.append(" terminalSoftwareVersion");
        }
        if (appName == null) {
            sb.append(" appName");
        }
        if (appVersion == null) {
            sb.append(" appVersion");
        }
        if (notificationToken == null) {
            sb.append(" notificationToken");
        }
        // notificationAction is checked only by its bit, since its int default of 0 looks the same
        // as a set value.
        if ((setFlags & 2) == 0) {
            sb.append(" notificationAction");
        }
        if (acceptContentType == null) {
            sb.append(" acceptContentType");
        }
        if (boostType == null) {
            sb.append(" boostType");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
