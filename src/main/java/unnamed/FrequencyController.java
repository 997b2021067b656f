package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.ArraySet;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

/**
 * The controller that handles the logic computing acceptable frequencies.
 *
 * <p>FrequencyController takes the following as inputs:
 *
 * <ul>
 *   <li>The current telephony and wifi frequencies from {@link FrequencyParameter}, which includes
 *       the cell infos and the Wifi frequency info.
 * </ul>
 *
 * <p>The module first composes the telephony and WIFI frequencies into a collection of {@link
 * SubsystemFrequency}.
 *
 * <p>After composing the input subsystem config, it computes the acceptable frequencies and then
 * sends the frequency recommendation for each configuration to the modem.
 */
public final class FrequencyController {

  public static final Logger logger =
      Logger.getLogger(
          "com/google/android/apps/scone/coex/freq/FrequencyController");

  private final ServiceHub coexManager;

  private final FrequencySelectorFactory selectorFactory;

  /**
   * Constructor of the FrequencyController that initializes class instances.
   *
   * @param context The context used to obtain the shared instances.
   */
  public FrequencyController(Context context) {
    coexManager = ServiceHub.getInstance(context);
    selectorFactory = FrequencySelectorFactory.getInstance(context);
  }

  /**
   * Builds a collection of subsystem frequency based on current RADIO frequencies.
   *
   * @param curFreq A snapshot of the frequency parameter.
   * @return a {@code Collection<SubsystemFrequency>}.
   */
  protected final Collection<SubsystemFrequency> buildSubsystemFrequencies(
      FrequencyParameter curFreq) {
    // A set, so cell or Wifi entries equal in frequency, bandwidth and type are sent once. The
    // result has no defined order.
    final Set<SubsystemFrequency> freqs = new HashSet<>();
    final List<ServingCellInfo> cellInfos = curFreq.cellInfos;

    // A null or empty cell list adds no cell entries, but Wifi is still considered below.
    if (cellInfos != null && !cellInfos.isEmpty()) {
      final int size = cellInfos.size();

      for (int i = 0; i < size; ++i) {
        final ServingCellInfo curCellInfo = cellInfos.get(i);
        // Cells failing ServingCellInfo.isValid contribute nothing.
        if (ServingCellInfo.isValid(curCellInfo)) {
          // The channel number is turned into kHz by the ServiceHub lookup, and the result is used
          // as returned.
          int freqKhz = coexManager.findFrequency(curCellInfo.channelNumber);

          freqs.add(
              new SubsystemFrequency(
                  freqKhz,
                  curCellInfo.cellBandwidth,
                  curCellInfo.cellType));
        }
      }
    }

    // wifiInfos must be non-null because it is dereferenced without a check.
    // FrequencyParameter.builder() starts with a default Wifi info.
    final WifiFrequencyInfo wifiFreqInfo = curFreq.wifiInfos;
    final int wifiFrequencyKhz = wifiFreqInfo.frequencyKhz;

    // -1 marks a missing Wifi frequency; Wifi uses a 20000 kHz bandwidth and type 2 or 3.
    if (wifiFrequencyKhz != -1) {
      freqs.add(
          new SubsystemFrequency(
              wifiFrequencyKhz,
              20000,
              wifiFreqInfo.wifi2G
                  ? 2
                  : 3));
    }

    return freqs;
  }

  /**
   * Sends the SSC update to modem.
   *
   * @param curFreq A snapshot of the frequency parameter.
   */
  public final void setDisplayPrimarySscEnablement(GrilManager grilManager, FrequencyParameter curFreq) {
    // Built afresh from the snapshot on each call, separate from the collection built in
    // setAllPreferredFrequencies.
    final Collection<SubsystemFrequency> subsystemFrequencies = buildSubsystemFrequencies(curFreq);

    // Subsystem 16 selects the primary display SSC table.
    final FrequencySelector selector = selectorFactory.createSelector(16);
    // Without a selector nothing is sent to the modem and no warning is logged.
    if (selector == null) {
      return;
    }

    // The selector must be a LookupTableFrequencySelector; any other type throws
    // ClassCastException here.
    final boolean displaySscState =
        ((LookupTableFrequencySelector) selector).getEnablement(subsystemFrequencies);

    // 6 is the starting result, kept when the service is absent or the call throws. Since it is
    // neither 0 nor 2, it leads to the warning below.
    int response = 6;

    final GRilInterfaceProxy gril = grilManager.service;
    if (gril != null) {
      GrilManager.logDebug("setDisplaySsc: " + displaySscState);

      try {
        response = grilManager.service.setDisplaySsc(displaySscState);

        GrilManager.logDebug("setDisplaySsc response = " + response);
      } catch (RemoteException | NullPointerException e) {
        Log.e("GRIL-L", "setDisplaySsc exception ", e);
      }
    } else {
      Log.e("GRIL-L", "setDisplaySsc: GRil service is not ready");
    }

    // Only 0 and 2 count as success. Every other result, including the starting 6, logs a warning.
    if (response != 0 && response != 2) {
      logger.atWarning().log(
          "Failed to update Display SSC for displaySubsystem %d",
          16);
    }
  }

