/*
 * Immutable value describing an entitlement request: version, tokens, terminal identity, app
 * identity, notification settings, accepted content types, a boost type and setFlags, with
 * value-based equals, hashCode and toString. createDefault() returns a
 * ServiceEntitlementRequestBuilder preloaded from android.os.Build and fixed defaults. Every
 * String field must be non-null for equals and hashCode on this object, because both call methods
 * on each field.
 */
package unnamed;

public final class ServiceEntitlementRequest {
    public final int notificationAction;
    public final java.lang.String acceptContentType;
    public final java.lang.String appName;
    public final java.lang.String appVersion;
    public final java.lang.String authenticationToken;
    public final java.lang.String boostType;
    public final java.lang.String entitlementVersion;
    public final java.lang.String notificationToken;
    public final java.lang.String temporaryToken;
    public final java.lang.String terminalId;
    public final java.lang.String terminalModel;
    public final java.lang.String terminalSoftwareVersion;
    public final java.lang.String terminalVendor;
    public final java.lang.String setFlags;

    /**
     * Stores the arguments unchecked. The parameter order differs from the field declaration
     * order, with notificationAction eleventh, so callers must follow this parameter list exactly.
     */
    public ServiceEntitlementRequest(
            java.lang.String entitlementVersion,
            java.lang.String authenticationToken,
            java.lang.String temporaryToken,
            java.lang.String terminalId,
            java.lang.String terminalVendor,
            java.lang.String terminalModel,
            java.lang.String terminalSoftwareVersion,
            java.lang.String appName,
            java.lang.String appVersion,
            java.lang.String notificationToken,
            int notificationAction,
            java.lang.String acceptContentType,
            java.lang.String boostType,
            java.lang.String setFlags) {
        this.entitlementVersion = entitlementVersion;
        this.authenticationToken = authenticationToken;
        this.temporaryToken = temporaryToken;
        this.terminalId = terminalId;
        this.terminalVendor = terminalVendor;
        this.terminalModel = terminalModel;
        this.terminalSoftwareVersion = terminalSoftwareVersion;
        this.appName = appName;
        this.appVersion = appVersion;
        this.notificationToken = notificationToken;
        this.notificationAction = notificationAction;
        this.acceptContentType = acceptContentType;
        this.boostType = boostType;
        this.setFlags = setFlags;
    }

