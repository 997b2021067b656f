/*
 * Holds one stored APN row as ContentValues plus a user-edited flag, and tests whether that row
 * describes the same APN as an ApnSetting2. matches walks the fields in a fixed order and returns
 * false at the first mismatch. Through the two private helpers it reads absent text columns as
 * empty strings and absent numeric columns as -1 or 0. equals, hashCode and toString cover both
 * fields.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public final class ApnInfo {
    public final ContentValues values;
    public final boolean isUserEdited;


    public ApnInfo(ContentValues values, boolean isUserEdited) {
        this.values = values;
        this.isUserEdited = isUserEdited;
    }

    /**
     * Returns the stored integer, or defaultValue when the key is absent or getAsInteger yields
     * null.
     */
    private static final int getIntOrDefault(ContentValues contentValues, String key, int defaultValue) {
        Integer asInteger = contentValues.getAsInteger(key);
        return asInteger != null ? asInteger : defaultValue;
    }

    private static final String getStringOrEmpty(ContentValues contentValues, String key) {
        String asString = contentValues.getAsString(key);
        return asString == null ? "" : asString;
    }

    public final boolean matches(ApnSetting2 apnSetting2) {
        int h;
        int i;
        // name and apn are read without the empty-string fallback, so an absent column reaches
        // nmc.d as null.
        CharSequence strAsString = this.values.getAsString("name");
        if (!nmc.d(strAsString, apnSetting2.name)) {
            return false;
        }
        CharSequence strAsString2 = this.values.getAsString("apn");
        if (!nmc.d(strAsString2, apnSetting2.apn)) {
            return false;
        }
        // An absent port reads as -1 and must then equal the setting's port exactly; mmsport below
        // works the same way.
        if (!nmc.d(getStringOrEmpty(this.values, "proxy"), apnSetting2.proxy) || getIntOrDefault(this.values, "port", -1) != apnSetting2.port) {
            return false;
        }
        CharSequence strAsString3 = getStringOrEmpty(this.values, "mmsc");
        if (!nmc.d(strAsString3, apnSetting2.mmsc) || !nmc.d(getStringOrEmpty(this.values, "mmsproxy"), apnSetting2.mmsProxy) || getIntOrDefault(this.values, "mmsport", -1) != apnSetting2.mmsPort) {
            return false;
        }
        CharSequence strAsString4 = getStringOrEmpty(this.values, "user");
        if (!nmc.d(strAsString4, apnSetting2.user)) {
            return false;
        }
        CharSequence strAsString5 = getStringOrEmpty(this.values, "password");
        if (!nmc.d(strAsString5, apnSetting2.password)) {
            return false;
        }
        int iIntValue = getIntOrDefault(this.values, "authtype", -1);
        if (iIntValue == -1) {
            iIntValue = 0;
        }
        // Maps the setting's auth type code onto the stored auth type value.
        h = ProtoEnums.enumCode(apnSetting2.authType);
        // A missing authtype column reads as -1 and is then taken as 0. A setting code of 0 is
        // taken as 1. Codes 2 and 3 expect stored 0, 4 expects 1, 5 expects 2, 6 expects 3, and
        // any other code expects 0. For example, code 4 gives case 2, so the row must hold
        // authtype 1.
        int iIntValue2 = h == 0 ? 1 : h;
        switch (iIntValue2 - 2) {
            case 0:
            case 1:
                i = 0;
                break;
            case 2:
                i = 1;
                break;
            case 3:
                i = 2;
                break;
            case 4:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        if (iIntValue != i) {
            return false;
        }
        // Both protocol columns are parsed with protocolFromString and compared with the setting's
        // code converted by protocolFromNumber, where a converted 0 is taken as 1.
        String strAsString6 = this.values.getAsString("protocol");
        int iParseProtocol = MetricEvent.protocolFromString(strAsString6);
        h = MetricEvent.protocolFromNumber(apnSetting2.protocol);
        if (iParseProtocol != (h == 0 ? 1 : h)) {
            return false;
        }
        String strAsString7 = this.values.getAsString("roaming_protocol");
        int iParseProtocol2 = MetricEvent.protocolFromString(strAsString7);
        h = MetricEvent.protocolFromNumber(apnSetting2.roamingProtocol);
        if (iParseProtocol2 != (h == 0 ? 1 : h)) {
            return false;
        }
        boolean z = true;
        Integer asInteger = this.values.getAsInteger("carrier_enabled");
        // carrier_enabled counts as true only when stored as 1; an absent column or any other
        // value counts as false.
        if ((asInteger != null && asInteger.intValue() == 1) != apnSetting2.carrierEnabled) {
            return false;
        }
        Integer asInteger2 = this.values.getAsInteger("network_type_bitmask");
        // The network type bitmask is compared only when the column is present.
        if (asInteger2 != null && asInteger2.intValue() != apnSetting2.networkTypeBitmask) {
            return false;
        }
        // The type list is split on commas and each token is passed through nmo.I. The bits of
        // known names are OR-ed together; unknown names add 0 and repeats change nothing. For
        // example, "default,mms" gives 17 | 2 = 19, and "default,hipri" still gives 17 because
        // both names set bit 16.
        CharSequence strAsString8 = this.values.getAsString("type");
        if (strAsString8 == null || strAsString8.length() == 0) {
            i = 0;
        } else {
            List listAf = nmo.af(strAsString8, new String[]{","});
            i = 0;
            for (Object obj : listAf) {
                String string = nmo.I((String) obj).toString();
                i |= switch (string) {
                    case "*" -> 3071;
                    case "default" -> 17;
                    case "mms" -> 2;
                    case "supl" -> 4;
                    case "dun" -> 8;
                    case "hipri" -> 16;
                    case "fota" -> 32;
                    case "ims" -> 64;
                    case "cbs" -> 128;
                    case "xcap" -> 2048;
                    case "ia" -> 256;
                    case "emergency" -> 512;
                    default -> 0;
                };
            }
        }
        if (i != apnSetting2.apnTypeBitmask) {
            return false;
        }
        // MTU values are checked only when the stored value is above 0, so an absent or zero
        // column matches any setting.
        if (getIntOrDefault(this.values, "mtu_v4", 0) > 0 && getIntOrDefault(this.values, "mtu_v4", 0) != apnSetting2.mtuV4) {
            return false;
        }
        if (getIntOrDefault(this.values, "mtu_v6", 0) <= 0 || getIntOrDefault(this.values, "mtu_v6", 0) == apnSetting2.mtuV6) {
            return z;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApnInfo)) {
            return false;
        }
        ApnInfo apnInfo = (ApnInfo) obj;
        if (!nmc.d(this.values, apnInfo.values)) {
            return false;
        }
        return this.isUserEdited == apnInfo.isUserEdited;
    }

    public final int hashCode() {
        return (this.values.hashCode() * 31) + ProtoEnums.booleanHashCode(this.isUserEdited);
    }

    public final String toString() {
        return "ApnInfo(apnValues=" + this.values + ", isUserEdited=" + this.isUserEdited + ")";
    }
}