  /**
   * Sends preferred radio frequencies to modem for a particular camera sensor and configuration.
   *
   * @param camIndex The camera index.
   * @param configType The camera configuration type.
   * @param camSubsystem The peripheral device subsystem that the selector applies to.
   * @param subsystemFrequencies A collection of RADIO frequencies that are being used.
   */
  public final void setPreferredCameraFreq(
      GrilManager grilManager,
      int camIndex,
      int configType,
      int camSubsystem,
      Collection<SubsystemFrequency> subsystemFrequencies) {
    final int[] freqsKHz;

    // A ConfigException ends the call quietly, so the modem gets nothing and no warning is logged.
    try {
      freqsKHz = getPreferredFrequencies(camSubsystem, subsystemFrequencies);
    } catch (ConfigException e) {
      e.getMessage();

      return;
    }

    Arrays.toString(freqsKHz);

    int response = 6;

    final GRilInterfaceProxy gril = grilManager.service;
    if (gril != null) {
      GrilManager.logDebug(
          "setPreferredCameraFreq: camIndex = "
              + camIndex
              + " configType = "
              + configType
              + " freqsKHz = "
              + Arrays.toString(freqsKHz));

      // Index and config type are checked before the remote call. If either normalizes to -1, the
      // result becomes 7 and the warning fires.
      if (CameraFrequencyConfig.normalizeIndex(camIndex) != -1
          && CameraFrequencyConfig.normalizeConfigType(configType) != -1) {

        try {

          // An empty list is still sent to the modem; it is only logged here.
          if (freqsKHz.length == 0) {
            Log.d("GRIL-L", "setPreferredCameraFreq: freqsKHz list is empty");
          }
          response = grilManager.service.setPreferredCameraFreq(camIndex, configType, freqsKHz);

          GrilManager.logDebug("setPreferredCameraFreq response = " + response);
        } catch (RemoteException | NullPointerException e) {
          Log.e("GRIL-L", "setPreferredCameraFreq exception ", e);
        }
      } else {
        response = 7;
        Log.e("GRIL-L", "setPreferredCameraFreq: Invalid arguments");
      }
    } else {
      Log.e("GRIL-L", "setPreferredCameraFreq: GRil service is not ready");
    }

    if (response != 0 && response != 2) {
      logger.atWarning().log(
          "Failed to update preferred frequencies for camSubsystem %d", camSubsystem);
    }
  }

  /**
   * Sends preferred radio frequencies to modem for a particular display sensor and configuration
   *
   * @param displayIndex The display index.
   * @param configType The display configuration type.
   * @param displaySubsystem The peripheral device subsystem that the selector applies to.
   * @param subsystemFrequencies A collection of RADIO frequencies that are being used.
   */
  public final void setPreferredDisplayFreq(
      GrilManager grilManager,
      int displayIndex,
      int configType,
      int displaySubsystem,
      Collection<SubsystemFrequency> subsystemFrequencies) {
    final int[] freqsKHz;

    try {
      freqsKHz = getPreferredFrequencies(displaySubsystem, subsystemFrequencies);
    } catch (ConfigException e) {
      e.getMessage();

      return;
    }

    // Frequencies for config type 0 are sent doubled.
    for (int i = 0; i < freqsKHz.length; i++) {
      if (configType == 0) {
        // Doubling is done in place before logging, so the logs show doubled values. For example,
        // 156000 becomes 312000. Values above Integer.MAX_VALUE / 2 wrap to negative.
        freqsKHz[i] += freqsKHz[i];
      }
    }

    Arrays.toString(freqsKHz);

    int response = 6;

    final GRilInterfaceProxy gril = grilManager.service;
    if (gril != null) {
      GrilManager.logDebug(
          "setPreferredDisplayFreq: displayIndex = "
              + displayIndex
              + " configType = "
              + configType
              + " freqsKHz = "
              + Arrays.toString(freqsKHz));

      // Display arguments are checked with FrequencyConfigV14Simple, not CameraFrequencyConfig.
      if (FrequencyConfigV14Simple.normalizeIndex(displayIndex) != -1
          && FrequencyConfigV14Simple.normalizeConfigType(configType) != -1) {

        try {

          response = grilManager.service.setPreferredDisplayFreq(displayIndex, configType, freqsKHz);

          GrilManager.logDebug("setPreferredDisplayFreq response = " + response);
        } catch (RemoteException | NullPointerException e) {
          Log.e("GRIL-L", "setPreferredDisplayFreq exception ", e);
        }
      } else {
        response = 7;
        Log.e("GRIL-L", "setPreferredDisplayFreq: Invalid arguments");
      }
    } else {
      Log.e("GRIL-L", "setPreferredDisplayFreq: GRil service is not ready");
    }

    if (response != 0 && response != 2) {
      logger.atWarning().log(
          "Failed to update preferred frequencies for displaySubsystem %d", displaySubsystem);
    }
  }

