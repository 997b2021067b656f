/*
 * Holds the mutable inputs that ImsPreconditionCheck's evaluation reads for one subscription.
 * Settings that differ at home and in roaming are stored as pairs. Each getter picks the slot
 * using the roaming field, while setters take an explicit slot, so the handler can update the
 * inactive one ahead of a roaming change. The VoPS pairs start false and are filled in by the
 * caller after construction. Unpaired flags are public and written directly by the check and its
 * handler.
 */
package unnamed;

public final class ImsPreconditionInfo {
    private final int subId;
    /**
     * Network type taken from the service state. The evaluation compares it with 0 in both the
     * cross-SIM and the WFC-mode checks.
     */
    public int networkType;
    public boolean defaultDataSub;
    public boolean crossSimEnabled;
    public boolean airplaneModeEnabled;
    /**
     * Selects which slot every paired getter returns, so changing it switches all pairs at once.
     */
    public boolean roaming;
    private boolean volteEnabled;
    private boolean volteEnabledInRoaming;
    public boolean voNrEnabled;
    private boolean wfcEnabled;
    private boolean wfcEnabledInRoaming;
    /**
     * VoPS support reported by the service state, set through setVopsSupported.
     */
    private boolean vopsSupported;
    private boolean vopsSupportedInRoaming;
    /**
     * Required-flag written only by updateNoVopsPdn; true means evaluation demands VoPS support.
     */
    private boolean vopsEnabled;
    private boolean vopsEnabledInRoaming;
    private int wfcMode;
    private int wfcModeInRoaming;
    public boolean wifiConnected;
    public boolean wifiNetworkValidated;
    public boolean ipv6BlockedForWlan;
    public boolean wfcAllowedInAirplaneMode;

    /**
     * Paired values arrive home first, then roaming. There are no VoPS arguments; those four
     * fields are always initialized to false.
     */
    public ImsPreconditionInfo(final int subId, final int networkType, final boolean defaultDataSub, final boolean crossSimEnabled, final boolean airplaneModeEnabled, final boolean roaming, final boolean volteEnabled, final boolean volteEnabledInRoaming, final boolean voNrEnabled, final boolean wfcEnabled, final boolean wfcEnabledInRoaming, final int wfcMode, final int wfcModeInRoaming, final boolean wifiConnected, final boolean wifiNetworkValidated, final boolean ipv6BlockedForWlan, final boolean wfcAllowedInAirplaneMode) {
        this.subId = subId;
        this.networkType = networkType;
        this.defaultDataSub = defaultDataSub;
        this.crossSimEnabled = crossSimEnabled;
        this.airplaneModeEnabled = airplaneModeEnabled;
        this.roaming = roaming;
        this.volteEnabled = volteEnabled;
        this.volteEnabledInRoaming = volteEnabledInRoaming;
        this.voNrEnabled = voNrEnabled;
        this.wfcEnabled = wfcEnabled;
        this.wfcEnabledInRoaming = wfcEnabledInRoaming;
        this.vopsSupported = false;
        this.vopsSupportedInRoaming = false;
        this.vopsEnabled = false;
        this.vopsEnabledInRoaming = false;
        this.wfcMode = wfcMode;
        this.wfcModeInRoaming = wfcModeInRoaming;
        this.wifiConnected = wifiConnected;
        this.wifiNetworkValidated = wifiNetworkValidated;
        this.ipv6BlockedForWlan = ipv6BlockedForWlan;
        this.wfcAllowedInAirplaneMode = wfcAllowedInAirplaneMode;
    }

    /**
     * Returns the roaming slot while roaming and the home slot otherwise; the same rule holds for
     * every paired getter below.
     */
    public final int getWfcMode() {
        if (this.roaming) {
            return this.wfcModeInRoaming;
        }
        return this.wfcMode;
    }

    /**
     * Writes the named slot whatever the current roaming state is, and so does every setter below;
     * a write to the inactive slot only shows once roaming flips.
     */
    public final void setVolteEnabled(final boolean inRoaming, final boolean enabled) {
        if (inRoaming) {
            this.volteEnabledInRoaming = enabled;
            return;
        }
        this.volteEnabled = enabled;
    }

    public final void setVopsEnabled(final boolean inRoaming, final boolean enabled) {
        if (inRoaming) {
            this.vopsEnabledInRoaming = enabled;
            return;
        }
        this.vopsEnabled = enabled;
    }

    public final void setVopsSupported(final boolean inRoaming, final boolean supported) {
        if (inRoaming) {
            this.vopsSupportedInRoaming = supported;
            return;
        }
        this.vopsSupported = supported;
    }

