/*
 * Turns telephony callbacks into updates on the service's device state task, which is posted to
 * service.handler. Call-state, data-activity and radio-power events post the task at once.
 * Physical-channel and service-state events instead rebuild the list of serving cells and pass it
 * to notifyCellChange. That method re-checks the regulatory domain, compares the cells with
 * service.domainPolicy, then hands the task to cellUpdater, whose run posts it to the same handler
 * after a 2 second delay. cellInfos and nrActive carry the last cell picture from one callback to
 * the next, so a service-state event can keep or replace what a physical-channel event built.
 */
package unnamed;

import android.os.Handler;
import android.telephony.PhysicalChannelConfig;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.coex.StateService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * CellularStateCallback logs changes to cellular state and posts device state updates
 */
public final class CellularStateCallback extends TelephonyCallback implements
  TelephonyCallback.CallStateListener,
  TelephonyCallback.RadioPowerStateListener,
  TelephonyCallback.ServiceStateListener,
  TelephonyCallback.PhysicalChannelConfigListener,
  TelephonyCallback.DataActivityListener {

  final StateService service;
  /**
   * Resolves a downlink channel number to a frequency in MHz through findFrequency; both cell
   * callbacks feed that value into DeviceStateHelper.isAbove6Ghz.
   */
  private final ServiceHub channelMapper;
  /**
   * Last call state seen, so that onCallStateChanged runs scheduleDeferredInit only on the step
   * from not off-hook to off-hook.
   */
  private boolean callActive;
  private boolean nrActive;
  /**
   * notifyCellChange overwrites this runner's task on every call, so the task posted when the
   * delay ends is the one from the latest call.
   */
  final DelayedRunner cellUpdater;
  /**
   * Last known serving cells, kept with the primary cell (cellType 0) first;
   * onPhysicalChannelConfigChanged and a mismatching onServiceStateChanged replace the list
   * outright.
   */
  private List<ServingCellInfo> cellInfos;

  public static final int NO_CHANNEL = 0;

  public CellularStateCallback(StateService service) {
    this.service = service;
    channelMapper = ServiceHub.getInstance(service.getApplicationContext());
    cellUpdater = new DelayedRunner(service.handler);
    callActive = false;
    nrActive = false;
    cellInfos = new ArrayList<>();
  }

  /**
   * Posts only when the network country ISO changes the regulatory domain or the cells differ from
   * service.domainPolicy. Otherwise it returns without scheduling. mmWaveState is 2 when an NR
   * cell is above 6 GHz, else 1.
   */
  final void notifyCellChange(List<ServingCellInfo> cellInfos, boolean nrActive) {
    DeviceStateTask task = service.getDeviceStateTask();
    boolean regChange = false;
    // updateRegulatoryDomain reports whether the country ISO moved the domain, and only then is
    // the new domain name copied into the task.
    regChange |= service.updateRegulatoryDomain(service.telephonyManager.getNetworkCountryIso());
    if (regChange) {
      task.setRegulatoryDomainName(service.regulatoryDomain);
    }
    // Element-wise and order-sensitive, so the same two cells in swapped order count as a change.
    if (!com.google.common.collect.Iterables.elementsEqual(service.domainPolicy, cellInfos)) {
      StateService.logDebug(service.domainPolicy + " > " + cellInfos);
      // The immutable copy keeps the stored policy apart from cellInfos, which
      // onServiceStateChanged later sorts in place.
      service.domainPolicy = com.google.common.collect.ImmutableList.copyOf(cellInfos);
      task.pendingCellInfos = service.domainPolicy;
      task.frequencyChanged = true;
      task.mmWaveState = nrActive ? 2 : 1;
      task.mmWaveChanged = true;
    } else if (!regChange){
      return;
    }
    // A domain-only change also takes this delayed path, with the cell and mmWave fields of the
    // task left untouched.
    cellUpdater.task = task;
    Handler handler = cellUpdater.handler;
    if (!handler.hasCallbacks(cellUpdater)) {
      // Coalesce rapid changes into a single delayed cell update
      handler.postDelayed(cellUpdater, 2000);
    }
  }

  /**
   * Any state other than off-hook, ringing included, counts as no active call. The task is posted
   * with audio and sensor updates on every callback, even when the state repeats.
   */
  @Override
  public void onCallStateChanged(int callState) {
    boolean callState1 = this.callActive;

    StateService service = this.service;
    if (callState == TelephonyManager.CALL_STATE_OFFHOOK /* active */) {
      if (!callState1) {
        service.scheduleDeferredInit();
      }
      callState1 = true;
    } else {
      callState1 = false;
    }

    DeviceStateTask task = service.getDeviceStateTask();
    task.requestAudioUpdate();
    task.sensorUpdate();
    service.handler.post(task);
    this.callActive = callState1;
  }

  @Override
  public void onDataActivity(int direction) {
    StateService.logDebug("Data activity change: " + direction);
    // With the thread SAR feature flag off, the activity is only logged.
    if (!CoexFlagsProvider.INSTANCE.getCoexFlags().getThreadSarFeatureEnabled()) {
      return;
    }

    // Every direction other than none, dormant included, maps to 1.
    byte activity = direction == TelephonyManager.DATA_ACTIVITY_NONE ? (byte) 0 : (byte) 1;

    DeviceStateTask task = service.getDeviceStateTask();
    task.cellDataActivityState = activity;
    task.cellDataActivityChanged = true;
    service.handler.post(task);
  }

  @Override
  public void onPhysicalChannelConfigChanged(List<PhysicalChannelConfig> configs) {
    StateService.logDebug("onPhysicalChannelConfigChanged");

    List<ServingCellInfo> cells = new ArrayList<>();
    boolean isActive = false;

    // Non-serving configs are skipped, so an empty or all-non-serving list yields no cells and
    // nrActive false.
    for (PhysicalChannelConfig config : configs) {
      if (config.getConnectionStatus() != PhysicalChannelConfig.CONNECTION_PRIMARY_SERVING &&
          config.getConnectionStatus() != PhysicalChannelConfig.CONNECTION_SECONDARY_SERVING) {
        continue;
      }

      int freqMhz =
        this.channelMapper.findFrequency(config.getDownlinkChannelNumber());
      boolean isNr = config.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR;
      boolean mmWave = DeviceStateHelper.isAbove6Ghz(freqMhz);
      // Only an NR cell above 6 GHz sets nrActive; an LTE cell on such a frequency does not.
      if (mmWave && isNr) {
        isActive = true;
      }

      CellInfoBuilder builder = ServingCellInfo.newBuilder();
      builder.setChannelNumber(config.getDownlinkChannelNumber());
      builder.setCellBandwidth(config.getCellBandwidthDownlinkKhz());
      // Role 0 marks the primary serving cell, 1 a secondary one
      int role =
        config.getConnectionStatus() == PhysicalChannelConfig.CONNECTION_PRIMARY_SERVING ? 0 : 1;
      builder.setCellType(role);
      ServingCellInfo cell = builder.build();
      cells.add(cell);
      StateService.logDebug("cell " + cell.toString() + ", freq: " + freqMhz);
    }

    nrActive = isActive;
    cellInfos = cells;
    // cells is the same list now held in cellInfos, so this sort puts the primary first in
    // cellInfos too. The sort is stable, so secondary cells keep their config order.
    cells.sort(Comparator.comparing((ServingCellInfo cell) -> cell.cellType));
    notifyCellChange(cellInfos, nrActive);
  }

  @Override
  public void onRadioPowerStateChanged(int state) {
    StateService.logDebug("Radio power: " + state);
    DeviceStateTask task = service.getDeviceStateTask();
    task.requestBluetoothUpdate();
    service.handler.post(task);
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    StateService.logDebug("onServiceStateChanged");
    // A channel of -1 is treated below as having no serving channel.
    int channel = serviceState.getChannelNumber();

    // Keep the known cells when there is no serving channel and no cell, or when the
    // primary cell already uses the serving channel.
    cellInfos.sort(Comparator.comparing((ServingCellInfo cell) -> cell.cellType));

    // Example: with cellInfos [primary on 100, secondary on 200], channel 100 keeps both cells,
    // channel 300 replaces them with a lone primary on 300, and -1 clears them.
    if ((channel == -1 && cellInfos.isEmpty()) ||
      (channel != -1 && !cellInfos.isEmpty() && cellInfos.get(0).cellType == 0 &&
        cellInfos.get(0).channelNumber == channel)) {
      notifyCellChange(cellInfos, nrActive);
      return;
    }

    boolean isActive = false;
    if (channel != -1) {
      // No NR type check is made here: any registered entry plus a channel above 6 GHz sets
      // nrActive.
      boolean anchored = serviceState.getNetworkRegistrationInfoList().stream().anyMatch(x -> x.isRegistered());
      int freqMhz = channelMapper.findFrequency(channel);
      if (anchored && DeviceStateHelper.isAbove6Ghz(freqMhz)) {
        isActive = true;
      }
    }
    nrActive = isActive;

    List<ServingCellInfo> upd = new ArrayList<>();
    if (channel != -1) {

      int[] bws = serviceState.getCellBandwidths();
      // Takes the first reported bandwidth, or 100000 when the array is empty.
      int activeBw = bws.length == 0 ? 100000 : bws[0];

      CellInfoBuilder builder = ServingCellInfo.newBuilder();
      builder.setCellType(0);
      builder.setChannelNumber(channel);
      builder.setCellBandwidth(activeBw);
      ServingCellInfo cell = builder.build();
      upd.add(cell);
    }
    StateService.logDebug("PCell mismatched. updated cellinfos: " + upd.toString());
    this.cellInfos = upd;
    notifyCellChange(cellInfos, nrActive);
  }
}