  /**
   * Sends preferred radio frequencies to modem for all cameras and display sensors and
   * configurations
   *
   * @param curFreq A snapshot of the RADIO parameter.
   */
  public final void setAllPreferredFrequencies(GrilManager grilManager, FrequencyParameter curFreq) {
    // One collection is built and shared by all sixteen calls. Each call still creates its own
    // selector, so tables are reloaded per subsystem.
    final Collection<SubsystemFrequency> subsystemFrequencies = buildSubsystemFrequencies(curFreq);

    // MIPI tables (subsystems 0-5).
    setPreferredCameraFreq(
        grilManager, 0, 0, 0, subsystemFrequencies);
    // Each subsystem number must match the table createSelector loads for it. For example, 1 loads
    // the rear wide MIPI table for camera index 1, config 0.
    setPreferredCameraFreq(
        grilManager, 1, 0, 1, subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 2, 0, 2, subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 3, 0, 3, subsystemFrequencies);
    setPreferredDisplayFreq(
        grilManager, 0, 0, 4, subsystemFrequencies);
    setPreferredDisplayFreq(
        grilManager, 1, 0, 5,
        subsystemFrequencies);

    // DBR and OSC tables (subsystems 6-11).
    setPreferredCameraFreq(
        grilManager, 0, 1, 6, subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 1, 1, 7, subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 2, 1, 8, subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 3, 1, 9, subsystemFrequencies);
    setPreferredDisplayFreq(
        grilManager, 0, 1, 10,
        subsystemFrequencies);
    setPreferredDisplayFreq(
        grilManager, 1, 1, 11,
        subsystemFrequencies);

    // Front inner and front outer camera tables (subsystems 12-15).
    setPreferredCameraFreq(
        grilManager, 4, 0, 12, subsystemFrequencies);
    // Cameras 4 and 5 use config 0 for MIPI (12, 14) and config 1 for DBR (13, 15), as indices 0-3
    // do.
    setPreferredCameraFreq(
        grilManager, 4, 1, 13,
        subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 5, 0, 14,
        subsystemFrequencies);
    setPreferredCameraFreq(
        grilManager, 5, 1, 15,
        subsystemFrequencies);

    // The SSC update runs last and only when the flag is set. It rebuilds its own frequency
    // collection from curFreq.
    if (CoexFlagsHolder.isSscConfigEnabled()) {
      setDisplayPrimarySscEnablement(grilManager, curFreq);
    }
  }

  /**
   * Return the acceptable radio frequency depending on the subsystem applied.
   *
   * @param camDisplaySrcType The peripheral device subsystem selector applies to.
   * @param subsystemFrequencies A collection of RADIO frequencies that are being used.
   * @return int[] A list of frequencies that are preferred for the particular configuration
   */
  final int[] getPreferredFrequencies(
      int camDisplaySrcType, Collection<SubsystemFrequency> subsystemFrequencies)
      throws ConfigException {
    // Every call creates a new selector, which means a fresh table load.
    final FrequencySelector selector = selectorFactory.createSelector(camDisplaySrcType);
    if (selector == null) {
      throw new ConfigException(
          "FrequencySelectorFactory returned null selector for subsystem "
              + camDisplaySrcType);
    }

    final ImmutableList<Integer> preferredFrequencies;
    //only deduplicate the preferred frequencies if flag is enabled
    if(CoexFlagsHolder.isRepeatedMipiInDiffSets()){
      // ArraySet drops frequencies repeated across tables, and its order does not follow table
      // order.
      final Set<Integer> preferredFrequencySet = new ArraySet<>();
      LookupTableFrequencySelector lookupTableSelector = (LookupTableFrequencySelector) selector;
      for (FrequencySetTable table : lookupTableSelector.entries) {
        preferredFrequencySet.addAll(
            lookupTableSelector.selectFrequencies(subsystemFrequencies, table));
      }
      preferredFrequencies = ImmutableList.copyOf(preferredFrequencySet);
    }else{
      // Without the flag, a frequency found in several tables appears once per table, in table
      // order.
      final List<Integer> preferredFrequencyList = new ArrayList<>();
      LookupTableFrequencySelector lookupTableSelector = (LookupTableFrequencySelector) selector;
      for (FrequencySetTable table : lookupTableSelector.entries) {
        preferredFrequencyList.addAll(
            lookupTableSelector.selectFrequencies(subsystemFrequencies, table));
      }
      preferredFrequencies = ImmutableList.copyOf(preferredFrequencyList);
    }


    if (preferredFrequencies == null) {
      throw new ConfigException(
          "FrequencySelectorFactory returned null list for subsystem " + camDisplaySrcType);
    }

    try {
      // Ints.toArray fails on a null element. That failure is reported as ConfigException, so
      // callers skip the subsystem.
      return Ints.toArray(preferredFrequencies);
    } catch (NullPointerException e) {
      throw new ConfigException(
          "Failed to convert preferredFrequencies into array for subsystem "
              + camDisplaySrcType,
          e);
    }
  }
}