    public final void setWfcEnabled(final boolean inRoaming, final boolean enabled) {
        if (inRoaming) {
            this.wfcEnabledInRoaming = enabled;
            return;
        }
        this.wfcEnabled = enabled;
    }

    public final void setWfcMode(final boolean inRoaming, final int mode) {
        if (inRoaming) {
            this.wfcModeInRoaming = mode;
            return;
        }
        this.wfcMode = mode;
    }

    public final boolean isVolteEnabled() {
        if (this.roaming) {
            return this.volteEnabledInRoaming;
        }
        return this.volteEnabled;
    }

    /**
     * The evaluation treats true as VoPS support being required.
     */
    public final boolean isVopsEnabled() {
        if (this.roaming) {
            return this.vopsEnabledInRoaming;
        }
        return this.vopsEnabled;
    }

    public final boolean isVopsSupported() {
        if (this.roaming) {
            return this.vopsSupportedInRoaming;
        }
        return this.vopsSupported;
    }

    public final boolean isWfcEnabled() {
        if (this.roaming) {
            return this.wfcEnabledInRoaming;
        }
        return this.wfcEnabled;
    }

    /**
     * Lists both slots of every pair regardless of roaming; used by the initialization log.
     */
    @Override
    public final String toString() {
        final int networkType = this.networkType;
        final boolean defaultDataSub = this.defaultDataSub;
        final boolean crossSimEnabled = this.crossSimEnabled;
        final boolean airplaneModeEnabled = this.airplaneModeEnabled;
        final boolean roaming = this.roaming;
        final boolean volteEnabled = this.volteEnabled;
        final boolean volteEnabledInRoaming = this.volteEnabledInRoaming;
        final boolean vopsSupported = this.vopsSupported;
        final boolean vopsSupportedInRoaming = this.vopsSupportedInRoaming;
        final boolean vopsEnabled = this.vopsEnabled;
        final boolean vopsEnabledInRoaming = this.vopsEnabledInRoaming;
        final boolean voNrEnabled = this.voNrEnabled;
        final boolean wfcEnabled = this.wfcEnabled;
        final boolean wfcEnabledInRoaming = this.wfcEnabledInRoaming;
        final int wfcMode = this.wfcMode;
        final int wfcModeInRoaming = this.wfcModeInRoaming;
        final boolean wifiConnected = this.wifiConnected;
        final boolean ipv6BlockedForWlan = this.ipv6BlockedForWlan;
        final boolean wfcAllowedInAirplaneMode = this.wfcAllowedInAirplaneMode;
        // The initial capacity only sizes the builder.
        final StringBuilder sb = new StringBuilder(538);
        sb.append("ImsPreconditionInfo{subId=");
        sb.append(this.subId);
        sb.append(", networkType=");
        sb.append(networkType);
        sb.append(", defaultDataSubId=");
        sb.append(defaultDataSub);
        sb.append(", crossSimEnabled=");
        sb.append(crossSimEnabled);
        sb.append(", airplaneModeEnabled=");
        sb.append(airplaneModeEnabled);
        sb.append(", roaming=");
        sb.append(roaming);
        sb.append(", volteEnabled=");
        sb.append(volteEnabled);
        sb.append(", volteEnabledInRoaming=");
        sb.append(volteEnabledInRoaming);
        sb.append(", vopsSupported=");
        sb.append(vopsSupported);
        sb.append(", vopsSupportedInRoaming=");
        sb.append(vopsSupportedInRoaming);
        sb.append(", vopsEnabled=");
        sb.append(vopsEnabled);
        sb.append(", vopsEnabledInRoaming=");
        sb.append(vopsEnabledInRoaming);
        sb.append(", voNrEnabled=");
        sb.append(voNrEnabled);
        sb.append(", wfcEnabled=");
        sb.append(wfcEnabled);
        sb.append(", wfcEnabledInRoaming=");
        sb.append(wfcEnabledInRoaming);
        sb.append(", wfcMode=");
        sb.append(wfcMode);
        sb.append(", wfcModeInRoaming=");
        sb.append(wfcModeInRoaming);
        sb.append(", wifiConnected=");
        sb.append(wifiConnected);
        sb.append(", ipv6BlockedForWlan=");
        sb.append(ipv6BlockedForWlan);
        sb.append(", wfcAllowedInAirplaneMode=");
        sb.append(wfcAllowedInAirplaneMode);
        sb.append("}");
        return sb.toString();
    }
}