    /**
     * Fills defaults in one pass: version "2.0"; empty tokens, terminal id and app fields; vendor,
     * model and OS release from android.os.Build; notificationAction 2; and an accept type listing
     * JSON and then connectivity XML. Each Build value is null-checked with a message naming its
     * target field, so a missing value fails here rather than later.
     */
    public static unnamed.ServiceEntitlementRequestBuilder createDefault() {
        final unnamed.ServiceEntitlementRequestBuilder builder = new unnamed.ServiceEntitlementRequestBuilder();
        // Bit 1 here and bit 2 after notificationAction are set directly on the builder's
        // setFlags, not through setters; OR keeps any bits already set.
        builder.setFlags = (byte) (builder.setFlags | 1);
        builder.entitlementVersion = "2.0";
        builder.setAuthenticationToken("");
        builder.authenticationToken = "";
        builder.temporaryToken = "";
        final String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer == null) {
            throw new NullPointerException("Null terminalVendor");
        }
        builder.terminalVendor = manufacturer;
        final String model = android.os.Build.MODEL;
        if (model == null) {
            throw new NullPointerException("Null terminalModel");
        }
        builder.terminalModel = model;
        final String release = android.os.Build.VERSION.RELEASE;
        if (release == null) {
            throw new NullPointerException("Null terminalSoftwareVersion");
        }
        builder.terminalSoftwareVersion = release;
        builder.terminalId = "";
        builder.appName = "";
        builder.appVersion = "";
        builder.notificationAction = 2;
        builder.setFlags = (byte) (builder.setFlags | 2);
        builder.acceptContentType = "application/json, text/vnd.wap.connectivity-xml";
        builder.notificationToken = "";
        builder.boostType = "";
        return builder;
    }

    @Override
    public final boolean equals(java.lang.Object otherObject) {
        if (otherObject == this) {
            return true;
        }
        if (otherObject instanceof ServiceEntitlementRequest) {
            final ServiceEntitlementRequest other = (ServiceEntitlementRequest) otherObject;
            // Compares all fourteen fields in constructor order. A null String on this object
            // throws NullPointerException, while a null on the other object only makes the
            // comparison false.
            if (this.entitlementVersion.equals(other.entitlementVersion)
                    && this.authenticationToken.equals(other.authenticationToken)
                    && this.temporaryToken.equals(other.temporaryToken)
                    && this.terminalId.equals(other.terminalId)
                    && this.terminalVendor.equals(other.terminalVendor)
                    && this.terminalModel.equals(other.terminalModel)
                    && this.terminalSoftwareVersion.equals(other.terminalSoftwareVersion)
                    && this.appName.equals(other.appName)
                    && this.appVersion.equals(other.appVersion)
                    && this.notificationToken.equals(other.notificationToken)
                    && this.notificationAction == other.notificationAction
                    && this.acceptContentType.equals(other.acceptContentType)
                    && this.boostType.equals(other.boostType)
                    && this.setFlags.equals(other.setFlags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from entitlementVersion's hash XORed with a fixed constant. For each later field,
        // in constructor order, it multiplies by 1000003 and XORs in that field's hash, and
        // notificationAction contributes its int value directly. Overflow wraps.
        return (((((((((((((this.entitlementVersion.hashCode()
                ^ 0xd5009d89) * 1000003 ^ this.authenticationToken.hashCode())
                * 1000003 ^ this.temporaryToken.hashCode())
                * 1000003 ^ this.terminalId.hashCode())
                * 1000003 ^ this.terminalVendor.hashCode())
                * 1000003 ^ this.terminalModel.hashCode())
                * 1000003 ^ this.terminalSoftwareVersion.hashCode())
                * 1000003 ^ this.appName.hashCode())
                * 1000003 ^ this.appVersion.hashCode())
                * 1000003 ^ this.notificationToken.hashCode())
                * 1000003 ^ this.notificationAction)
                * 1000003 ^ this.acceptContentType.hashCode())
                * 1000003 ^ this.boostType.hashCode())
                * 1000003 ^ this.setFlags.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        final java.lang.String str = this.entitlementVersion;
        final java.lang.String str2 = this.authenticationToken;
        final java.lang.String str3 = this.temporaryToken;
        final java.lang.String str4 = this.terminalId;
        final java.lang.String str5 = this.terminalVendor;
        final java.lang.String str6 = this.terminalModel;
        final java.lang.String str7 = this.terminalSoftwareVersion;
        final java.lang.String str8 = this.appName;
        final java.lang.String str9 = this.appVersion;
        // Output follows the constructor's parameter order; the first nine values are read into
        // locals before the string is assembled.
        return "ServiceEntitlementRequest{" +
                "configurationVersion=0, " +
                "entitlementVersion=" + str +
                ", authenticationToken=" + str2 +
                ", temporaryToken=" + str3 +
                ", terminalId=" + str4 +
                ", terminalVendor=" + str5 +
                ", terminalModel=" + str6 +
                ", terminalSoftwareVersion=" + str7 +
                ", appName=" + str8 +
                ", appVersion=" + str9 +
                ", notificationToken=" + this.notificationToken +
                ", notificationAction=" + this.notificationAction +
                ", acceptContentType=" + this.acceptContentType +
                ", boostType=" + this.boostType +
                "" + this.setFlags +
                "}";
    }

    public ServiceEntitlementRequest() {
        // Always throws NullPointerException, so instances come only from the fourteen-argument
        // constructor.
        throw null;
    }
}
