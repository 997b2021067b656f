package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Initializes call recovery modules.
 */
public final class RecoveryModules {
    /**
     * Logger shared by the listener's debug output. It is created once, at class initialisation.
     */
    public static final PixelLogger LOGGER = PixelLogger.getInstance();
    public static final PixelLogger LOG = LOGGER;
    public final ImsIssueModule voiceRecoveryModule;
    public final RadioRecoveryModule radioIssueModule;
    public final DataRecoveryModule dataSetupModule;
    public final ImsCallRecoveryModule imsCallModule;
    public final WfcRecoveryModule wfcModule;
    public final ImmutableList recoveryActions;

    /**
     * Initialize call recovery modules
     *
     * @param voiceRecoveryModule   See {@link ImsIssueModule}
     * @param radioIssueModule      See {@link RadioRecoveryModule}
     * @param dataSetupModule       See {@link DataRecoveryModule}
     * @param imsCallModule         See {@link ImsCallRecoveryModule}
     * @param wfcModule             See {@link WfcRecoveryModule}
     */
    public RecoveryModules(
            ImsIssueModule voiceRecoveryModule,
            RadioRecoveryModule radioIssueModule,
            DataRecoveryModule dataSetupModule,
            ImsCallRecoveryModule imsCallModule,
            WfcRecoveryModule wfcModule) {
        this.voiceRecoveryModule = voiceRecoveryModule;
        this.radioIssueModule = radioIssueModule;
        this.dataSetupModule = dataSetupModule;
        this.imsCallModule = imsCallModule;
        this.wfcModule = wfcModule;
        // Lists all five modules in constructor order, so code that walks recoveryActions visits
        // the voice, radio, data setup, IMS call and WFC modules in that order.
        this.recoveryActions =
                ImmutableList.of(
                        voiceRecoveryModule, radioIssueModule, dataSetupModule, imsCallModule, wfcModule);
    }
}
